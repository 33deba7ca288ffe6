package unnamed;

import android.content.Context;

import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.others.UserManage;

/** The stored login, as others.UserManage keeps it; "" is the token of a logged-out user. */
public final class LoginStore {

    private LoginStore() {
    }

    public static String getToken(Context context) {
        String token = UserManage.GetToken(context);
        return token == null ? "" : token;
    }

    public static LoginInfo.DataBean getLoginData(Context context) {
        return UserManage.GetUserAuth(context);
    }
}
