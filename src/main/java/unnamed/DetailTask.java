/*
 * Posts a call-log query for one client and emits the response body as one string. If the request
 * or the body read throws, it emits the marker "s" instead, which DetailConsumer checks before
 * parsing.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Loads the calls made to one number, newest first. */
public class DetailTask implements ObservableOnSubscribe<String> {
    public final PhoneActivity activity;
    public final Client.DataBean client;

    public DetailTask(PhoneActivity activity, Client.DataBean client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            // Only page 1 with a page size of 20 is requested.
            emitter.onNext(new OkHttp().post(activity, NetAddress.callLog, "action", "get", "client_id", "" + client.getId(),
                    "page_index", "1", "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
