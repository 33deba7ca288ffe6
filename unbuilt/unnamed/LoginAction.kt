/*
 * Runs one of two resumable coroutine bodies, chosen by variant. Variant 0 calls signUp through
 * the view model's repository, then caches and persists the returned AuthData on the navigator,
 * stores the account in MMKV and publishes a new LoginUiState. Variant 1 trims the SMS text,
 * submits it, reloads the message list and publishes it before calling onComplete on the state
 * holder. invoke runs invokeSuspend on a fresh copy made by create, so each call starts at label
 * 0. owner and pending carry values that must survive a suspension.
 */
package unnamed

import com.calbevo.khgg.core.model.AuthData
import com.tencent.mmkv.MMKV

/**
 * Suspend lambda with two variants: variant 0 logs in with the given credentials,
 * variant 1 submits SMS content and reloads the message list.
 */
class LoginAction : SuspendLambda, UnaryFunction {

    // Index of the current suspension point
    @JvmField
    var label: Byte = 0

    /**
     * 0 selects the sign-up path and any other value selects the SMS path; both create and
     * invokeSuspend branch on it.
     */
    @JvmField
    val variant: Byte

    /**
     * Holds the account in variant 0 and the raw SMS text in variant 1.
     */
    @JvmField
    val input: String

    /**
     * Holds the login URL string in variant 0 and an SmsRequest in variant 1; it is cast back
     * according to variant.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val extra: Any?

    @JvmField
    var owner: Any? = null

    /**
     * Holds the password in variant 0. In variant 1 it holds the SmsUiState snapshot taken before
     * the second fetch, so the snapshot outlives a suspension at label 2.
     */
    @JvmField
    var pending: Any? = null

    constructor(
        viewModel: LoginViewModel,
        account: String,
        password: String,
        loginUrl: String,
        config: String,
        continuation: Continuation
    ) : super(1, continuation) {
        variant = 0
        owner = viewModel
        input = account
        pending = password
        payload = loginUrl
        extra = config
    }

    /**
     * owner and pending stay null here until invokeSuspend fills them just before its second
     * suspension.
     */
    constructor(
        account: String,
        request: SmsRequest,
        stateHolder: StateHolder2,
        continuation: Continuation
    ) : super(1, continuation) {
        variant = 1
        input = account
        payload = request
        extra = stateHolder
    }

    /**
     * Copies the captured arguments into a new instance bound to the given continuation, so the
     * result starts at label 0 whatever state this one is in.
     */
    override fun create(continuation: Continuation): Continuation {
        val variant = this.variant
        val extra = this.extra
        val payload = this.payload
        when (variant.toInt()) {
            0 -> {
                val viewModel = owner as LoginViewModel
                val password = pending as String
                val loginUrl = payload as String
                val config = extra as String
                return LoginAction(viewModel, input, password, loginUrl, config, continuation)
            }
            else -> {
                val request = payload as SmsRequest
                val stateHolder = extra as StateHolder2
                return LoginAction(input, request, stateHolder, continuation)
            }
        }
    }

    /**
     * Both branches do the same thing: the argument is the continuation, and the fresh instance
     * from create runs with Unit as its initial result.
     */
    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val continuation = o as Continuation
        return when (variant.toInt()) {
            0 -> (create(continuation) as LoginAction).invokeSuspend(unit)
            else -> (create(continuation) as LoginAction).invokeSuspend(unit)
        }
    }

    /**
     * Variant 0 labels: 0 calls signUp and may suspend at 1, the sign-up result then leads to
     * saving auth data with a possible suspension at 2, and 2 goes straight to the final steps.
     * Variant 1 labels: 0 validates and submits the text, 1 reloads messages, 2 publishes them.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        when (variant.toInt()) {
            0 -> {
                val unit = UnitValue.INSTANCE
                val viewModel = owner as LoginViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                // Label 2 means the DataStore update has already run, so only its failure is
                // checked before the final steps.
                if (currentLabel != 2) {
                    val authResult: Any?
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        authResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val repository = viewModel.repository
                        val account = input
                        val password = pending as String
                        val loginType = (viewModel.uiState.value as LoginUiState).loginType
                        val loginUrl = payload as String
                        val config = extra as String
                        // Setting label before the call means a later resume with the signUp
                        // result lands in the label 1 branch.
                        this.label = 1
                        authResult = repository.signUp(account, password, loginType, loginUrl, config, this)
                        if (authResult === suspended) {
                            return suspended
                        }
                    }
                    val authData = authResult as AuthData
                    val session = viewModel.navigator
                    // Setting label before updateData sends a resume to the label 2 branch instead
                    // of repeating signUp.
                    this.label = 2
                    session.cachedAuth = authData
                    val store = DataStores.of(session.context)
                    // The auth data is cached in memory on the navigator first, then written to
                    // the DataStore of the navigator's context through this transform.
                    val saveAuth = SessionLambda(session, authData, null, 11)
                    val saved = store.updateData(UpdateTransform(saveAuth, null, 1), this)
                    if ((if (saved !== suspended) unit else saved) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // This runs both directly and after a resume at label 2, so the account is stored
                // only after the auth data has been persisted.
                MMKV.defaultMMKV().g("login_account", input)
                val uiState = viewModel.uiState
                // This is the last step of variant 0; an exception from signUp or the DataStore
                // write skips it.
                uiState.update(null, LoginUiState.copy(uiState.value as LoginUiState, false, null, 0, 0, 27))
                return unit
            }
            else -> {
                val unit = UnitValue.INSTANCE
                val request = payload as SmsRequest
                val repository = request.repository
                var state = request.uiState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val saved: SmsUiState
                val messages: Any?
                if (currentLabel == 2) {
                    saved = pending as SmsUiState
                    state = owner as MutableStateHolder
                    ResultChecks.throwOnFailure(result)
                    messages = result
                } else {
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Blank input such as three spaces trims to empty, so the method stores
                        // the error text in state and returns with no network call and no
                        // onComplete.
                        val content = StringUtils.trim(input).toString()
                        if (content.isEmpty()) {
                            state.update(null, SmsUiState.copy(state.value as SmsUiState, null, "请输入短信内容", 1))
                            return unit
                        }
                        this.label = 1
                        // Only the suspension of this submit call matters; its return value is not
                        // kept.
                        if (ApiRepository.fetchMessages(repository, content, this, 2) === suspended) {
                            return suspended
                        }
                    }
                    // The snapshot is taken after the submit finishes. It is stored with the
                    // holder in fields because the reload may suspend.
                    saved = state.value as SmsUiState
                    owner = state
                    pending = saved
                    this.label = 2
                    // fetchMessages is called again with null content to reload the list, and its
                    // result is cast to List below.
                    messages = ApiRepository.fetchMessages(repository, null, this, 7)
                    if (messages === suspended) {
                        return suspended
                    }
                }
                // The new state is built from the snapshot taken before the reload, not from the
                // value current when the reload returns.
                val updated = SmsUiState.copy(saved, messages as List<*>, null, 2)
                state.update(null, updated)
                (extra as StateHolder2).onComplete()
                return unit
            }
        }
    }
}
