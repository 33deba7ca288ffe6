/*
 * Click action for team management that checks the input held in one state holder before passing
 * work to the view model through attach with a TeamActionLambda. Modes 0 and 1 check a team name
 * and a team ID, mode 2 passes its input on unchecked, and the default mode checks promoter data
 * before a withdrawal. The result holder then gets FALSE in modes 0 to 2 and an error message or
 * null in the default mode.
 */
package unnamed;

import com.calbevo.khgg.core.model.PromoterData;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TeamActionTask implements Action {
    public final byte mode;
    public final TeamManageViewModel viewModel;
    public final uo1 inputState;
    public final uo1 resultState;

    public TeamActionTask(TeamManageViewModel teamManageViewModel, uo1 changedState, uo1 flow, byte b) {
        this.mode = b;
        this.viewModel = teamManageViewModel;
        this.inputState = changedState;
        this.resultState = flow;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.a;
        uo1 flow = this.resultState;
        ValueHolder inputValue = this.inputState;
        TeamManageViewModel teamManageViewModel = this.viewModel;
        switch (b) {
            case 0:
                // If the name fails StringsKt.p0, the error flow gets a prompt to enter a team
                // name and nothing is attached.
                if (StringsKt.p0((String) inputValue.getValue())) {
                    MutableStateFlow<String> teamState = teamManageViewModel.getErrorMessage();
                    teamState.getClass();
                    teamState.setValue("请输入团队名称");
                } else {
                    String teamName = (String) inputValue.getValue();
                    teamName.getClass();
                    teamManageViewModel.attach(new TeamActionLambda(teamManageViewModel, teamName, null, (byte) 1));
                    flow.setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                if (StringsKt.p0((String) inputValue.getValue())) {
                    MutableStateFlow<String> teamState = teamManageViewModel.getErrorMessage();
                    teamState.getClass();
                    // Prompt asking the user to enter a team ID.
                    teamState.setValue("请输入团队ID");
                } else {
                    String teamId = (String) inputValue.getValue();
                    teamId.getClass();
                    teamManageViewModel.attach(new TeamActionLambda(teamManageViewModel, teamId, null, (byte) 2));
                    flow.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                String intViewType = (String) inputValue.getValue();
                intViewType.getClass();
                teamManageViewModel.attach(new TeamActionLambda(teamManageViewModel, intViewType, null, (byte) 0));
                flow.setValue(Boolean.FALSE);
                return unit;
            default:
                // A null promoter gives an empty account and a balance of 0.0, so it fails the
                // account check first.
                PromoterData promoterData = (PromoterData) inputValue.getValue();
                String string = "";
                String alipayAccountFillState = promoterData != null ? promoterData.getAlipay_account() : null;
                if (alipayAccountFillState != null) {
                    string = alipayAccountFillState;
                }
                PromoterData promoterData2 = (PromoterData) inputValue.getValue();
                double balanceFillState = promoterData2 != null ? promoterData2.getBalance() : 0.0d;
                String str = null;
                if (StringsKt.p0(string)) {
                    str = "账号未绑定支付宝，无法提现";
                } else if (balanceFillState < 10.0d) {
                    str = "账户余额满10元后才能提现";
                } else {
                    String fillState = String.valueOf(balanceFillState);
                    fillState.getClass();
                    teamManageViewModel.attach(new TeamActionLambda(teamManageViewModel, fillState, null, (byte) 3));
                }
                // This also runs on success, and setting null clears any earlier message.
                flow.setValue(str);
                return unit;
        }
    }
}
