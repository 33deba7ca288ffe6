package unnamed;

import android.telephony.TelephonyManager;

import com.calbevo.khgg.activity.PhoneActivity;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * The answer to setting the busy forwarding of a SIM: once set, the SIM's forwarding is marked
 * open and, after the wait, one's own number is called so that the call goes on to the customer.
 */
public class TransferCallback extends TelephonyManager.UssdResponseCallback {
    public final PhoneActivity activity;
    public final int sim;
    public final int position;

    public TransferCallback(PhoneActivity activity, int sim, int position) {
        this.activity = activity;
        this.sim = sim;
        this.position = position;
    }

    @Override
    public void onReceiveUssdResponse(TelephonyManager manager, String request, CharSequence response) {
        WaitDialog.dismiss();
        new PlaceCallRunnable(activity, sim, position).run();
    }

    @Override
    public void onReceiveUssdResponseFailed(TelephonyManager manager, String request, int failureCode) {
        WaitDialog.dismiss();
        Toaster.show("卡" + (sim + 1) + "呼叫转移设置失败");
    }
}
