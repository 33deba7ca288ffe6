/*
 * Forwards a loading dialog and date formatting to Utils.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.calbevo.khgg.Utils;

/**
 * Holds only static helpers; the private constructor keeps it from being instantiated.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        return Utils.createLoadingDialog(context, message);
    }

    public static String formatDate(long millis, String pattern) {
        return Utils.getCustonFormatTime(millis, pattern);
    }
}
