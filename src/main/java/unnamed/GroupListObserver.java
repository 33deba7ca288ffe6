/*
 * Handles the team-list response on the UI thread and ends the refresh spinner on every path. The
 * marker "s" and non-zero statuses end early, with a login screen, a membership dialog or a toast.
 * Otherwise the activity's shared groupList and adapter are refilled. With teams, the one matching
 * groupName is written into the header and its member load starts. With none, the main layout
 * gives way to the create and join entries, and the member list is emptied.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.TeamList;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/**
 * Shows the user's teams: the one of that name (else the first) with its members, or the create
 * and join entries when there is none. Team management needs a membership (status 11).
 */
public class GroupListObserver implements Consumer<String> {
    public final GroupManageActivity activity;
    public final String groupName;

    public GroupListObserver(GroupManageActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        // Stopped before any check so that error exits also end the refresh.
        activity.swipeRefresh.setRefreshing(false);
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        TeamList teams = new Gson().fromJson(s, TeamList.class);
        // Status 1 sends the user to login, 11 shows the membership dialog, and any other non-zero
        // value toasts the server message. Only 0 goes on to fill the list.
        if (teams.getStatus() == 1) {
            Utils.goToLogin(activity, teams.getMessage());
            return;
        } else if (teams.getStatus() == 11) {
            Utils.showVipDialog(activity);
            return;
        } else if (teams.getStatus() != 0) {
            Toaster.show(teams.getMessage());
            return;
        }
        activity.groupList.clear();
        activity.groupList.addAll(teams.getData());
        activity.groupAdapter.notifyDataSetChanged();
        boolean none = activity.groupList.isEmpty();
        activity.mainLayout.setVisibility(none ? View.GONE : View.VISIBLE);
        activity.createLayout.setVisibility(none ? View.VISIBLE : View.GONE);
        activity.joinLayout.setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) {
            activity.memberList.clear();
            activity.memberAdapter.notifyDataSetChanged();
            return;
        }
        // Reset to 0 so that a name not found falls back to the first team. The loop does not
        // break, so among duplicate names the last wins: names [A, B, A] with groupName A select
        // index 2.
        GroupManageActivity.selectedGroupIndex = 0;
        for (int i = 0; i < activity.groupList.size(); i++) {
            if (((TeamList.DataBean) activity.groupList.get(i)).getName().equals(groupName)) {
                GroupManageActivity.selectedGroupIndex = i;
            }
        }
        TeamList.DataBean team = (TeamList.DataBean) activity.groupList.get(GroupManageActivity.selectedGroupIndex);
        activity.groupNameView.setText(team.getName());
        activity.groupIdView.setText("团队ID:" + team.getId());
        // The spinner is turned back on for the member load started on the next line.
        activity.swipeRefresh.setRefreshing(true);
        GroupManageActivity.loadMembers(activity, team.getName());
    }
}
