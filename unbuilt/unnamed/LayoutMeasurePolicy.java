/*
 * Measure policy whose kind byte picks one of two layouts. Kind 0 only passes second to first as
 * the parent layout direction and reports a 0 × 0 layout. Any other kind places children at
 * rectangles supplied by second, while children whose k() is xv2 are measured together through
 * first. That layout takes its size from the constraints via x10.h and x10.g.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements ci1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public LayoutMeasurePolicy(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final di1 f(ei1 ms, List measurables, long constraints) {
        byte kind = this.kind;
        EmptyPlaceable placeable = EmptyPlaceable.instance;
        Object first = this.first;
        Object second = this.second;
        switch(kind) {
            case 0:
                ((n22)first).setParentLayoutDirection((v71)second);
                return ms.j0(0, 0, placeable, r2.i);
            default:
                int size = measurables.size();
                ArrayList<Object> otherMeasurables = new ArrayList(size);
                for(int i2 = 0; i2 < measurables.size(); ++i2) {
                    Object measurable = measurables.get(i2);
                    if(!(((xh1)measurable).k() instanceof xv2)) {
                        otherMeasurables.add(measurable);
                    }
                }
                // second is called on every measure pass. A null result leaves pairs null, and a
                // null entry places nothing but still uses up its index.
                List rects = (List)((qq0)second).a();
                ArrayList<Object> pairs = null;
                if(rects != null) {
                    int size2 = rects.size();
                    pairs = new ArrayList(size2);
                    for(int i = 0; i < rects.size(); ++i) {
                        Rect2 rect = (Rect2)rects.get(i);
                        Param pair = null;
                        if(rect != null) {
                            float top = rect.top;
                            float left = rect.left;
                            // Rectangle i belongs to the i-th child that is not xv2, so that list
                            // must be at least as long as the rectangle list.
                            Object other = otherMeasurables.get(i);
                            // Sizes are floored and positions rounded: rect (10.4, 20.6, 50.9,
                            // 40.0) gives 40 × 19 at (10, 21).
                            int width = (int)(float)Math.floor(rect.right - left);
                            int height = (int)(float)Math.floor(rect.bottom - top);
                            o02 mPlaceable = ((xh1)other).e(y10.b(width, height, 5));
                            int packed = Math.round(left);
                            int packed2 = Math.round(top);
                            // x goes in the high 32 bits and y in the low 32; masking y stops a
                            // negative value from filling the high half with ones.
                            long packedOffsets = (long)packed << 32 | ((long)packed2 & 0xFFFFFFFFL);
                            PackedOffsets packedOffsets1 = new PackedOffsets(packedOffsets);
                            pair = new Param(mPlaceable, packedOffsets1);
                        }
                        if(pair != null) {
                            pairs.add(pair);
                        }
                    }
                }

                int size3 = measurables.size();
                ArrayList<Object> canvasMeasurables = new ArrayList(size3);
                for(int i3 = 0; i3 < measurables.size(); ++i3) {
                    Object measurable = measurables.get(i3);
                    if(((xh1)measurable).k() instanceof xv2) {
                        canvasMeasurables.add(measurable);
                    }
                }
                ArrayList mPlaceables = CoroutineRunner.x(canvasMeasurables, (qq0)first);
                return ms.j0(x10.h(constraints), x10.g(constraints), placeable, new su2(pairs, mPlaceables, (byte)3));
        }
    }
}
