/*
 * Handles taps on the profile screen by index and saves each changed field with save. save posts
 * action edit plus key-value pairs to the login address on an io thread and handles the reply on
 * the main thread. Sex and industry are chosen from fixed lists in a dialog, and the region picker
 * is simply shown. The nickname is trimmed and must not be empty.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.UserInfoActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The profile screen's taps: 0 back, 1 save the nickname, 2 choose the sex, 3 choose the region,
 * 4 choose the industry. Each change is saved with user edit.
 */
public class UserInfoClickListener implements View.OnClickListener {
    static final String[] SEXES = {"男", "女"};
    static final String[] INDUSTRIES = {"金融", "保险", "教育培训", "房产家居", "汽车", "电商零售", "医疗健康", "其他"};

    public final UserInfoActivity activity;
    public final int index;

    public UserInfoClickListener(UserInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                // Result code 40 is set before finishing so the calling screen receives it.
                activity.setResult(40);
                activity.finish();
                break;
            case 1: {
                String nickname = activity.mNickname.getText().toString().trim();
                if (nickname.isEmpty()) {
                    Toaster.show("昵称不能为空");
                    return;
                }
                // No view is passed because the nickname field already shows the text; only the
                // toast confirms the save.
                save(activity, null, "nickname", nickname);
                break;
            }
            case 2:
                choose("选择性别", SEXES, activity.mSex, "sex");
                break;
            case 3:
                activity.mPvOptions.show();
                break;
            case 4:
                choose("选择行业", INDUSTRIES, activity.mIndustry, "industry");
                break;
        }
    }

    private void choose(String title, String[] items, TextView view, String key) {
        // The tapped item's text is sent and, on success, written into the view. Dismissing the
        // dialog without a choice sends nothing.
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setTitle(title)
                .setItems(items, (dialog, which) -> save(activity, view, key, items[which]))
                .show();
    }

    /** Sends the fields (key, value, ...) with user edit; on success the view shows fields[1]. */
    public static void save(UserInfoActivity activity, TextView view, String... fields) {
        activity.mLoadingDialog.show();
        // Prefixes action and edit to the fields, so ("sex", "男") becomes action, edit, sex, 男.
        // The fields must therefore come in key-value pairs.
        String[] request = new String[fields.length + 2];
        request[0] = "action";
        request[1] = "edit";
        System.arraycopy(fields, 0, request, 2, fields.length);
        Observable.<String>create(emitter -> {
            try {
                // Exceptions in the request become "s", so the subscriber receives one value and
                // dismisses the loading dialog.
                emitter.onNext(new OkHttp().post(activity, NetAddress.login, request).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            activity.mLoadingDialog.dismiss();
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            if (result.getStatus() == 0) {
                if (view != null) {
                    // fields[1] is the first value, so with several pairs only the first is shown.
                    view.setText(fields[1]);
                }
                Toaster.show("修改成功");
            } else {
                Utils.judgeResult(activity, s);
            }
        });
    }
}
