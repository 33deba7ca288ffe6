package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.Client;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A call from the search screen ended: once the screen is back in front, the call's length is read
 * from the phone's call log and the customer's call is recorded.
 */
public class CallEndThread extends Thread {
    public final SearchGuestActivity activity;

    public CallEndThread(SearchGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Date end = new Date();
        int position = activity.dialedPosition;
        if (position >= activity.guestList.size()) {
            return;
        }
        Client.DataBean client = (Client.DataBean) activity.guestList.get(position);
        synchronized (SearchGuestActivity.callLock) {
            while (!SearchGuestActivity.isForeground) {
                SearchGuestActivity.callWaiting = true;
                try {
                    SearchGuestActivity.callLock.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            return;
        }
        int duration = Math.max(Utils.getCallLog(activity, client.getPhone()), 0);
        client.setLast_call_duration("" + duration);
        client.setLast_call_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end));
        activity.runOnUiThread(() -> activity.syncGuest(position, client));
    }
}
