/*
 * Fills the team-member chooser on the main thread from a member-list reply. The marker "s" shows
 * a network error, status 11 opens the membership dialog, and any other non-zero status goes to
 * Utils.judgeResult. Status 0 replaces the whole member list.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GiveNumActivity;
import com.calbevo.khgg.model.TeamUser;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** 0: lists the team's members to choose from. */
public class TeamMembersObserver implements Consumer<String> {
    public final GiveNumActivity activity;
    public final int index;

    public TeamMembersObserver(GiveNumActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        TeamUser users = new Gson().fromJson(s, TeamUser.class);
        if (users.getStatus() == 11) {
            Utils.showVipDialog(activity);
            return;
        } else if (users.getStatus() != 0) {
            Utils.judgeResult(activity, s);
            return;
        }
        // Both lists are cleared and refilled together, so memberSelection holds one false flag
        // for each member at the same position.
        activity.memberItems.clear();
        activity.memberSelection.clear();
        for (TeamUser.DataBean user : users.getData()) {
            activity.memberItems.add(user);
            activity.memberSelection.add(false);
        }
        // The count label is set from the rebuilt list; for example, three members show 共3人.
        activity.memberAdapter.notifyDataSetChanged();
        ((android.widget.TextView) activity.findViewById(com.calbevo.khgg.R.id.userCount)).setText("共" + activity.memberItems.size() + "人");
    }
}
