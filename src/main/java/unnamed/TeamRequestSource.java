/*
 * Builds one combined reply for the team management screen on the subscribing thread. It looks up
 * the team id by name in activity.groupList and fetches the member list. On status 0 it also
 * fetches today's totals for each member and for the team, adding them to that reply as "totals"
 * and "team". It emits the result once, or "s" on any exception.
 */
package unnamed;

import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.TeamList;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 2: loads the members of the team of that name and today's call figures: the team's as "team"
 * and each member's, in member order, as "totals" beside the member list's reply.
 */
public class TeamRequestSource implements ObservableOnSubscribe<String> {
    public final GroupManageActivity activity;
    public final String teamName;
    public final int index;

    public TeamRequestSource(GroupManageActivity activity, String teamName, int index) {
        this.activity = activity;
        this.teamName = teamName;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // An unmatched name leaves the id at 0. With duplicate names the last match wins, because
        // the loop does not stop early.
        int teamId = 0;
        for (Object team : activity.groupList) {
            if (((TeamList.DataBean) team).getName().equals(teamName)) {
                teamId = ((TeamList.DataBean) team).getId();
            }
        }
        // The date comes from the device clock and default time zone in yyyy-MM-dd form, and the
        // same date goes into every totals request.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        try {
            OkHttp okHttp = new OkHttp();
            JsonObject reply = JsonParser.parseString(okHttp.post(activity, NetAddress.team, "action", "get", "list", "user",
                    "id", "" + teamId).body().string()).getAsJsonObject();
            // A non-zero status is passed on unchanged with no totals fetched, so the observer can
            // show the error.
            if (reply.get("status").getAsInt() == 0) {
                JsonArray totals = new JsonArray();
                for (JsonElement member : reply.getAsJsonArray("data")) {
                    // Requests go one per member, in sequence on this thread, so a team of n
                    // members makes n + 2 calls in all. Any single failure turns the whole reply
                    // into "s".
                    totals.add(data(okHttp.post(activity, NetAddress.userTotal, "action", "get",
                            "user_id", member.getAsJsonObject().get("id").getAsString(), "date", today).body().string()));
                }
                reply.add("totals", totals);
                reply.add("team", data(okHttp.post(activity, NetAddress.userTotal, "action", "get",
                        "team_id", "" + teamId, "date", today).body().string()));
            }
            emitter.onNext(reply.toString());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    /**
     * Returns the data member of a totals reply, or null when the reply has none.
     */
    private static JsonElement data(String body) {
        return JsonParser.parseString(body).getAsJsonObject().get("data");
    }
}
