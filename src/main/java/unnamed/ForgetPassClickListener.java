/*
 * Drives the password-reset screen. A code request goes through RegisterClickListener.sendCode
 * with two callbacks: one sets canSubmit back to true, the other stores the returned id in the
 * static smsId. The reset posts phone, password, that id and the typed code to the login address,
 * shows the server's message, and returns to login on status 0. Because smsId is static, every
 * listener instance shares it, so the code listener and the reset listener see the same value.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calbevo.khgg.activity.ForgetPassActivity;
import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The password-reset screen's taps: 0 set the new password with the SMS code, 1 ask for the code
 * (then 60 s until the next), 2 back to login.
 */
public class ForgetPassClickListener implements View.OnClickListener {
    /** The id of the last code sent, which the reset sends back with the code. */
    public static int smsId;

    public final ForgetPassActivity activity;
    public final int index;

    public ForgetPassClickListener(ForgetPassActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                reset();
                break;
            case 1:
                requestCode();
                break;
            case 2:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
        }
    }

    private void requestCode() {
        String phone = activity.nameInput.getText().toString().trim();
        // canSubmit blocks repeated taps: it is cleared before the request and set back only by
        // the callback passed to sendCode.
        if (!activity.canSubmit) {
            return;
        }
        if (phone.length() != 11) {
            Toaster.show("请输入正确的手机号");
            return;
        }
        activity.canSubmit = false;
        activity.retryCount++;
        RegisterClickListener.sendCode(activity, phone, activity.realCodeText, () -> activity.canSubmit = true, id -> smsId = id);
    }

    private void reset() {
        String phone = activity.nameInput.getText().toString().trim();
        String password = activity.passInput.getText().toString();
        String code = activity.codeInput.getText().toString().trim();
        if (phone.length() != 11) {
            Toaster.show("请输入正确的手机号");
            return;
        }
        // Unlike phone and code, the password is not trimmed, so spaces count toward the six
        // characters.
        if (password.length() < 6) {
            Toaster.show("密码至少6位");
            return;
        }
        // smsId starts at 0 and changes only when a code request reports an id, so 0 means no code
        // has been obtained yet.
        if (TextUtils.isEmpty(code) || smsId == 0) {
            Toaster.show("请先获取验证码");
            return;
        }
        // The progress dialog is shown before the request and dismissed first in the subscriber,
        // whatever the outcome.
        activity.progressDialog.show();
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.login, "action", "reset", "phone", phone,
                        "password", password, "sms_id", "" + smsId, "sms_code", code).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            activity.progressDialog.dismiss();
            // "s" is the marker emitted when the request or the body read threw.
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            Toaster.show(result.getMessage());
            // The server's message is shown for any status; only status 0 leaves for the login
            // screen.
            if (result.getStatus() == 0) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            }
        });
    }
}
