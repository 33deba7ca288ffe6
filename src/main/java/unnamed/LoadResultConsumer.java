/*
 * Main-thread end of a message page load. accept stops both spinners before anything else, so they
 * stop whatever the reply. It then shows a network toast for "s", sends status 1 to login, toasts
 * other non-zero statuses, and on 0 adds the rows. messages and selectedStates stay parallel, one
 * false flag per message, which MessageItemClickListener relies on when it toggles by position.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.UserMsgActivity;
import com.calbevo.khgg.model.InfoList;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** 7: puts a page of messages into the list (a refresh replaces it) and stops the spinners. */
public class LoadResultConsumer implements Consumer<String> {
    public final UserMsgActivity activity;
    public final boolean isRefresh;
    public final int index;

    public LoadResultConsumer(UserMsgActivity activity, boolean isRefresh, int index) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        activity.refreshLayout.setRefreshing(false);
        activity.emptyRefreshLayout.setRefreshing(false);
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        InfoList list = new Gson().fromJson(s, InfoList.class);
        if (list.getStatus() == 0) {
            // A refresh clears both lists together so their indexes stay aligned.
            if (isRefresh) {
                activity.messages.clear();
                activity.selectedStates.clear();
            }
            for (InfoList.DataBean bean : list.getData()) {
                activity.messages.add(bean);
                activity.selectedStates.add(false);
            }
            // Holds the size of this page only, not the list's total.
            activity.loadCount = list.getData().size();
            activity.messageAdapter.notifyDataSetChanged();
            boolean empty = activity.messages.isEmpty();
            // Shows either the empty view or the list; each has its own refresh layout, which is
            // why both were stopped above.
            activity.emptyRefreshLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (list.getStatus() == 1) {
            Utils.goToLogin(activity, list.getMessage());
        } else {
            Toaster.show(list.getMessage());
        }
    }
}
