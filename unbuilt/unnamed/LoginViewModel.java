/*
 * Keeps login screen state in one observable UiState and runs login work in the view model's
 * coroutine scope. login checks input synchronously and writes an error message into the state for
 * a blank account or password; only when both are filled does it launch LoginImportLambda with the
 * credentials.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public final class LoginViewModel extends ViewModel {
    public final ApiService repository;
    public final AuthRepository navigator;
    public final PreferenceHolder session;
    public final ClientState uiState;
    public final EventHandler stateHolder;

    public LoginViewModel(ApiService repository, AuthRepository navigator, PreferenceHolder session) {
        super();
        // getClass serves as a null check, throwing before any field is set.
        repository.getClass();
        navigator.getClass();
        session.getClass();
        this.repository = repository;
        this.navigator = navigator;
        this.session = session;
        this.uiState = ListUtils.createState(new UiState(0, false, false, 0, null));
        this.stateHolder = new EventHandler(this.uiState);
    }

    public final void launchInScope(ActionInterceptor block) {
        CoroutineLaunchersKt.launch(SizeModifiers.viewModelScope(this), null, new SuspendTask(this, block, null, (byte) 5), 3);
    }

    public final void login(String account, String password) {
        account.getClass();
        password.getClass();
        boolean accountBlank = StringsKt.isBlank(account);
        ClientState state = this.uiState;

        // The account is checked first, so when both are blank only the account message is shown.
        if (accountBlank) {
            state.update(null, UiState.copy((UiState) state.getValue(), false, "请输入账号", 0, 0, 29));
        } else if (StringsKt.isBlank(password)) {
            state.update(null, UiState.copy((UiState) state.getValue(), false, "请输入密码", 0, 0, 29));
        } else {
            // The state is left unchanged here; any update comes from the launched lambda.
            launchInScope(new LoginImportLambda((byte) 0, account, this, password));
        }
    }

    public final void clearStorage() {
        this.session.getClass();
        MMKV defaultMMKV = MMKV.d();
        defaultMMKV.e();
    }
}
