/*
 * Puts a page of library numbers into the activity's lists. Both refresh spinners are stopped
 * first. The marker "s" and non-zero statuses end with a toast, the login screen (status 1) or the
 * membership dialog (status 11). Otherwise each client is appended to clientList with a new
 * RecBean in recList; both are cleared first when replacing. Then the pager is refreshed and
 * either the empty layout or the list is shown.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.RecBean;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** Puts a page of the library's numbers into the list (a refresh replaces it). */
public class ListResultConsumer implements Consumer<String> {
    public final PhoneActivity activity;
    public final boolean refresh;
    public final int mode;

    public ListResultConsumer(PhoneActivity activity, boolean refresh, int mode) {
        this.activity = activity;
        this.refresh = refresh;
        this.mode = mode;
    }

    @Override
    public void accept(String s) {
        show(activity, s, refresh);
    }

    /** Shared by the loads that fill the library screen's list. */
    public static void show(PhoneActivity activity, String s, boolean replace) {
        // Posted like the load's UiTask 0, so the spinner stops after it started.
        activity.swipeRefreshLayout.post(() -> activity.swipeRefreshLayout.setRefreshing(false));
        // The empty layout's spinner is stopped directly, without posting.
        activity.emptyRefreshLayout.setRefreshing(false);
        if ("s".equals(s)) {
            Toaster.show("请检查当前网络");
            return;
        }
        Client clients = new Gson().fromJson(s, Client.class);
        if (clients.getStatus() == 1) {
            Utils.goToLogin(activity, clients.getMessage());
            return;
        } else if (clients.getStatus() == 11) {
            Utils.showVipDialog(activity);
            return;
        } else if (clients.getStatus() != 0) {
            Toaster.show(clients.getMessage());
            return;
        }
        if (replace) {
            activity.clientList.clear();
            // Both lists are cleared together so they keep equal length, with one RecBean per
            // client at the same index.
            activity.recList.clear();
        }
        for (Client.DataBean client : clients.getData()) {
            activity.clientList.add(client);
            activity.recList.add(new RecBean());
        }
        activity.pagerAdapter.notifyDataSetChanged();
        boolean empty = activity.clientList.isEmpty();
        // A replace that brings no rows shows the empty layout. An append with no rows leaves the
        // current list showing.
        activity.emptyRefreshLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.swipeRefreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
