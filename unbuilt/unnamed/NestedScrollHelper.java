/*
 * Picks the nested-scroll implementation by platform level: API 35 and newer wrap the given view,
 * while older releases use a legacy object built without it.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final NestedScrollApi helper;

    public NestedScrollHelper(NestedScrollView scrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.helper = new NestedScrollApi35(scrollView);
        } else {
            this.helper = new NestedScrollLegacy((byte) 26);
        }
    }
}
