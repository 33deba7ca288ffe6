/*
 * Turns the call-log JSON for one number into text, stores it in the pager adapter's cache under
 * the client's id, and redraws only the row at the given position. The marker "s" and any non-zero
 * status return early and leave the cache unchanged.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.UserCallLog;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/** Keeps a number's calls (time and length, one a line) for its row's details. */
public class DetailConsumer implements Consumer<String> {
    public final PhoneActivity activity;
    public final int position;
    public final Client.DataBean client;

    public DetailConsumer(PhoneActivity activity, int position, Client.DataBean client) {
        this.activity = activity;
        this.position = position;
        this.client = client;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        if ("s".equals(s)) {
            return;
        }
        UserCallLog logs = new Gson().fromJson(s, UserCallLog.class);
        if (logs.getStatus() != 0) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (UserCallLog.DataBean log : logs.getData()) {
            // In each end time the T becomes a space and everything from the first plus sign is
            // cut, so yyyy-MM-ddTHH:mm:ss+08:00 becomes yyyy-MM-dd HH:mm:ss, followed by the
            // duration and the seconds unit.
            text.append(log.getEnd_time().replace("T", " ").split("\\+")[0]).append("  ").append(log.getDuration()).append("秒\n");
        }
        // With no records the builder stays empty, so the cache gets the placeholder text;
        // otherwise trim drops the final newline.
        activity.pagerAdapter.cache.put(client.getId(), text.length() == 0 ? "暂无通话记录" : text.toString().trim());
        activity.pagerAdapter.notifyItemChanged(position);
    }
}
