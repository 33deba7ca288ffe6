/*
 * Routes each tap on the settings screen by the index fixed at construction. Index 0 closes the
 * screen, 2 starts the update check with the running version name, and 3 to 5 open pages in the
 * in-app web view. Index 1 asks for an inviter id in a dialog and posts it. The bind request runs
 * on an io thread and its reply is handled on the main thread, where the progress dialog shown
 * before the request is dismissed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.SettingActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The setting screen's taps: 0 back, 1 bind the inviter's id, 2 check for an update, 3 about,
 * 4 the user agreement, 5 the privacy policy.
 */
public class SettingClickListener implements View.OnClickListener {
    public static final String ABOUT_URL = "https://www.app-site.example/about.html";

    public final SettingActivity activity;
    public final int index;

    public SettingClickListener(SettingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // An index outside 0 to 5 matches no case, and the tap does nothing.
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                askPromoter();
                break;
            case 2:
                activity.checkUpdate(AppUtils.getVersionName(activity));
                break;
            case 3:
                openPage(ABOUT_URL);
                break;
            case 4:
                openPage(LoginClickListener.AGREEMENT_URL);
                break;
            case 5:
                openPage(LoginClickListener.PRIVACY_URL);
                break;
        }
    }

    /**
     * All three pages share this one route and differ only in the address put in the "url" extra.
     */
    private void openPage(String url) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    private void askPromoter() {
        EditText input = new EditText(activity);
        // Number input keeps the keyboard to digits. The text is still trimmed before binding, and
        // bind refuses an empty entry.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("请输入邀请人ID");
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setTitle("绑定邀请人")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("绑定", (dialog, which) -> bind(input.getText().toString().trim()))
                .show();
    }

    private void bind(String promoterId) {
        // The empty check comes before the progress dialog is shown, so an empty entry never
        // leaves the spinner up.
        if (promoterId.isEmpty()) {
            Toaster.show("请输入邀请人ID");
            return;
        }
        activity.progressDialog.show();
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.login, "action", "add_promoter", "promoter_id", promoterId).body().string());
            } catch (Exception e) {
                // Any failure in the request or the body read becomes the marker "s". The
                // subscriber then gets one value either way and can tell a network error from a
                // real reply.
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            activity.progressDialog.dismiss();
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            // Status 0 means bound; any other status is passed with the raw reply to
            // Utils.judgeResult.
            if (result.getStatus() == 0) {
                Toaster.show("已绑定");
            } else {
                Utils.judgeResult(activity, s);
            }
        }, e -> Toaster.show("网络错误,请稍后重试"));
    }
}
