package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;

public final class UiHelper {

    private UiHelper() {
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        return Utils.createLoadingDialog(context, message);
    }

    /** Colours the status bar like the title bar. */
    public static void initStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    /** The keyboard stays hidden until a field is touched. */
    public static void initWindowStyle(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
