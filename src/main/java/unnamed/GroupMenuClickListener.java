/*
 * Handles a tap on one team menu entry, with the constructor's index picking the action. The popup
 * is dismissed first. Creating a team works with no team at all, while every other entry needs a
 * non-empty team list and acts on the team at the shared selected index. Deleting or leaving posts
 * to the team endpoint on an io thread and handles the answer on the main thread, showing the
 * activity's result dialog when the status is 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.calbevo.khgg.activity.GiveNumActivity;
import com.calbevo.khgg.activity.GiveNumAndGetActivity;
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
 * The team menu: 0 invite a member, 1 share out numbers, 2 the share-outs (to take numbers
 * back), 3 rename the team, 4 create a team, 5 delete the team (its creator) or leave it.
 */
public class GroupMenuClickListener implements View.OnClickListener {
    public final GroupManageActivity activity;
    public final PopupWindow popup;
    public final int index;

    public GroupMenuClickListener(GroupManageActivity activity, PopupWindow popup, int index) {
        this.activity = activity;
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before any branch so the popup closes even when the action is refused.
        popup.dismiss();
        if (index == 4) {
            activity.showCreateGroupDialog();
            return;
        }
        // Checked after index 4 so that creating a team stays possible without one.
        if (activity.groupList.isEmpty()) {
            Toaster.show("请先创建或加入团队");
            return;
        }
        TeamList.DataBean team = (TeamList.DataBean) activity.groupList.get(GroupManageActivity.selectedGroupIndex);
        switch (index) {
            case 0:
                ConfirmInputListener.ask(activity, "邀请成员", "请输入对方手机号", 3);
                break;
            case 1:
            case 2: {
                Intent intent = new Intent(activity, index == 1 ? GiveNumActivity.class : GiveNumAndGetActivity.class);
                // teamId is passed as getId() returns it, unlike the string the figures screen
                // gets.
                intent.putExtra("teamId", team.getId());
                activity.startActivityForResult(intent, 2001);
                break;
            }
            case 3:
                ConfirmInputListener.ask(activity, "修改团队名称", team.getName(), 1);
                break;
            case 5:
                delete(team);
                break;
        }
    }

    private void delete(TeamList.DataBean team) {
        // Grade 0 is treated as the creator and sends action delete with field id. Any other grade
        // sends action exit with field team_id.
        boolean creator = GroupManageActivity.currentGrade == 0;
        String[] fields = creator ? new String[]{"action", "delete", "id", "" + team.getId()}
                : new String[]{"action", "exit", "team_id", "" + team.getId()};
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.team, fields).body().string());
            } catch (Exception e) {
                // Any exception becomes the marker "s", which the subscriber turns into a
                // network-error toast.
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            // Any other status hands the raw body to Utils.judgeResult.
            if (result.getStatus() == 0) {
                activity.showDeleteResultDialog(team.getName(), result.getMessage());
            } else {
                com.calbevo.khgg.Utils.judgeResult(activity, s);
            }
        });
    }
}
