/*
 * Handles a page of withdrawals. It stops the spinner, toasts on "s" and hands any non-zero status
 * to Utils.judgeResult. Otherwise it reads data as WithdrawItem rows, replaces or extends
 * noteItems, and sets hasMore, which LoadMoreScrollListener checks before asking for the next
 * page.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.RewardNoteActivity;
import com.calbevo.khgg.core.model.WithdrawItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;

/** 6: puts a page of withdrawals into the list (a refresh replaces it); full pages mean more. */
public class PagedLoadObserver implements Consumer<String> {
    public final RewardNoteActivity activity;
    public final boolean refresh;
    public final int index;

    public PagedLoadObserver(RewardNoteActivity activity, boolean refresh, int index) {
        this.activity = activity;
        this.refresh = refresh;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        activity.swipeRefresh.setRefreshing(false);
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        // Parsed as a JSON tree so status is read directly; a reply without a status field throws
        // here.
        JsonObject reply = JsonParser.parseString(s).getAsJsonObject();
        if (reply.get("status").getAsInt() != 0) {
            Utils.judgeResult(activity, s);
            return;
        }
        List<WithdrawItem> page = Arrays.asList(new Gson().fromJson(reply.get("data"), WithdrawItem[].class));
        if (refresh) {
            activity.noteItems.clear();
        }
        activity.noteItems.addAll(page);
        activity.loadCount = page.size();
        // A page of 20 or more rows means another may follow; e.g. 20 sets true and 13 sets false,
        // which stops further load-more scrolls.
        activity.hasMore = page.size() >= 20;
        activity.adapter.notifyDataSetChanged();
    }
}
