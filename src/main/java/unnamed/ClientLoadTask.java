/*
 * Posts one request for the first page of up to 100 customers of the given type and emits the
 * reply body as one string; any exception, network failure included, is emitted as "s" so the
 * subscriber can show an error.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 3: loads the numbers of a customer category from the url given. */
public class ClientLoadTask implements ObservableOnSubscribe<String> {
    public final PhoneActivity activity;
    public final String url;
    public final int type;
    public final int index;

    public ClientLoadTask(PhoneActivity activity, String url, int type, int index) {
        this.activity = activity;
        this.url = url;
        this.type = type;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().post(activity, url, "action", "get", "client_type_id", "" + type,
                    "page_index", "1", "page_size", "100").body().string());
        } catch (Exception e) {
            // Neither path calls onError or onComplete.
            emitter.onNext("s");
        }
    }
}
