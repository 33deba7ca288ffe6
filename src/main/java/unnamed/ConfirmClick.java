/*
 * Runs the library screen's import dialog: the text field is parsed into phone entries, the three
 * switches become a comma-joined rule list, and both go to the server on an io thread while a
 * loading dialog shows. The reply is read on the main thread by status: 0 closes the dialog, shows
 * the counts and reloads the list, 1 sends the user to login, 11 shows the membership prompt, and
 * any other only toasts the message, leaving the dialog open for another try. The subscription
 * joins the screen's disposables.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.InsertPhones;
import com.calbevo.khgg.model.MyImport;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 0: imports the numbers typed (a line is "phone" or "name,phone") into this library with the
 * checks switched on, then shows the counts and reloads the list.
 */
public class ConfirmClick implements View.OnClickListener {
    public final PhoneActivity activity;
    public final Switch empty, silent, risk;
    public final AlertDialog dialog;
    public final int index;

    public ConfirmClick(PhoneActivity activity, Switch empty, Switch silent, Switch risk, AlertDialog dialog, int index) {
        this.activity = activity;
        this.empty = empty;
        this.silent = silent;
        this.risk = risk;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        List<InsertPhones> phones = parse(activity.numberEdit.getText().toString());
        // Nothing is sent when every line is blank; the dialog stays open.
        if (phones.isEmpty()) {
            Toaster.show("请输入或导入号码后再次尝试");
            return;
        }
        List<String> checks = new ArrayList<>();
        if (empty.isChecked()) {
            checks.add("empty");
        }
        if (silent.isChecked()) {
            checks.add("silent");
        }
        if (risk.isChecked()) {
            checks.add("risk");
        }
        // Example: empty and risk checked give "empty,risk"; none checked gives an empty string.
        String rules = TextUtils.join(",", checks);
        ProgressDialog progress = Utils.createLoadingDialog(activity, "导入号码中，请稍后");
        progress.show();
        // Added to the screen's disposables so the request can be disposed together with the
        // others.
        activity.disposables.add(Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().insertClient(activity, activity.callType, rules, new Gson().toJson(phones)).body().string());
            } catch (Exception e) {
                // Any failure, network or reading the body, becomes the "s" marker checked below.
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // Dismissed first so every reply branch hides the loading dialog.
            progress.dismiss();
            if ("s".equals(s)) {
                Toaster.show("请检查当前网络");
                return;
            }
            MyImport result = new Gson().fromJson(s, MyImport.class);
            if (result.getStatus() == 0) {
                dialog.dismiss();
                PhoneActivity.showImportResultDialog(activity, result);
                activity.loadList(true);
            } else if (result.getStatus() == 1) {
                dialog.dismiss();
                Utils.goToLogin(activity, result.getMessage());
            } else if (result.getStatus() == 11) {
                dialog.dismiss();
                Utils.showVipDialog(activity);
            } else {
                Toaster.show(result.getMessage());
            }
        }, new ErrorConsumer(0)));
    }

    /** Each line is "phone" or "name,phone" (ASCII or full-width comma); empty lines are skipped. */
    public static List<InsertPhones> parse(String text) {
        List<InsertPhones> phones = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Splits at every comma of either kind and keeps only the first two fields: "Li,138,x"
            // gives name Li and phone 138, and a line with no comma is all phone.
            String[] parts = line.split("[,，]");
            InsertPhones phone = new InsertPhones();
            if (parts.length > 1) {
                phone.setName(parts[0].trim());
                phone.setPhone(parts[1].trim());
            } else {
                phone.setPhone(parts[0].trim());
            }
            phones.add(phone);
        }
        return phones;
    }
}
