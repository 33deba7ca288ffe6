/*
 * Serves as two pieces. As the pull-to-refresh listener, indexes 0 and 1, it resets activity.page
 * to 1 and reloads. As the background request source it posts page activity.page with page_size 20
 * and emits the body, or "s" on any failure. The page number is state owned by UserMsgActivity and
 * shared by both roles.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.UserMsgActivity;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** 0 and 1: a pull on the list or on the empty view reloads page 1; 2: loads the current page. */
public class MessageListTask implements SwipeRefreshLayout.OnRefreshListener, ObservableOnSubscribe<String> {
    public final UserMsgActivity activity;
    public final int index;

    public MessageListTask(UserMsgActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onRefresh() {
        // The reset must come before loadMessages so the request built from it asks for page 1.
        activity.page = 1;
        activity.loadMessages(true);
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(new OkHttp().post(activity, NetAddress.message, "action", "get",
                    "page_index", "" + activity.page, "page_size", "20").body().string());
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }
}
