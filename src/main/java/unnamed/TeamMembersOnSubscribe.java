/*
 * Emits the raw reply of a member-list request for teamId, once per subscription. The request is
 * action get with list user, posted to the team address. Any exception in the call or the body
 * read is emitted instead as the marker "s", the value TeamMembersObserver treats as a network
 * error.
 */
package unnamed;

import com.calbevo.khgg.activity.GiveNumActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 0: loads the members of the team that numbers are shared out to. */
public class TeamMembersOnSubscribe implements ObservableOnSubscribe<String> {
    public final GiveNumActivity activity;
    public final String teamId;
    public final int index;

    public TeamMembersOnSubscribe(GiveNumActivity activity, String teamId, int index) {
        this.activity = activity;
        this.teamId = teamId;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().post(activity, NetAddress.team, "action", "get", "list", "user", "id", teamId).body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
