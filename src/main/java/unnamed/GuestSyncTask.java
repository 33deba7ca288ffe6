/*
 * Sends the customer's id, last call duration and last call time to the call-log request on the
 * subscribing thread. It emits the response body, or the marker "s" if anything throws, in the
 * form GuestSyncObserver parses.
 */
package unnamed;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Records the call just made to the customer (its length and end time). */
public class GuestSyncTask implements ObservableOnSubscribe<String> {
    public final SearchGuestActivity activity;
    public final Client.DataBean client;

    public GuestSyncTask(SearchGuestActivity activity, Client.DataBean client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            // The time goes out as stored on the client, before GuestSyncObserver reformats it on
            // success.
            emitter.onNext(new OkHttp().addCallLog(activity, "" + client.getId(), client.getLast_call_duration(),
                    client.getLast_call_time()).body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
