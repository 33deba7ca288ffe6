/*
 * Handles two dial-screen actions, chosen by the kind byte, and returns b23.a for both. Kind 0
 * takes a ClientItem, hands the view model a ClientActionSuspendLambda with code 6, then sets busy
 * to null. Any other kind takes an Integer call mode and passes it, clamped to 1..4, to MMKV with
 * the "call_mode" key. It then copies viewModel.state with PreferenceHolder.callMode() and sets
 * busy to false.
 */
package unnamed;

import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.feature.dial.DialController;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

public final class DialActionHandler implements ActionInterceptor {

    public final byte kind;
    public final CallDialViewModel viewModel;
    public final uo1 busy;

    public DialActionHandler(CallDialViewModel callDialViewModel, uo1 multiSelected, byte b) {
        this.kind = b;
        this.viewModel = callDialViewModel;
        this.busy = multiSelected;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {

            case 0:
                ClientItem clientItem = (ClientItem) obj;
                Objects.requireNonNull(clientItem);
                this.viewModel.handleEvent(new ClientActionSuspendLambda(this.viewModel, clientItem, null, (byte) 6));
                this.busy.setValue(null);
                break;

            default:

                // Unboxing throws on null, so obj must be a non-null Integer.
                int intValue = (Integer) obj;
                DialController dialController = this.viewModel.dialer;
                PreferenceHolder userPreferences = dialController.settings;

                Objects.requireNonNull(userPreferences);

                // The mode is clamped before the write: 0 becomes 1 and 7 becomes 4.
                MMKV.d().f(UtilsKt.coerceInInt(intValue, 1, 4), "call_mode");

                ClientState clientState = this.viewModel.state;
                CountdownState state = (CountdownState) clientState.getValue();

                Objects.requireNonNull(dialController.settings);
                // The MMKV write above comes first; only then does the copy read
                // PreferenceHolder.callMode().
                clientState.updateState(null,
                        CountdownState.copy(state,
                                null, 0, null, null, 0, 0, null, false, false, false, false, 0, null,
                                null, null, 0, 0, PreferenceHolder.callMode(), 0, false, false, null, null, 0,
                                0, false, 0, false, 1073217535));

                this.busy.setValue(Boolean.FALSE);
                break;

        }

        return b23.a;

    }
}
