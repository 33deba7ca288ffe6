/*
 * Handles the sign-up screen's five taps. Asking for a code locks the button through
 * activity.agreed, posts the phone on an io thread and keeps the returned id in the static smsId.
 * The 60 s countdown then unlocks the button. Sign-up checks the inputs locally and then posts the
 * phone, password, code id and code. On success it stores the login, saves the phone as
 * "login_account" and moves to the main screen. Sign-up needs a code requested earlier in the same
 * process, because smsId starts at 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calbevo.khgg.MainActivity;
import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.RegisterActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.calbevo.khgg.others.UserManage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;

import java.util.function.IntConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The sign-up screen's taps: 0 sign up with phone, password and SMS code, 1 ask for the code
 * (then 60 s until the next), 2 back to login, 3 the user agreement, 4 the privacy policy.
 */
public class RegisterClickListener implements View.OnClickListener {
    /** The id of the last code sent, which sign-up sends back with the code. */
    public static int smsId;

    public final RegisterActivity activity;
    public final int index;

    public RegisterClickListener(RegisterActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                register();
                break;
            case 1:
                requestCode();
                break;
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                openPage(LoginClickListener.AGREEMENT_URL);
                break;
            case 4:
                openPage(LoginClickListener.PRIVACY_URL);
                break;
        }
    }

    private void openPage(String url) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    private void requestCode() {
        String phone = activity.nameInput.getText().toString().trim();
        // activity.agreed is the lock: it stays false from the tap until the countdown ends or the
        // request fails, so taps in between do nothing.
        if (!activity.agreed) {
            return;
        }
        if (phone.length() != 11) {
            Toaster.show("请输入正确的手机号");
            return;
        }
        activity.agreed = false;
        // Counted before the request, so failed requests are counted too.
        activity.retryCount++;
        // Unlocking sets agreed back to true, and the returned id goes into the static smsId that
        // register sends.
        sendCode(activity, phone, activity.realCodeView, () -> activity.agreed = true, id -> smsId = id);
    }

    /**
     * Asks for an SMS code to the phone; the button counts 60 s down and then unlock runs (at once
     * when the request fails). The code's id goes to sent.
     */
    public static void sendCode(Activity activity, String phone, TextView button, Runnable unlock, IntConsumer sent) {
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.sms, "phone", phone).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // reply is null for "s"; any other body must be a JSON object, or parsing throws.
            JsonObject reply = "s".equals(s) ? null : JsonParser.parseString(s).getAsJsonObject();
            // A failure unlocks the button at once, with no countdown, so the user can ask again.
            if (reply == null || reply.get("status").getAsInt() != 0) {
                unlock.run();
                Toaster.show(reply == null ? "网络错误,请稍后重试" : reply.get("message").getAsString());
                return;
            }
            // The id sits at data.sms_id and must be an int.
            sent.accept(reply.getAsJsonObject("data").get("sms_id").getAsInt());
            Toaster.show("验证码已发送");
            // Runs for 60000 ms and ticks every 1000 ms; the label shows whole seconds left, so
            // 59500 ms reads "59秒后重发".
            new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    button.setText(millisUntilFinished / 1000 + "秒后重发");
                }

                @Override
                public void onFinish() {
                    // Unlocks before restoring the label, so the button is usable again as soon as
                    // its text returns.
                    unlock.run();
                    button.setText("获取验证码");
                }
            }.start();
        });
    }

    private void register() {
        String phone = activity.nameInput.getText().toString().trim();
        String password = activity.passwordInput.getText().toString();
        String code = activity.codeInput.getText().toString().trim();
        // The checks run in order (phone, password, code, agreement) and only the first failure is
        // toasted.
        if (phone.length() != 11) {
            Toaster.show("请输入正确的手机号");
            return;
        }
        if (password.length() < 6) {
            Toaster.show("密码至少6位");
            return;
        }
        // smsId 0 means no code has been sent since the process started, so a typed code alone is
        // not enough.
        if (TextUtils.isEmpty(code) || smsId == 0) {
            Toaster.show("请先获取验证码");
            return;
        }
        if (!activity.agreeBox.isChecked()) {
            Toaster.show("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // Shown before the request and dismissed first in the subscriber, so every outcome closes
        // it.
        activity.progressDialog.show();
        Observable.<String>create(emitter -> {
            try {
                // device_info is the maker and model joined by a space, and promoter_id is sent
                // empty.
                emitter.onNext(new OkHttp().post(activity, NetAddress.login, "action", "signup", "phone", phone,
                        "password", password, "sms_id", "" + smsId, "sms_code", code,
                        "device_info", Build.MANUFACTURER + " " + Build.MODEL, "promoter_id", "").body().string());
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
            // Both status 0 and non-null data are needed, since the login is stored from data.
            if (info.getStatus() == 0 && info.getData() != null) {
                UserManage.SetUserAuth(activity, info.getData());
                PrefsUtil.putString(phone, "login_account");
                Toaster.show("注册成功");
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing keeps Back from returning to the sign-up screen.
                activity.finish();
            } else {
                Toaster.show(info.getMessage());
            }
        });
    }
}
