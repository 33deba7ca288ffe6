/*
 * Builds and handles the team screen's text-entry dialog. ask inflates the dialog, sets its title
 * and hint, wires confirm to a new listener with the given index and cancel to a dismisser, then
 * shows it. On confirm the trimmed text picks a request by index, which is posted on an io thread;
 * the reply is read on the main thread, where success closes the dialog, toasts the message and,
 * for create or rename, reloads the teams by the typed name.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.model.TeamList;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The team screen's input dialogs: 0 create a team with the name, 1 rename the team shown,
 * 2 ask to join the team of that id, 3 invite the user of that phone number.
 */
public class ConfirmInputListener implements View.OnClickListener {
    public final GroupManageActivity activity;
    public final EditText input;
    public final AlertDialog dialog;
    public final int index;

    public ConfirmInputListener(GroupManageActivity activity, EditText input, AlertDialog dialog, int index) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
        this.index = index;
    }

    /** Shows the name dialog with this title and hint, its confirm doing the index's request. */
    public static void ask(GroupManageActivity activity, String title, String hint, int index) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_create_group, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyDialog).setView(view).create();
        ((TextView) view.findViewById(R.id.title)).setText(title);
        EditText input = view.findViewById(R.id.newEdit);
        input.setHint(hint);
        ((Button) view.findViewById(R.id.confirm)).setOnClickListener(new ConfirmInputListener(activity, input, dialog, index));
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(new DialogButtonListener(dialog, 4));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        // Blank or whitespace-only input sends nothing and keeps the dialog open; the prompt names
        // what this index expects.
        if (text.isEmpty()) {
            Toaster.show(index == 3 ? "请输入手机号" : index == 2 ? "请输入团队ID" : "请输入团队名称");
            return;
        }
        // The selected team's id, used by rename and invite; with no teams loaded it is empty and
        // those requests go out with an empty id. When the list is non-empty the selected index
        // must lie inside it.
        String teamId = activity.groupList.isEmpty() ? ""
                : "" + ((TeamList.DataBean) activity.groupList.get(GroupManageActivity.selectedGroupIndex)).getId();
        String[] fields;
        String url;
        // Example: index 3 with phone P posts action invite, the selected team's id as team_id and
        // P as phone to the invite address.
        switch (index) {
            case 0:
                url = NetAddress.team;
                fields = new String[]{"action", "add", "name", text};
                break;
            case 1:
                url = NetAddress.team;
                fields = new String[]{"action", "edit", "id", teamId, "name", text};
                break;
            case 2:
                url = NetAddress.team_invite;
                fields = new String[]{"action", "join", "id", text};
                break;
            default:
                url = NetAddress.team_invite;
                fields = new String[]{"action", "invite", "team_id", teamId, "phone", text};
                break;
        }
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, url, fields).body().string());
            } catch (Exception e) {
                // Failures become the "s" marker, handled first in the subscriber.
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            // Status 11 shows the membership prompt and any other non-zero status goes to
            // Utils.judgeResult; either way the dialog stays open.
            if (result.getStatus() == 11) {
                Utils.showVipDialog(activity);
            } else if (result.getStatus() != 0) {
                Utils.judgeResult(activity, s);
            } else {
                dialog.dismiss();
                Toaster.show(result.getMessage());
                // Only create and rename change a team name, so only they reload the teams by the
                // typed name.
                if (index <= 1) {
                    activity.loadGroupByName(text);
                }
            }
        });
    }
}
