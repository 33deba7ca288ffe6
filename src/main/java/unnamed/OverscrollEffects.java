/*
 * Builds and caches the platform edge-glow effects used for overscroll, one lazily created
 * EdgeEffect per edge slot. Each getter creates its effect through createEdgeEffect on its first
 * call and returns that same instance afterwards. As a result, color and the packed size field are
 * read only when an effect is created, and a later change to size does not resize effects that
 * already exist. The two static helpers report whether a possibly absent effect is still animating
 * or still stretched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.EdgeEffectCompat;
import androidx.compose.foundation.gestures.Orientation;

public final class OverscrollEffects {

    public final Context context;
    public final int color;
    /**
     * Packed width and height, with the width in the upper 32 bits. Zero means no size is known
     * yet, and createEdgeEffect then leaves the effect at its default size.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    /**
     * Filled lazily by the matching getter and null until that getter is first called.
     */
    public EdgeEffect verticalStartEffect;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect horizontalStartEffect;
    public EdgeEffect horizontalEndEffect;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectCompat.INSTANCE.create(context, null);
        } else {
            edgeEffect = EdgeEffectCompat.INSTANCE.create(context, null);
        }
        edgeEffect.setColor(color);
        if (size != 0L) {
            // The packed size holds the width in the high and the height in the low 32 bits;
            // horizontal effects get the two swapped.
            long sizeValue = size;
            if (orientation == Orientation.Vertical) {
                // Example: size 0x00000064000000C8 gives width 100 and height 200, so a vertical
                // effect gets setSize(100, 200) and a horizontal one gets setSize(200, 100).
                edgeEffect.setSize((int) (sizeValue >> 32), (int) (sizeValue & 0xffffffffL));
            } else {
                edgeEffect.setSize((int) (sizeValue & 0xffffffffL), (int) (sizeValue >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * Returns true when the effect exists and its animation has not finished. A null effect counts
     * as idle, so callers can pass a field that is not yet set.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    /**
     * A nonzero stretch distance means the effect is still pulled. Below API 31 the distance is
     * taken as zero, so the method returns false there.
     */
    public static boolean isStretched(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return (android.os.Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.INSTANCE.getDistanceCompat(edgeEffect) : 0.0F) != 0.0F;
    }

    /**
     * The first call fixes this effect's color and size from the current field values.
     */
    public EdgeEffect getVerticalEndEffect() {
        if (verticalEndEffect == null) {
            verticalEndEffect = createEdgeEffect(Orientation.Vertical);
        }
        return verticalEndEffect;
    }

    public EdgeEffect getHorizontalStartEffect() {
        if (horizontalStartEffect == null) {
            horizontalStartEffect = createEdgeEffect(Orientation.Horizontal);
        }
        return horizontalStartEffect;
    }

    public EdgeEffect getHorizontalEndEffect() {
        if (horizontalEndEffect == null) {
            horizontalEndEffect = createEdgeEffect(Orientation.Horizontal);
        }
        return horizontalEndEffect;
    }

    public EdgeEffect getVerticalStartEffect() {
        if (verticalStartEffect == null) {
            verticalStartEffect = createEdgeEffect(Orientation.Vertical);
        }
        return verticalStartEffect;
    }
}
