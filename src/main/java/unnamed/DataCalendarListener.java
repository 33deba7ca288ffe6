/*
 * Reacts to a day being checked on the data screen's calendar: the screen's year, month and day
 * fields and its date label are updated at once, then the logged-in user's figures for that day
 * are fetched on an io thread and shown on the main thread. The day step buttons read those
 * fields, so they are set before the request. Errors are only toasted, leaving earlier figures on
 * screen.
 */
package unnamed;

import android.app.Activity;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.DataActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.model.UserTotal;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.toast.Toaster;
import com.necer.calendar.MonthCalendar;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The day checked on the calendar: shows it and loads the user's call figures of that day. */
public class DataCalendarListener implements OnCalendarChangedListener {
    public final DataActivity activity;

    public DataCalendarListener(DataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCalendarChange(MonthCalendar calendar, int year, int month, LocalDate date) {
        activity.year = year;
        activity.month = month;
        activity.day = date.getDayOfMonth();
        // No padding here, so month 3 day 5 reads as 3-5 after the year, while the request date
        // below is padded.
        activity.dateText.setText(year + "-" + month + "-" + activity.day);
        LoginInfo.DataBean login = LoginStore.getLoginData(activity);
        // With no stored login the user id is sent as an empty string.
        String userId = login == null ? "" : "" + login.getUser_id();
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.userTotal, "action", "get", "user_id", userId,
                        "date", date.toString("yyyy-MM-dd")).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> show(activity, s));
    }

    private static void show(DataActivity activity, String s) {
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        UserTotal total;
        try {
            // Unparseable JSON, and the null that Gson returns for an empty body, are both treated
            // as a network error.
            total = new Gson().fromJson(s, UserTotal.class);
        } catch (JsonParseException e) {
            total = null;
        }
        if (total == null) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        if (total.getStatus() != 0) {
            Utils.judgeResult((Activity) activity, s);
            return;
        }
        Utils.setCallLog(total.getData(), activity.connectedText, activity.connectedRateText, activity.avgDurationText,
                activity.durationText, activity.totalText);
    }
}
