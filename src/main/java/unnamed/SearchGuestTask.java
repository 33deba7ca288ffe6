/*
 * Bundles several callbacks of the search screen into one class, with the index telling which role
 * an instance plays. As a permission callback, it reports the outcome of the dial permissions. As
 * a source, it fetches either the SMS templates or the first 20 call records for the stored login,
 * emitting "s" on any exception. As a row listener, it forwards taps to the activity.
 */
package unnamed;

import android.Manifest;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The search screen's tasks: 0 the call permissions' answer (then the call can be placed), 1 loads
 * the SMS templates, 2 loads the user's own call records, 3 a result row's tap (0 details, 1 dial).
 */
public class SearchGuestTask implements OnPermissionCallback, ObservableOnSubscribe<String>, GuestAdapter.ItemListener {
    public final SearchGuestActivity activity;
    public final int index;

    public SearchGuestTask(SearchGuestActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // The phone listener is registered whenever phone-state access is among the granted
        // permissions, even if others were refused.
        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            activity.registerPhoneListener();
        }
        // No call is placed here; only when every permission was granted is the user told to tap
        // dial again.
        if (all) {
            Toaster.show("权限获取成功,请再次点击拨打");
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Toaster.show("获取权限失败,无法拨打电话");
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            OkHttp okHttp = new OkHttp();
            if (index == 1) {
                emitter.onNext(okHttp.getSmsExample(activity, "get", "", "").body().string());
            } else {
                // Without stored login data the user id is sent empty rather than failing.
                LoginInfo.DataBean login = LoginStore.getLoginData(activity);
                emitter.onNext(okHttp.post(activity, NetAddress.callLog, "action", "get", "user_id", login == null ? "" : "" + login.getUser_id(),
                        "page_index", "1", "page_size", "20").body().string());
            }
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    @Override
    public void onItem(int position, int mode) {
        // A negative position is dropped before it reaches the activity.
        if (position >= 0) {
            activity.toggleDetail(position, mode);
        }
    }
}
