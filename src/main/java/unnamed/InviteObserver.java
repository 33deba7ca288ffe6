/*
 * Handles the answer to an invitation request. The marker "s" toasts a network error, and a
 * non-zero status goes to Utils.judgeResult. Status 0 toasts the server's message, reloads the
 * list from page 1, and refreshes the unread invitation count.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.model.ResultBean;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** 1: shows the answer to an invitation request; on success reloads the list and the count. */
public class InviteObserver implements Consumer<String> {
    public final InviteInfoActivity activity;
    public final int index;

    public InviteObserver(InviteInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void accept(String s) {
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        ResultBean result = new Gson().fromJson(s, ResultBean.class);
        if (result.getStatus() == 0) {
            Toaster.show(result.getMessage());
            // Reset before loadInvites so the reload starts from the top rather than the last page
            // reached.
            activity.pageNumber = 1;
            activity.loadInvites(true);
            Utils.getSingleInviteCount(activity);
        } else {
            Utils.judgeResult(activity, s);
        }
    }
}
