package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.network.OkHttp;
import com.calbevo.khgg.others.UserManage;

/** 5: clears the search field (the target); 6: logs out of the target screen. */
public class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ViewClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (index == 5) {
            ((EditText) target).setText("");
        } else if (index == 6) {
            logout((Activity) target);
        }
    }

    /** Ends the session on the server (its answer does not matter) and here, then shows login. */
    public static void logout(Activity activity) {
        OkHttp okHttp = new OkHttp();
        String token = UserManage.GetToken(activity);
        new Thread(() -> {
            try {
                okHttp.signout(activity, token).close();
            } catch (Exception e) {
                // The local logout below does not wait for the server.
            }
        }).start();
        UserManage.SetUserAuth(activity, null);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
