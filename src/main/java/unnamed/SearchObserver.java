/*
 * Applies a client search reply to the search screen. It closes the progress dialog and handles
 * the failure marker and error statuses, then clears or extends the parallel result lists and
 * redraws.
 */
package unnamed;

import android.app.ProgressDialog;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.RecBean;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** Shows a page of search results (a new search replaces them). */
public class SearchObserver implements Consumer<String> {
    public final SearchGuestActivity activity;
    public final boolean refresh;
    public final ProgressDialog dialog;

    public SearchObserver(SearchGuestActivity activity, boolean refresh, ProgressDialog dialog) {
        this.activity = activity;
        this.refresh = refresh;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        // The dialog is closed before any check, so it never stays open after a failure.
        dialog.dismiss();
        if ("s".equals(s)) {
            Toaster.show("请检查当前网络");
            return;
        }
        Client clients = new Gson().fromJson(s, Client.class);
        if (clients.getStatus() == 11) {
            Utils.showVipDialog(activity);
            return;
        } else if (clients.getStatus() != 0) {
            Utils.judgeResult(activity, s);
            return;
        }
        if (refresh) {
            activity.guestList.clear();
            activity.recList.clear();
        }
        for (Client.DataBean client : clients.getData()) {
            activity.guestList.add(client);
            // Each client gets a fresh RecBean at the same position, which keeps guestList and
            // recList equal in length and index.
            activity.recList.add(new RecBean());
        }
        activity.adapter.notifyDataSetChanged();
        // The no-results toast is only for a new search; an empty later page adds nothing without
        // any message.
        if (refresh && clients.getData().isEmpty()) {
            Toaster.show("没有找到相关号码");
        }
    }
}
