/*
 * Sends a grade change or a removal for the member whose id the activity holds, in the team named
 * by the intent's "teamId" extra, after closing the popup. The post runs on an io thread, and its
 * body, or "s" if it threw, comes back on the main thread. Status 11 opens the VIP dialog and any
 * other non-zero status goes to Utils.judgeResult. Status 0 toasts the server's message, stores
 * the new grade and sets result code 2002, and a removal also closes the screen.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The member menu: 0 make the member a manager (or a manager a member again), 1 remove them. */
public class PopupItemClickListener implements View.OnClickListener {
    public final CountPhoneActivity activity;
    public final PopupWindow popup;
    public final int index;

    public PopupItemClickListener(CountPhoneActivity activity, PopupWindow popup, int index) {
        this.activity = activity;
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        String teamId = activity.getIntent().getStringExtra("teamId");
        // Flips between the two grades: a current grade of 2 sends 1, and any other value sends 2,
        // so 1 gives 2 and 0 gives 2 as well.
        int grade = activity.grade == 2 ? 1 : 2;
        // The fields go as name, value pairs. The grade request uses the name "grade" twice, first
        // as the action's value and then for the new level.
        String[] fields = index == 0
                ? new String[]{"action", "grade", "team_id", teamId, "user_id", activity.memberId, "grade", "" + grade}
                : new String[]{"action", "remove_user", "team_id", teamId, "user_id", activity.memberId};
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.team, fields).body().string());
            } catch (Exception e) {
                // "s" stands for any failure to post or to read the body, and the subscriber
                // checks for it before parsing JSON.
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            if (result.getStatus() == 11) {
                Utils.showVipDialog(activity);
            } else if (result.getStatus() != 0) {
                Utils.judgeResult(activity, s);
            } else {
                Toaster.show(result.getMessage());
                // The grade is stored only after status 0, so a refused or failed request leaves
                // the screen's grade as it was.
                activity.grade = grade;
                activity.setResult(2002);
                if (index == 1) {
                    activity.finish();
                }
            }
        });
    }
}
