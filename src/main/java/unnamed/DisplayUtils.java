/*
 * Converts dp to pixels; both methods pass the context and value to XPopupUtils.dp2px, so they
 * return the same result.
 */
package unnamed;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return XPopupUtils.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return XPopupUtils.dp2px(context, dp);
    }
}
