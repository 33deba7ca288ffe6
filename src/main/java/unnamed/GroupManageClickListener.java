/*
 * One listener class serves every tap on the team screen; the constructor's index picks the action
 * in onClick, and an index outside 0 to 7 does nothing. Create, join, chooser and menu taps hand
 * off to the activity or ConfirmInputListener. The figures tap reads the team at the shared
 * selected index.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calbevo.khgg.activity.GroupCountActivity;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.model.TeamList;

/**
 * The team screen's taps: 0 back, 1 create a team, 2 join a team, 3 the team's figures, 4 choose
 * the team, 5 and 6 the invitations, 7 the team menu.
 */
public class GroupManageClickListener implements View.OnClickListener {
    public final GroupManageActivity activity;
    public final int index;

    public GroupManageClickListener(GroupManageActivity activity, int index) {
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
                activity.showCreateGroupDialog();
                break;
            case 2:
                // The last argument, 2, is the request kind given to ConfirmInputListener. The
                // menu passes 1 for renaming and 3 for inviting.
                ConfirmInputListener.ask(activity, "加入团队", "请输入团队ID", 2);
                break;
            case 3: {
                // This guard is needed because selectedGroupIndex 0 would still throw on an empty
                // list.
                if (activity.groupList.isEmpty()) {
                    return;
                }
                TeamList.DataBean team = (TeamList.DataBean) activity.groupList.get(GroupManageActivity.selectedGroupIndex);
                Intent intent = new Intent(activity, GroupCountActivity.class);
                intent.putExtra("name", team.getName());
                // teamId is sent here as a string. The menu's share-out screens receive getId()
                // unconverted.
                intent.putExtra("teamId", "" + team.getId());
                activity.startActivity(intent);
                break;
            }
            case 4:
                activity.showGroupDialog(v);
                break;
            case 5:
            case 6:
                // Both invitation entries open the same screen with request code 2001, the same
                // code the menu's share-out screens use.
                activity.startActivityForResult(new Intent(activity, InviteInfoActivity.class), 2001);
                break;
            case 7:
                activity.showMenu(v);
                break;
        }
    }
}
