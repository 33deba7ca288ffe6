/*
 * Handles the withdrawal screen's buttons by index. Withdrawing checks the bound account and the
 * balance locally, then asks for the whole balance; binding collects a name and account in a
 * dialog. Both go through one helper that posts on an IO thread and sends status 1 to the login
 * screen. For any other status it shows the server message in a dialog, and it runs the caller's
 * success step only on status 0.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.RewardNoteActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The withdrawal screen's taps: 0 back, 1 withdraw the whole balance (an Alipay account bound
 * and at least 10 yuan), 2 bind the Alipay account and name.
 */
public class RewardNoteClickListener implements View.OnClickListener {
    public final RewardNoteActivity activity;
    public final int index;

    public RewardNoteClickListener(RewardNoteActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                withdraw();
                break;
            case 2:
                bind();
                break;
        }
    }

    private void withdraw() {
        double balance;
        try {
            // An unparsable or null balance is treated as 0, so it then fails the minimum check
            // below.
            balance = Double.parseDouble(activity.balance);
        } catch (Exception e) {
            balance = 0;
        }
        // The literal string "null" counts as no account, the same as empty or null.
        if (TextUtils.isEmpty(activity.account) || "null".equals(activity.account)) {
            activity.showTagDialog("请先绑定支付宝账号");
            return;
        }
        if (balance < 10) {
            activity.showTagDialog("余额满10元才能提现");
            return;
        }
        // The amount sent is the parsed double as Java prints it: "12.5" stays 12.5, and "10" is
        // sent as 10.0.
        String amount = String.valueOf(balance);
        request(new String[]{"action", "add", "amount", amount}, NetAddress.withdraw, () -> {
            // After a successful withdrawal, the shown balance is zeroed locally and the notes
            // list is reloaded from page 1.
            activity.balance = "0.0";
            ((TextView) activity.findViewById(R.id.rewardNum)).setText(activity.balance + " 元");
            activity.currentPage = 1;
            activity.hasMore = true;
            activity.loadNotes(true);
        });
    }

    private void bind() {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(activity);
        name.setHint("真实姓名");
        name.setText(activity.userName);
        EditText account = new EditText(activity);
        account.setHint("支付宝账号");
        // The "null" placeholder is shown as an empty field rather than as text.
        account.setText("null".equals(activity.account) ? "" : activity.account);
        box.addView(name);
        box.addView(account);
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setTitle("绑定支付宝")
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("绑定", (dialog, which) -> {
                    String n = name.getText().toString().trim();
                    String a = account.getText().toString().trim();
                    // An empty field only shows a toast, and the dialog still closes because
                    // AlertDialog buttons dismiss it, so the user must reopen it.
                    if (n.isEmpty() || a.isEmpty()) {
                        Toaster.show("请填写姓名和账号");
                        return;
                    }
                    // The activity fields and views change only after the server replies with
                    // status 0, so a failed bind leaves the old values shown.
                    request(new String[]{"action", "bind", "alipay_name", n, "alipay_account", a}, NetAddress.promoter, () -> {
                        activity.userName = n;
                        activity.account = a;
                        activity.nameText.setText(n);
                        activity.alipayText.setText(a);
                    });
                })
                .show();
    }

    private void request(String[] fields, String url, Runnable onSuccess) {
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, url, fields).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            // Status 1 sends the user to log in and skips the message dialog. Every other status
            // shows the server message, and only status 0 also runs the success step.
            if (result.getStatus() == 1) {
                Utils.goToLogin(activity, result.getMessage());
                return;
            }
            activity.showTagDialog(result.getMessage());
            if (result.getStatus() == 0) {
                onSuccess.run();
            }
        });
    }
}
