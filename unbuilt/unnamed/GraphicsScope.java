/*
 * Declares a drawing surface and static helpers that fill in defaulted arguments before forwarding
 * to it. Each helper takes a mask whose set bits swap a parameter for a fixed default, then calls
 * one abstract draw method or a LayoutScope method. The defaults are the origin for position, the
 * remaining canvas size for extent, 1.0 for alpha and DrawDefaults.Fill for style. Size-based
 * defaults read getSize or the canvas scope's size, and getCenter derives from the same draw
 * context.
 */
package unnamed;

public interface GraphicsScope extends o90 {
    static void drawLineDefaults(GraphicsScope graphicsScope, long color, long topLeft, long size, float alpha, int mask) {
        // Bit 2 puts the start at the origin (packed 0L is x 0, y 0), and bit 4 sizes to the rest
        // of the surface. With a 100x50 surface and start (10,20) the size becomes (90,30). Bit
        // 0x40 selects blend mode 3 instead of 0.
        long start = (mask & 2) != 0 ? 0L : topLeft;
        graphicsScope.drawRect(color, start, (mask & 4) != 0 ? offsetDelta(graphicsScope.getSize(), start) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawImageDefaults(GraphicsScope graphicsScope, a9 image, long topLeft, float alpha, if0 style, int mask) {
        graphicsScope.drawImageAt(image, topLeft, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? DrawDefaults.Fill : style);
    }

    // Both values pack two floats (x in the high 32 bits, y in the low 32 bits); returns first minus second.
    static long offsetDelta(long first, long second) {
        float dx = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float dy = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The low half is masked with 0xffffffffL because a negative dy's int bits would otherwise
        // sign-extend and overwrite dx in the high 32 bits.
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    static void drawPathDefaults(GraphicsScope graphicsScope, long color, float radius, long center, if0 style, int mask) {
        graphicsScope.drawLineAt(color, radius, (mask & 4) != 0 ? graphicsScope.getCenter() : center, (mask & 0x10) != 0 ? DrawDefaults.Fill : style);
    }

    static void drawTextDefaults(LayoutScope layoutScope, xo brush, long topLeft, long size, long cornerRadius, if0 style, int mask) {
        long start = (mask & 2) != 0 ? 0L : topLeft;
        // Alpha is always passed as 1.0 here, and bit 0x20 rather than 0x10 selects the Fill
        // style.
        layoutScope.drawBrush(brush, start, (mask & 4) != 0 ? offsetDelta(layoutScope.canvasScope.size(), start) : size, cornerRadius, 1.0F, (mask & 0x20) != 0 ? DrawDefaults.Fill : style);
    }

    static void drawOutlineDefaults(LayoutScope layoutScope, a8 path, ym colorFilter) {
        CanvasScope canvasScope = layoutScope.canvasScope;
        canvasScope.canvasHolder.canvas.drawPath(path, canvasScope.createPaint(null, DrawDefaults.Fill, 1.0F, colorFilter, 3, 1));
    }

    static void drawRectDefaults(GraphicsScope graphicsScope, long color, long start, long end, float width, int cap, int mask) {
        // Only the cap has a default: bit 16 resets it to 0, while color, endpoints and width pass
        // through.
        if ((mask & 16) != 0) {
            cap = 0;
        }
        graphicsScope.drawCircle(color, start, end, width, cap);
    }

    static void drawRoundRectDefaults(GraphicsScope graphicsScope, a8 image, long sourceSize, long targetSize, float alpha, ym colorFilter, int quality, int mask) {
        // The source offset is always 0L. Bit 0x10 makes the target size equal the source size,
        // bit 0x20 sets alpha 1.0 and bit 0x200 sets quality 1.
        graphicsScope.drawPath(image, 0L, sourceSize, (mask & 0x10) != 0 ? sourceSize : targetSize, (mask & 0x20) != 0 ? 1.0F : alpha, colorFilter, (mask & 0x200) != 0 ? 1 : quality);
    }

    static void drawArcDefaults(LayoutScope layoutScope, xo brush, long topLeft, long size, float alpha, if0 style, int mask) {
        long start = (mask & 2) != 0 ? 0L : topLeft;
        layoutScope.drawBrushArc(brush, start, (mask & 4) != 0 ? offsetDelta(layoutScope.canvasScope.size(), start) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? DrawDefaults.Fill : style);
    }

    static void drawPointsDefaults(GraphicsScope graphicsScope, long color, long topLeft, long size, long cornerRadius, if0 style, int mask) {
        // Size is never defaulted here; only position (bit 2) and style (bit 0x10) are.
        graphicsScope.drawBorderRect(color, (mask & 2) != 0 ? 0L : topLeft, size, cornerRadius, (mask & 0x10) != 0 ? DrawDefaults.Fill : style);
    }

    static void drawOvalDefaults(GraphicsScope graphicsScope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, if0 style, int mask) {
        // Only alpha (bit 0x40) is defaulted; style is forwarded unchanged regardless of the mask.
        graphicsScope.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0F : alpha, style);
    }

    static void drawPatchDefaults(GraphicsScope graphicsScope, a9 image, xo brush, float alpha, PatchStyle patchStyle, int mask) {
        graphicsScope.drawImage(image, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? DrawDefaults.Fill : patchStyle, (mask & 0x20) != 0 ? 3 : 0);
    }

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, if0 style);

    void drawCircle(long color, long start, long end, float width, int cap);

    void drawImage(a9 image, xo brush, float alpha, if0 style, int blendMode);

    void drawImageAt(a9 image, long topLeft, float alpha, if0 style);

    void drawLineAt(long color, float radius, long center, if0 style);

    void drawPath(a8 image, long sourceOffset, long sourceSize, long targetSize, float alpha, ym colorFilter, int quality);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawBorderRect(long color, long topLeft, long size, long cornerRadius, if0 style);

    default long getCenter() {
        // Derived from the draw context's current size, so it follows resizes; drawPathDefaults
        // uses it when bit 4 is set.
        return ComposeNodeUpdater.toCenter(getDrawContext().size());
    }

    SlotPair getDrawContext();

    v71 getLayoutDirection();

    default long getSize() {
        return getDrawContext().size();
    }
}
