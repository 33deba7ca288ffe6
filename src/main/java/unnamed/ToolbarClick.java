/*
 * Handles the library screen's toolbar buttons by index. Automatic dialling is switched by two
 * flags that move together, PhoneActivity.isAutoCalling and CallFlags.active. Starting sets both
 * and calls the first undialled number; stopping clears both and cancels the activity's call and
 * transfer timers. Deleting joins the ids of the checked rows, sends them on an io thread, and on
 * success leaves select mode and reloads the list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The library screen's bar: 0 back, 1 start or stop dialling the list one number after another,
 * 2 switch the SIM used, 3 leave select mode, 4 delete the numbers selected.
 */
public class ToolbarClick implements View.OnClickListener {
    public final PhoneActivity activity;
    public final int index;

    public ToolbarClick(PhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                toggleAutoCall((ImageView) v);
                break;
            case 2:
                // The SIM index flips between 0 and 1. The button shows selected for the second
                // card, and the toast counts from one, so index 1 shows card 2.
                activity.simIndex = activity.simIndex == 0 ? 1 : 0;
                v.setSelected(activity.simIndex == 1);
                Toaster.show("当前使用卡" + (activity.simIndex + 1) + "拨打");
                break;
            case 3:
                activity.hideToolbar();
                activity.clearRecChecked();
                break;
            case 4:
                delete();
                break;
        }
    }

    private void toggleAutoCall(ImageView button) {
        if (PhoneActivity.isAutoCalling) {
            PhoneActivity.isAutoCalling = false;
            CallFlags.active = false;
            // Both timers are cancelled so that nothing they have scheduled runs after stopping.
            activity.callTimer.cancel();
            activity.transferTimer.cancel();
            button.setSelected(false);
            Toaster.show("已停止自动拨打");
            return;
        }
        // If permissions are not granted, nothing starts and both flags stay false.
        if (!activity.requestCallPermissions()) {
            return;
        }
        int first = 0;
        // Finds the first number not yet phoned. With rows dialled, dialled, new, first is 2. An
        // empty list gives 0, which equals the size and is stopped below.
        while (first < activity.clientList.size() && activity.clientList.get(first).isPhoned()) {
            first++;
        }
        if (first == activity.clientList.size()) {
            Toaster.show("没有可拨打的号码");
            return;
        }
        // Both flags are set before the first call is placed.
        PhoneActivity.isAutoCalling = true;
        CallFlags.active = true;
        button.setSelected(true);
        activity.callItem(first);
    }

    private void delete() {
        StringBuilder ids = new StringBuilder();
        // recList and clientList are read at the same index, so the check states must stay aligned
        // with the client rows. Ids are joined with commas and no leading comma, for example
        // 12,15.
        for (int i = 0; i < activity.recList.size(); i++) {
            if (activity.recList.get(i).isChecked()) {
                ids.append(ids.length() == 0 ? "" : ",").append(activity.clientList.get(i).getId());
            }
        }
        if (ids.length() == 0) {
            Toaster.show("请选择要删除的号码");
            return;
        }
        activity.disposables.add(Observable.<String>create(emitter -> {
            try {
                // Any exception becomes the marker "s", which is shown as a network message.
                // Errors after that point go to ErrorConsumer(0).
                emitter.onNext(new OkHttp().getClient(activity, "delete", "phone_type_id", "", "", ids.toString(), 3).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("请检查当前网络");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            // On status 0 the server's message is shown, select mode is left and the list is
            // reloaded.
            if (result.getStatus() == 0) {
                Toaster.show(result.getMessage());
                activity.hideToolbar();
                activity.loadList(true);
            } else {
                Utils.judgeResult(activity, s);
            }
        }, new ErrorConsumer(0)));
    }
}
