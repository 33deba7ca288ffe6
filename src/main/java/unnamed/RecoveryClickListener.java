/*
 * Index 0 closes the shares screen. Index 1 posts a "reuse" request for the share-out in the
 * "assign_id" extra on an io thread and handles the answer on the main thread. Status 11 opens the
 * VIP dialog and other non-zero statuses go to Utils.judgeResult. Status 0 toasts the message and
 * reloads the list from page 1.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.RecoveryActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The shares screen's taps: 0 back, 1 take back every share's undialled numbers. */
public class RecoveryClickListener implements View.OnClickListener {
    public final RecoveryActivity activity;
    public final int index;

    public RecoveryClickListener(RecoveryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
            return;
        }
        Observable.<String>create(emitter -> {
            try {
                // A missing "assign_id" extra sends 0.
                emitter.onNext(new OkHttp().post(activity, NetAddress.team_assign, "action", "reuse",
                        "assign_id", "" + activity.getIntent().getIntExtra("assign_id", 0)).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("请检查网络连接");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            if (result.getStatus() == 11) {
                Utils.showVipDialog(activity);
            } else if (result.getStatus() != 0) {
                Utils.judgeResult(activity, s);
            } else {
                Toaster.show(result.getMessage());
                // The page is reset before loadRecords with refresh on, so the reloaded list
                // replaces the old rows instead of appending to them.
                activity.pageNumber = 1;
                activity.loadRecords(true);
            }
        });
    }
}
