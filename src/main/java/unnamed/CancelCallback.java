package unnamed;

import android.telephony.TelephonyManager;

import com.hjq.toast.Toaster;

/** The answer to cancelling a SIM's busy forwarding: once cancelled, it is no longer marked open. */
public class CancelCallback extends TelephonyManager.UssdResponseCallback {
    public final int sim;

    public CancelCallback(int sim) {
        this.sim = sim;
    }

    @Override
    public void onReceiveUssdResponse(TelephonyManager manager, String request, CharSequence response) {
        PrefsUtil.putBoolean(false, "sim" + (sim + 1) + "_transfer_open");
    }

    @Override
    public void onReceiveUssdResponseFailed(TelephonyManager manager, String request, int failureCode) {
        Toaster.show("卡" + (sim + 1) + "取消呼叫转移失败,请手动取消");
    }
}
