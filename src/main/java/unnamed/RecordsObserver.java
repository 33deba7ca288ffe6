/*
 * Handles a records response on the thread it is delivered on. It stops the spinner of the screen
 * that index names, turns "s" into a network-error toast, sends status 11 to the VIP dialog and
 * other non-zero statuses to Utils.judgeResult. On status 0 it parses the page, clears the list
 * first when refresh is set, appends the page and notifies the adapter for indexes 0 to 2.
 */
package unnamed;

import android.app.Activity;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.activity.GiveNumAndGetActivity;
import com.calbevo.khgg.activity.GroupCountActivity;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.core.model.GiveRecordItem;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.model.UserCallLog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Consumer;

/**
 * Puts a page of records into a list (a first load replaces it): 0 a member's and 2 the team's
 * call records, 1 the share-outs, 6 the search screen's own call records.
 */
public class RecordsObserver implements Consumer<String> {
    public final Object activity;
    public final boolean refresh;
    public final int index;

    public RecordsObserver(Object activity, boolean refresh, int index) {
        this.activity = activity;
        this.refresh = refresh;
        this.index = index;
    }

    /**
     * Same fields in a different argument order, always with refresh on, so the list is replaced.
     */
    public RecordsObserver(int index, Object activity) {
        this(activity, true, index);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        // Any index other than 0, 1 or 2, such as the search screen's 6, has no spinner to stop.
        SwipeRefreshLayout swipe = index == 0 ? ((CountPhoneActivity) activity).swipeRefresh
                : index == 1 ? ((GiveNumAndGetActivity) activity).swipeRefresh
                : index == 2 ? ((GroupCountActivity) activity).swipeRefresh : null;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        ResultBean result = new Gson().fromJson(s, ResultBean.class);
        if (result.getStatus() == 11) {
            Utils.showVipDialog((Activity) activity);
            return;
        } else if (result.getStatus() != 0) {
            Utils.judgeResult((Activity) activity, s);
            return;
        }
        List<?> page;
        ArrayList list;
        if (index == 1) {
            // Share-outs come as an array under "data" and are parsed straight into GiveRecordItem
            // objects.
            page = Arrays.asList(new Gson().fromJson(JsonParser.parseString(s).getAsJsonObject().get("data"), GiveRecordItem[].class));
            list = ((GiveNumAndGetActivity) activity).itemList;
        } else {
            page = new Gson().fromJson(s, UserCallLog.class).getData();
            // Any index other than 0 and 2 casts to SearchGuestActivity, so the activity passed
            // must match its index or the cast throws ClassCastException.
            list = index == 0 ? ((CountPhoneActivity) activity).dataList
                    : index == 2 ? ((GroupCountActivity) activity).dataList : ((SearchGuestActivity) activity).historyList;
        }
        // Without the clear, pages pile up: a first page of 20 followed by a second gives 40 rows,
        // and a refresh brings it back to the newest 20.
        if (refresh) {
            list.clear();
        }
        list.addAll(page);
        // The search screen's list gets no adapter notice here.
        if (index == 0) {
            ((CountPhoneActivity) activity).listAdapter.notifyDataSetChanged();
        } else if (index == 1) {
            ((GiveNumAndGetActivity) activity).listAdapter.notifyDataSetChanged();
        } else if (index == 2) {
            ((GroupCountActivity) activity).listAdapter.notifyDataSetChanged();
        }
    }
}
