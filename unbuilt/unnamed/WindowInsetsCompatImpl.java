/*
 * Base insets implementation: every query returns a default value and every setter does nothing,
 * so a subclass overrides only what its platform level supports. CONSUMED is built once when the
 * class loads, by choosing a builder for the SDK level and unwrapping its result. inset returns
 * CONSUMED whatever its arguments.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsCompatImpl {
    public static final p73 CONSUMED;
    public final p73 impl;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the builder for API 34+, 30+, 29+ or older and builds it. It then follows impl
        // through getImpl, getConsumedImpl and getRootImpl, which in this class each return the
        // same impl.
        CONSUMED = (sdkInt >= 34 ? new WindowInsetsCompatApi34() : sdkInt >= 30 ? new WindowInsetsCompatApi30() : sdkInt >= 29 ? new WindowInsetsCompatApi29() : new WindowInsetsCompatApiBase()).b().a.getImpl().a.getConsumedImpl().a.getRootImpl();
    }

    public WindowInsetsCompatImpl(p73 impl) {
        this.impl = impl;
    }

    public p73 getImpl() {
        return impl;
    }

    public p73 getConsumedImpl() {
        return impl;
    }

    public p73 getRootImpl() {
        return impl;
    }

    public void applyToView(View paramView) {
    }

    @Override
    public boolean equals(Object paramObject) {
        if(this == paramObject) {
            return true;
        }
        if(!(paramObject instanceof WindowInsetsCompatImpl)) {
            return false;
        }
        WindowInsetsCompatImpl localImpl = (WindowInsetsCompatImpl) paramObject;
        // equals and hashCode read the same five getters, so a subclass that overrides those
        // getters keeps the two consistent.
        return (isRound() == localImpl.isRound()) && (isConsumed() == localImpl.isConsumed()) && Objects.equals(getSystemInsets(), localImpl.getSystemInsets()) && Objects.equals(getTappableElementInsets(), localImpl.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), localImpl.getDisplayCutout());
    }

    public qc0 getDisplayCutout() {
        return null;
    }

    public s01 getInsets(int paramInt) {
        return s01.e;
    }

    public s01 getMaxInsets(int paramInt) {
        // When bit 8 of the type mask is set, the message is reported through Assertions.l and
        // null is returned; any other mask gives s01.e.
        if((paramInt & 8) == 0) {
            return s01.e;
        }
        Assertions.l("Unable to query the maximum insets for IME");
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int paramInt) {
        return true;
    }

    public void propagate(p73 paramWindowInsetsCompat) {
    }

    public void setConsumedImpl(p73 paramWindowInsetsCompat) {
    }

    public void setOverrideInsets(s01[] paramArrayOfInsets) {
    }

    public void setStableInsets(s01 paramInsets) {
    }

    public void setSystemWindowInsets(s01 paramInsets) {
    }

    public void setVisibility(int paramInt) {
    }

    public p73 inset(int l, int t, int r, int b) {
        return CONSUMED;
    }

    /**
     * Gesture, mandatory gesture and waterfall insets all fall back to getSystemInsets, so
     * overriding that one method changes all three.
     */
    public s01 getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public s01 getSystemGestureInsets() {
        return getSystemInsets();
    }

    public s01 getWaterfallInsets() {
        return getSystemInsets();
    }

    public s01 getTappableElementInsets() {
        return s01.e;
    }

    public s01 getSystemInsets() {
        return s01.e;
    }
}
