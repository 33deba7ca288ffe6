/*
 * A layout modifier node that sets the child's width to its minimum or maximum intrinsic width, as
 * chosen by intrinsicSize. Height queries are passed straight through to the child.
 */
package unnamed;

public final class IntrinsicSizeModifier extends NodeLink implements IntrinsicModifierNode {
    /**
     * When true, the fixed-width constraints are clamped into the incoming constraints; when
     * false, the intrinsic width is applied even if it breaks them.
     */
    public boolean constrainWidth;

    public IntrinsicSize intrinsicSize;

    @Override
    public final int maxIntrinsicHeight(MeasureScopeState measureScopeIntrinsics, Measurable intrinsicMeasurable, int w) {
        return intrinsicMeasurable.maxIntrinsicHeight(w);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScopeState measureScopeIntrinsics, Measurable intrinsicMeasurable, int h) {
        // Both width queries report the same chosen intrinsic, so parents see the width that
        // measure will apply; with Min, a max-width query also returns minIntrinsicWidth.
        if (intrinsicSize == IntrinsicSize.Min) {
            return intrinsicMeasurable.minIntrinsicWidth(h);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(h);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int w;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The intrinsic width is computed against the incoming maximum height.
            w = measurable.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            w = measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints));
        }
        // A negative intrinsic width is clamped to zero.
        if (w < 0) {
            w = 0;
        }
        if (w < 0) {
            MeasureChecks.fail("width must be >= 0");
        }
        // Example: w = 120 gives exact width 120 and any height from 0 to Integer.MAX_VALUE.
        long d = ConstraintsKt.createConstraints(w, w, 0, Integer.MAX_VALUE);
        IntOffset placeable = measurable.measure(constrainWidth ? ConstraintsKt.constrain(constraints, d) : d);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 1);
        // The layout takes the measured child's own size and places the child through
        // PlacementBlock.
        return measureScope.layout(width, height, EmptyPlaceable.alignmentLines, placementBlock);
    }

    /**
     * Mirrors minIntrinsicWidth: the Min setting reports the minimum intrinsic for a max query as
     * well.
     */
    @Override
    public final int maxIntrinsicWidth(MeasureScopeState measureScopeIntrinsics, Measurable intrinsicMeasurable, int h) {
        if (intrinsicSize == IntrinsicSize.Min) {
            return intrinsicMeasurable.minIntrinsicWidth(h);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(h);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScopeState measureScopeIntrinsics, Measurable intrinsicMeasurable, int w) {
        return intrinsicMeasurable.minIntrinsicHeight(w);
    }
}
