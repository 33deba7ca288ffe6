/*
 * Applies the promoter-info reply to the reward screen. It stops the refresh spinner, shows a
 * toast for the failure marker "s", and passes a non-zero status to the shared result handler.
 * Otherwise it picks the layout by whether "data" is a JSON object. The figures it stores on the
 * activity are later passed on by the reward screen's taps.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/**
 * Shows the promoter's balance, registrations and paying users and tier; a user who is not a
 * promoter yet sees the page to become one.
 */
public class RewardInfoObserver implements Consumer<String> {
    public final RewardActivity activity;

    public RewardInfoObserver(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        // The spinner is stopped first so that it ends on every path, including errors.
        activity.swipeRefresh.setRefreshing(false);
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        JsonObject reply = JsonParser.parseString(s).getAsJsonObject();
        if (reply.get("status").getAsInt() != 0) {
            Utils.judgeResult(activity, s);
            return;
        }
        JsonElement data = reply.get("data");
        // A missing, null or non-object "data" (an empty array, for example) counts as not a
        // promoter; the stored figures then keep their previous values.
        boolean promoter = data != null && data.isJsonObject();
        activity.firstLayout.setVisibility(promoter ? View.GONE : View.VISIBLE);
        activity.secondLayout.setVisibility(promoter ? View.VISIBLE : View.GONE);
        if (!promoter) {
            return;
        }
        JsonObject p = data.getAsJsonObject();
        activity.balance = p.get("balance").getAsString();
        activity.totalAmount = p.get("total_balance").getAsString();
        activity.userId = p.get("id").getAsString();
        activity.alipayAccount = p.get("alipay_account").getAsString();
        activity.nickname = p.get("alipay_name").getAsString();
        // An empty payout name falls back to the logged-in identity, or to an empty string when no
        // login data is stored.
        if (activity.nickname.isEmpty()) {
            LoginInfo.DataBean login = LoginStore.getLoginData(activity);
            activity.nickname = login == null || login.getIdentify() == null ? "" : login.getIdentify();
        }
        activity.rewardNumText.setText(activity.balance);
        activity.rewardPeopleText.setText(p.get("reg_number").getAsString());
        activity.rewardNumsText.setText(p.get("pay_number").getAsString());
        activity.setRewardLevel(p.get("grade").getAsInt());
    }
}
