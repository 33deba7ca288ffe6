/*
 * Sends the stored USSD code through the given TelephonyManager, so the manager decides which SIM
 * is used. The callback's answer is delivered on the main thread through a Handler on the main
 * looper. Android requires the CALL_PHONE permission for sendUssdRequest.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

/** Sends the code that forwards the SIM's calls when busy, through that SIM. */
public class TransferRunnable implements Runnable {
    public final TelephonyManager manager;
    public final String code;
    public final TransferCallback callback;

    public TransferRunnable(TelephonyManager manager, String code, TransferCallback callback) {
        this.manager = manager;
        this.code = code;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void run() {
        manager.sendUssdRequest(code, callback, new Handler(Looper.getMainLooper()));
    }
}
