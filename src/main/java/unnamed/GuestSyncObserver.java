/*
 * Handles the server's answer to recording a call. The marker "s" toasts and stops; a non-zero
 * status goes to Utils.judgeResult. Status 0 marks the customer as dialled, rewrites its last call
 * time into the "T" and zone-offset form that GuestAdapter splits for display, and refreshes that
 * row.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.ResultBean;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.functions.Consumer;

/** The call is recorded: the customer's row shows it as dialled with the call's time. */
public class GuestSyncObserver implements Consumer<String> {
    public final SearchGuestActivity activity;
    public final int position;
    public final Client.DataBean client;

    public GuestSyncObserver(SearchGuestActivity activity, int position, Client.DataBean client) {
        this.activity = activity;
        this.position = position;
        this.client = client;
    }

    @Override
    public void accept(String s) {
        if ("s".equals(s)) {
            Toaster.show("记录写入失败,建议连接WIFI使用");
            return;
        }
        ResultBean result = new Gson().fromJson(s, ResultBean.class);
        if (result.getStatus() != 0) {
            Utils.judgeResult(activity, s);
            return;
        }
        client.setPhoned(true);
        try {
            // Parses "yyyy-MM-dd HH:mm:ss" and re-formats it with a 'T' and a numeric zone offset
            // such as "+0800". A time in any other form fails to parse and is kept as sent.
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(client.getLast_call_time());
            client.setLast_call_time(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(end));
        } catch (Exception e) {
            // The time stays as sent.
        }
        // The position is checked because the list may have shrunk since the call. The client
        // object is updated either way.
        if (position < activity.guestList.size()) {
            activity.adapter.notifyItemChanged(position);
        }
    }
}
