/*
 * Static helpers that forward dp-to-pixel conversion to XPopupUtils and permission checks to
 * ContextCompat; the private constructor blocks instantiation.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.util.XPopupUtils;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return XPopupUtils.dp2px(context, dp);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
