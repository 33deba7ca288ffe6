/*
 * Static helpers that pass straight through to com.calbevo.khgg.Utils: one builds a loading dialog
 * with a message, the other returns the version name. The private constructor prevents instances.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.calbevo.khgg.Utils;

public final class AppUtils {

    private AppUtils() {
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        return Utils.createLoadingDialog(context, message);
    }

    public static String getVersionName(Context context) {
        return Utils.getVersion(context);
    }
}
