/*
 * Turns a profile reply string into screen changes. The "s" failure marker becomes a network-error
 * toast. Any other string is parsed as UserInfo, and its status picks the next step: 0 fills the
 * activity with the data, 1 goes to login with the server's message, and any other status toasts
 * that message.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.UserInfoActivity;
import com.calbevo.khgg.model.UserInfo;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** Shows the loaded profile, or sends a logged-out user to login. */
public class UserInfoConsumer implements Consumer<String> {
    public final UserInfoActivity activity;

    public UserInfoConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        // The marker is checked before parsing, so it never reaches Gson.
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        UserInfo info = new Gson().fromJson(s, UserInfo.class);
        if (info.getStatus() == 0) {
            activity.fillUserInfo(info.getData());
        } else if (info.getStatus() == 1) {
            Utils.goToLogin(activity, info.getMessage());
        } else {
            Toaster.show(info.getMessage());
        }
    }
}
