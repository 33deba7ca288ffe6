/*
 * Shows a team's management view from the combined reply that TeamRequestSource builds. It stops
 * pull-to-refresh first, then handles the network marker and error statuses. On status 0 it
 * replaces the member list, the per-member totals list and the team's call figures, and then calls
 * applyUserGrade.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.TeamUser;
import com.calbevo.khgg.model.UserTotal;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** Shows the team's members with their figures and the team's own; applies the user's grade. */
public class TeamRequestObserver implements Consumer<String> {
    public final GroupManageActivity activity;

    public TeamRequestObserver(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        // The spinner is stopped before any early return, so an error never leaves it spinning.
        activity.swipeRefresh.setRefreshing(false);
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        Gson gson = new Gson();
        TeamUser users = gson.fromJson(s, TeamUser.class);
        if (users.getStatus() == 11) {
            Utils.showVipDialog(activity);
            return;
        } else if (users.getStatus() != 0) {
            Utils.judgeResult(activity, s);
            return;
        }
        // The same text is parsed twice: as TeamUser for the status and members, and as a raw tree
        // for the added "totals" and "team" fields.
        JsonObject reply = JsonParser.parseString(s).getAsJsonObject();
        activity.memberList.clear();
        activity.memberList.addAll(users.getData());
        activity.auxList.clear();
        // TeamRequestSource adds totals whenever status is 0, in member order. So each auxList
        // entry belongs to the memberList entry at the same index.
        for (JsonElement total : reply.getAsJsonArray("totals")) {
            activity.auxList.add(gson.fromJson(total, UserTotal.DataBean.class));
        }
        activity.memberAdapter.notifyDataSetChanged();
        // The team's own totals fill the five call-figure views.
        Utils.setCallLog(gson.fromJson(reply.get("team"), UserTotal.DataBean.class), activity.calledNumView,
                activity.callPercentView, activity.callSecondView, activity.callMinView, activity.callNumView);
        activity.applyUserGrade();
    }
}
