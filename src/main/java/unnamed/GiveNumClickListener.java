/*
 * Handles the share-out screen's taps by index. Choosing a library marks one entry in
 * numberSelection and fills the id, name and undialled-count fields. Choosing members toggles
 * flags in memberSelection and, on confirm, rebuilds selectedNumbers from those flags. Giving
 * reads selectedGroupId and selectedNumbers, builds one JSON payload with the same amount for each
 * member, and posts it to the team-assign address; success sets result 2001 and closes the screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GiveNumActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.model.PhoneType;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.model.TeamUser;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The share-out screen's taps: 0 back, 1 choose the library, 2 choose the members (plain members
 * with a membership, not oneself), 3 share the library's undialled numbers out evenly.
 */
public class GiveNumClickListener implements View.OnClickListener {
    public final GiveNumActivity activity;
    public final int index;

    public GiveNumClickListener(GiveNumActivity activity, int index) {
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
                chooseLibrary();
                break;
            case 2:
                chooseMembers();
                break;
            case 3:
                give();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void chooseLibrary() {
        if (activity.numberItems.isEmpty()) {
            Toaster.show("没有可分配的号码库");
            return;
        }
        ListView list = new ListView(activity);
        list.setAdapter(activity.numberAdapter);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyDialog).setTitle("选择号码库").setView(list).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Every flag is rewritten and only the tapped position becomes true, so one library is
            // marked; the flags line up with numberItems by position.
            for (int i = 0; i < activity.numberSelection.size(); i++) {
                activity.numberSelection.set(i, i == position);
            }
            PhoneType.DataBean type = activity.numberItems.get(position);
            // The id is kept as a string, which give later parses back with Integer.parseInt;
            // while it is null, give refuses to run.
            activity.selectedGroupId = "" + type.getId();
            activity.groupIdInput.setText("" + type.getId());
            activity.groupNameInput.setText(type.getName());
            activity.numCountText.setText("" + type.getNotDial());
            activity.numberAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

    @SuppressWarnings("unchecked")
    private void chooseMembers() {
        if (activity.memberItems.isEmpty()) {
            Toaster.show("团队没有成员");
            return;
        }
        // The logged-in user's data, used to stop users from selecting themselves.
        LoginInfo.DataBean me = LoginStore.getLoginData(activity);
        ListView list = new ListView(activity);
        list.setAdapter(activity.memberAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            TeamUser.DataBean user = (TeamUser.DataBean) activity.memberItems.get(position);
            // Taps are ignored on anyone whose grade is not 2, who lacks a membership, or who is
            // the logged-in user, so their flags never change.
            if (user.getGrade() != 2 || !user.isMember() || user.getId() == me.getUser_id()) {
                return;
            }
            // The flag list holds Boolean objects, so the value is cast, negated and written back
            // at the same position.
            activity.memberSelection.set(position, !(Boolean) activity.memberSelection.get(position));
            activity.memberAdapter.notifyDataSetChanged();
        });
        new AlertDialog.Builder(activity, R.style.MyDialog).setTitle("选择成员").setView(list)
                .setPositiveButton("确定", (dialog, which) -> {
                    // selectedNumbers is rebuilt only when the confirm button is pressed. Flags
                    // toggled in the list stay changed even if the dialog is closed another way,
                    // while selectedNumbers keeps its previous contents.
                    activity.selectedNumbers.clear();
                    for (int i = 0; i < activity.memberItems.size(); i++) {
                        if ((Boolean) activity.memberSelection.get(i)) {
                            activity.selectedNumbers.add(activity.memberItems.get(i));
                        }
                    }
                    activity.userNumText.setText("" + activity.selectedNumbers.size());
                })
                .show();
    }

    private void give() {
        // The amount for each member comes from the activity before the checks run; zero or less
        // stops the share-out.
        int amount = activity.getAverageNotDial();
        if (activity.selectedGroupId == null || activity.selectedNumbers.isEmpty()) {
            Toaster.show("请选择号码库和成员");
            return;
        }
        if (amount <= 0) {
            Toaster.show("可分配号码不足");
            return;
        }
        JsonObject data = new JsonObject();
        // The team id comes from the teamId extra and defaults to 0 when the extra is missing.
        data.addProperty("team_id", activity.getIntent().getIntExtra("teamId", 0));
        data.addProperty("phone_type_id", Integer.parseInt(activity.selectedGroupId));
        data.addProperty("phone_type_name", activity.groupNameInput.getText().toString());
        JsonArray users = new JsonArray();
        // Every chosen member gets the same amount; for example, two members and an amount of 50
        // give two entries, each with its own user_id and amount 50.
        for (Object member : activity.selectedNumbers) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", ((TeamUser.DataBean) member).getId());
            user.addProperty("amount", amount);
            users.add(user);
        }
        data.add("AssignUsers", users);
        Observable.<String>create(emitter -> {
            try {
                // The whole payload is sent as one JSON string in the data field with action add.
                emitter.onNext(new OkHttp().post(activity, NetAddress.team_assign, "action", "add", "data", data.toString()).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            // Status 11 opens the VIP dialog and any other non-zero status goes to
            // Utils.judgeResult. Only status 0 shows the message, sets result code 2001 and closes
            // the screen.
            if (result.getStatus() == 11) {
                Utils.showVipDialog(activity);
            } else if (result.getStatus() != 0) {
                Utils.judgeResult(activity, s);
            } else {
                Toaster.show(result.getMessage());
                activity.setResult(2001);
                activity.finish();
            }
        });
    }
}
