/*
 * Immutable axis-aligned rectangle stored as left, top, right and bottom floats, whose transforms
 * each return a new Rect2. Points, sizes and offsets travel as one long holding two floats' raw
 * bits, with x in the high 32 bits and y in the low 32. containsPoint, translateByOffset and the
 * getters all use that same packing.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Rect2 {
    public static final Rect2 EMPTY = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Edges are half-open: a point on the left or top edge is inside, and one on the right or
     * bottom edge is not, so for (0,0,10,10) the point (10,5) is outside.
     */
    public final boolean containsPoint(long offset) {
        float centerX = Float.intBitsToFloat((int) (offset >> 32));
        float centerY = Float.intBitsToFloat((int) (offset & 4294967295L));
        return (centerX >= this.left) & (centerX < this.right) & (centerY >= this.top) & (centerY < this.bottom);
    }

    public final long getCenter() {
        // The center is half the extent added to the near edge; left 2 and right 10 give x = 4 + 2
        // = 6.
        long x = Float.floatToRawIntBits((this.right - this.left) / 2.0f + this.left);
        return Float.floatToRawIntBits((this.bottom - this.top) / 2.0f + this.top) & 4294967295L | x << 32;
    }

    public final long getSize() {
        long width = Float.floatToRawIntBits(this.right - this.left);
        return Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L | width << 32;
    }

    public final long getTopLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    /**
     * Disjoint inputs give left >= right or top >= bottom, which isEmpty reports as empty; the
     * result is not clamped.
     */
    public final Rect2 intersect(Rect2 other) {
        return new Rect2(
                Math.max(this.left, other.left),
                Math.max(this.top, other.top),
                Math.min(this.right, other.right),
                Math.min(this.bottom, other.bottom));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Rect2)) {
            return false;
        } else {
            Rect2 rect = (Rect2) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // Float.hashCode in hashCode.
            if (Float.compare(this.left, rect.left) != 0) {
                return false;
            } else if (Float.compare(this.top, rect.top) != 0) {
                return false;
            } else if (Float.compare(this.right, rect.right) != 0) {
                return false;
            } else {
                return Float.compare(this.bottom, rect.bottom) == 0;
            }
        }
    }

    public final boolean isEmpty() {
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final boolean overlaps(Rect2 other) {
        // The comparisons are strict, so rectangles that only share an edge do not overlap.
        return (this.left < other.right) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    public final Rect2 translate(float x2, float y2) {
        return new Rect2(this.left + x2, this.top + y2, this.right + x2, this.bottom + y2);
    }

    @Override
    public final int hashCode() {
        // Combines the edge hashes as ((left·31 + top)·31 + right)·31 + bottom.
        int d = (Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31;
        return Float.hashCode(this.bottom) + (d + Float.hashCode(this.right)) * 31;
    }

    public final Rect2 translateByOffset(long offset) {
        return new Rect2(
                Float.intBitsToFloat((int) (offset >> 32)) + this.left,
                Float.intBitsToFloat((int) (4294967295L & offset)) + this.top,
                Float.intBitsToFloat((int) (offset >> 32)) + this.right,
                Float.intBitsToFloat((int) (offset & 4294967295L)) + this.bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ")";
    }
}
