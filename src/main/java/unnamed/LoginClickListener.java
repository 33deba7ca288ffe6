/*
 * Click listener for the login screen, with index choosing the action. Login checks the two fields
 * and the agreement box on the main thread, posts the sign-in on the io scheduler and handles the
 * reply on the main thread, dismissing the loading dialog first. On success the returned user data
 * goes to UserManage and the account to PrefsUtil; then MainActivity opens and the login screen
 * finishes. Request failures arrive as the string "s", not as an Rx error.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.calbevo.khgg.MainActivity;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.ForgetPassActivity;
import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.RegisterActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.calbevo.khgg.others.UserManage;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The login screen's taps: 0 log in, 1 and 2 the password-reset entries, 3 sign up,
 * 4 the user agreement, 5 the privacy policy.
 */
public class LoginClickListener implements View.OnClickListener {
    /**
     * Page opened by index 4 in the in-app web view; the next constant serves index 5.
     */
    public static final String AGREEMENT_URL = "https://www.app-site.example/agreement.html";
    public static final String PRIVACY_URL = "https://www.app-site.example/privacy.html";

    public final LoginActivity activity;
    public final int index;

    public LoginClickListener(LoginActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                login();
                break;
            case 1:
            case 2:
                activity.startActivity(new Intent(activity, ForgetPassActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                // Sign-up replaces the login screen, while the reset page opens on top of it and
                // returns there.
                activity.finish();
                break;
            case 4:
                openPage(AGREEMENT_URL);
                break;
            case 5:
                openPage(PRIVACY_URL);
                break;
        }
    }

    private void openPage(String url) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        // MyWebViewActivity receives the page under the "url" extra.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    private void login() {
        // The account is trimmed but the password is sent as typed, so spaces around it count.
        String account = activity.accountInput.getText().toString().trim();
        String password = activity.passwordInput.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            Toaster.show("请输入账号和密码");
            return;
        }
        if (!activity.agreeBox.isChecked()) {
            Toaster.show("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // The dialog is built on the first attempt and reused on later ones.
        if (activity.progressDialog == null) {
            activity.progressDialog = Utils.createLoadingDialog(activity, "登录中");
        }
        activity.progressDialog.show();
        // Exceptions are turned into "s" via onNext because the subscriber below has no error
        // handler.
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.login, "action", "signin", "account", account,
                        "password", password, "device", "cellphone", "device_info", Build.MANUFACTURER + " " + Build.MODEL).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            activity.progressDialog.dismiss();
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            LoginInfo info = new Gson().fromJson(s, LoginInfo.class);
            // Success needs status 0, a data object and a non-empty token; anything else, even
            // status 0 without a token, only toasts the message.
            if (info.getStatus() == 0 && info.getData() != null && !TextUtils.isEmpty(info.getData().getToken())) {
                UserManage.SetUserAuth(activity, info.getData());
                // Stores the account under the key "login_account", which is passed second.
                PrefsUtil.putString(account, "login_account");
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            } else {
                Toaster.show(info.getMessage());
            }
        });
    }
}
