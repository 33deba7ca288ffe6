/*
 * Sends one request to the team-invitation endpoint when subscribed and emits the response body as
 * a string, or "s" if anything throws. The request type picks the action: "delete" sends the
 * target as the id to remove, and any other type is sent as the status of a handle action on that
 * id.
 */
package unnamed;

import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 10: answers invitations: request type "1" accepts and "2" declines the invitation whose id is
 * the target; "delete" deletes the invitations whose ids (comma-separated) are the target.
 */
public class RequestSource implements ObservableOnSubscribe<String> {
    public final InviteInfoActivity activity;
    public final String requestType;
    public final String target;
    public final int index;

    public RequestSource(InviteInfoActivity activity, String requestType, String target, int index) {
        this.activity = activity;
        this.requestType = requestType;
        this.target = target;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            OkHttp okHttp = new OkHttp();
            // Only the exact string "delete" selects deletion; for example, type "1" posts
            // action=handle, id=target and status=1.
            emitter.onNext(("delete".equals(requestType)
                    ? okHttp.post(activity, NetAddress.team_invite, "action", "delete", "id", target)
                    : okHttp.post(activity, NetAddress.team_invite, "action", "handle", "id", target, "status", requestType)).body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
