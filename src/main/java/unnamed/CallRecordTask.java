package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.Client;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

/**
 * After a call of the library screen ends: once the screen is back in front, the call's length is
 * read from the phone's call log, sent as the call record and shown on the row; during automatic
 * dialling the wait before the next number starts.
 */
public class CallRecordTask implements Runnable {
    public final PhoneActivity activity;
    public final String number;
    public final int clientId;
    public final int position;
    public final Date endTime;
    public final String phone;

    public CallRecordTask(PhoneActivity activity, String number, int clientId, int position, Date endTime, String phone) {
        this.activity = activity;
        this.number = number;
        this.clientId = clientId;
        this.position = position;
        this.endTime = endTime;
        this.phone = phone;
    }

    @Override
    public void run() {
        CountDownLatch latch = activity.resumeLatch;
        try {
            if (latch != null) {
                latch.await();
            }
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            return;
        }
        int duration = Math.max(Utils.getCallLog(activity, phone), 0);
        activity.runOnUiThread(() -> {
            Utils.addCallLog(activity, clientId, duration, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endTime));
            if (position < activity.clientList.size() && activity.clientList.get(position).getId() == clientId) {
                Client.DataBean client = activity.clientList.get(position);
                client.setLast_call_time(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(endTime));
                client.setLast_call_duration("" + duration);
            }
            activity.pagerAdapter.notifyDataSetChanged();
            if (PhoneActivity.isAutoCalling) {
                activity.callTimer.start();
            }
        });
    }
}
