/*
 * Takes one page reply for a reward list, parses it with the model for that list, and either
 * replaces or extends the matching activity list before redrawing. Failures stop early: "s" gives
 * a network toast, and a non-zero status goes to the shared result handler, leaving the list
 * untouched.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.model.InviteBean;
import com.calbevo.khgg.model.WithDraw;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts a page into one reward list: 0 the bonuses (firstItems), 1 the invited users
 * (secondItems); a refresh replaces it. pageCount grows while pages come back full.
 */
public class RewardListObserver implements Consumer<String> {
    public final RewardActivity activity;
    public final boolean refresh;
    public final int index;

    public RewardListObserver(RewardActivity activity, boolean refresh, int index) {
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
        List<?> data;
        ArrayList items = index == 0 ? activity.firstItems : activity.secondItems;
        if (index == 0) {
            WithDraw page = new Gson().fromJson(s, WithDraw.class);
            if (page.getStatus() != 0) {
                Utils.judgeResult(activity, s);
                return;
            }
            data = page.getData();
        } else {
            InviteBean page = new Gson().fromJson(s, InviteBean.class);
            if (page.getStatus() != 0) {
                Utils.judgeResult(activity, s);
                return;
            }
            data = page.getData();
        }
        // Clearing only on refresh keeps the earlier pages when a later page is appended.
        if (refresh) {
            items.clear();
        }
        items.addAll(data);
        // A page of 20 or more means another page may follow. On page 3, 20 items give pageCount
        // 4, while 7 items give 3. The 20 matches the page size RewardListTask requests.
        activity.pageCount = activity.currentPage + (data.size() >= 20 ? 1 : 0);
        activity.adapter.notifyDataSetChanged();
    }
}
