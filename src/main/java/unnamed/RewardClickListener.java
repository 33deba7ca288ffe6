/*
 * Handles taps on the reward screen, one listener per control, with the index choosing the action.
 * Most cases open another screen and pass values that the promoter-info reply stored on the
 * activity. The list tabs set a static flag that the pull-to-refresh handler also reads, then
 * reload one list. Becoming a promoter needs the terms box ticked first; it then posts on an IO
 * thread and reloads the promoter info on success.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.activity.RewardNoteActivity;
import com.calbevo.khgg.activity.ShareRewardActivity;
import com.calbevo.khgg.adapter.RewardListAdapter;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The reward screen's taps: 0 and 1 back, 2 the promoter terms, 3 the bonus list, 4 the invited
 * users, 5 the withdrawals, 6 invite (the poster), 7 tick the terms, 8 become a promoter.
 */
public class RewardClickListener implements View.OnClickListener {
    public static final String PROMOTER_URL = "https://www.app-site.example/promoter.html";

    public final RewardActivity activity;
    public final int index;

    public RewardClickListener(RewardActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
            case 1:
                activity.finish();
                break;
            case 2: {
                Intent intent = new Intent(activity, MyWebViewActivity.class);
                intent.putExtra("url", PROMOTER_URL);
                activity.startActivity(intent);
                break;
            }
            case 3:
            case 4:
                // Index 3 selects the bonus tab and index 4 the invited-user tab.
                showList(index == 3);
                break;
            case 5: {
                Intent intent = new Intent(activity, RewardNoteActivity.class);
                // RewardInfoObserver fills these values when the promoter info loads; until then
                // they hold whatever the activity started with.
                intent.putExtra("balance", activity.balance);
                intent.putExtra("totalB", activity.totalAmount);
                intent.putExtra("name", activity.nickname);
                intent.putExtra("account", activity.alipayAccount);
                activity.startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(activity, ShareRewardActivity.class);
                intent.putExtra("pId", activity.userId);
                intent.putExtra("name", activity.nickname);
                activity.startActivity(intent);
                break;
            }
            case 7:
                // The selected state of this icon is the only record of whether the terms are
                // accepted, and become() reads it.
                activity.checkStateIcon.setSelected(!activity.checkStateIcon.isSelected());
                break;
            case 8:
                become();
                break;
        }
    }

    private void showList(boolean bonuses) {
        // The flag is static, so RewardInfoTask.onRefresh later reads it to decide which list a
        // pull reloads.
        RewardListAdapter.flag = bonuses;
        activity.rewardFlagText.setSelected(bonuses);
        activity.inviteFlagText.setSelected(!bonuses);
        // The selected tab gets white text and the other gets blue, so the two tabs always show
        // opposite colours.
        activity.rewardFlagText.setTextColor(activity.getResources().getColor(bonuses ? android.R.color.white : R.color.textBlue));
        activity.inviteFlagText.setTextColor(activity.getResources().getColor(bonuses ? R.color.textBlue : android.R.color.white));
        activity.flag1Text.setText(bonuses ? "付款时间" : "注册时间");
        activity.flag2Text.setText("手机号");
        activity.flag3Text.setText(bonuses ? "奖励(元)" : "");
        activity.adapter.notifyDataSetChanged();
        if (bonuses) {
            activity.loadMoreRewards(true);
        } else {
            activity.loadRewards(true);
        }
    }

    private void become() {
        // Without the ticked terms the request is never sent, and the user is told to read and
        // accept the promoter terms.
        if (!activity.checkStateIcon.isSelected()) {
            Toaster.show("请先阅读并同意推广协议");
            return;
        }
        // The POST runs on an IO thread and the result is handled on the main thread, where toasts
        // and views may be touched; any exception becomes the marker "s".
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.promoter, "action", "add").body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            // On status 0 the server message is shown and the info reloaded, which lets
            // RewardInfoObserver switch to the promoter layout if the reply now carries promoter
            // data. Any other status goes to the shared result handler.
            if (result.getStatus() == 0) {
                Toaster.show(result.getMessage());
                activity.loadInfo();
            } else {
                Utils.judgeResult(activity, s);
            }
        });
    }
}
