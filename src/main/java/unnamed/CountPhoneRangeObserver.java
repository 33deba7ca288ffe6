/*
 * Consumes the raw reply of a figures request: the "s" network marker or a non-zero status clears
 * the figures and reports the error, otherwise the data fills the screen's five figure fields
 * through Utils.setCallLog.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.model.UserTotal;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** Shows a member's call figures; a failed load shows dashes. */
public class CountPhoneRangeObserver implements Consumer<String> {
    public final CountPhoneActivity activity;

    public CountPhoneRangeObserver(CountPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        if ("s".equals(s)) {
            activity.clearStats();
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        UserTotal total = new Gson().fromJson(s, UserTotal.class);
        // Cleared first so figures of an earlier range never stay on screen beside an error.
        if (total.getStatus() != 0) {
            activity.clearStats();
            Utils.judgeResult(activity, s);
            return;
        }
        Utils.setCallLog(total.getData(), activity.calledNumText, activity.callPercentText, activity.callSecondText,
                activity.callMinText, activity.callNumText);
    }
}
