/*
 * Holds static helpers and composable screens for an Android app built on Compose. The helpers
 * cover shared constants and sentinel objects, and 3×3 column-major matrix math that adapts a
 * color space to a reference white point. They also replay a graphics layer onto a canvas, walk a
 * lock-free list of numbered segments, and build vector icons once and cache them. The composables
 * draw a client screen, a team screen with member rows and a statistics panel, and an animated
 * switch. Each composable packs per-parameter change codes into an int, remembers its dialog flags
 * in MutableState objects and registers a lambda built from its arguments. Instances only carry
 * the mode byte that parseResult uses to shape an activity result.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbevo.khgg.core.model.AuthData;
import com.calbevo.khgg.core.model.CallStat;
import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.TeamItem;
import com.calbevo.khgg.core.model.TeamUserItem;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sun.misc.Unsafe;

/**
 * Every member except mode and parseResult is static, so a caller creates an instance only to fix
 * which result shape parseResult returns.
 */
public final class IconKt {
    /**
     * Read only by parseResult. Values 0 to 4 each pick a branch, and any other value falls
     * through to the final RESULT_OK test at the end of that method.
     */
    public final byte mode;
    public static final int defaultFlag;
    /**
     * springFast and springSlow each wrap a UiLambdaDispatch with its own code (10 or 11), a
     * numeric key and a false flag. Both are built once in the static block, so every caller
     * shares the same two objects.
     */
    public static final ClientBoxHolder springFast;
    public static final ClientBoxHolder springSlow;
    /**
     * The three sentinels are told apart by reference, and findSegment compares against
     * closedSentinel with ==. A new Sentinel with the same name and code would therefore not
     * match.
     */
    public static final Sentinel closedSentinel;
    public static final Sentinel removedTaskSentinel;
    public static final Sentinel closedEmptySentinel;
    public static final Placeholder emptyLayout;
    public static final StackTraceElement[] emptyStackTrace;
    public static Placeholder lastHolder;
    public static final SharedLock sharedLock;
    public static final ColorRole primaryRole;
    public static final ColorRole onSurfaceRole;
    /**
     * The disabled content color, the icon role and the border all use 0.38, while the disabled
     * container uses 0.12. The role fields are aliases of color roles assigned earlier in the
     * static block, not separate values.
     */
    public static final float disabledAlpha;
    public static final ColorRole disabledContentRole;
    public static final float disabledContentAlpha;
    public static final ColorRole disabledIconRole;
    public static final float disabledContainerAlpha;
    public static final float[] tmpMatrix;
    public static final ColorRole accentRole;
    public static final float defaultIconSize;
    public static final ShapeToken fullCornerShape;
    public static final float smallPadding;
    public static final ColorRole secondaryContainerRole;
    public static final float mediumPadding;
    public static final float spacing;
    public static final ColorRole onSurfaceVariantRole;
    /**
     * Null until buildAutoAwesomeIcon first runs. That method stores its result here and returns
     * the stored object on every later call.
     */
    public static ImageVector autoAwesomeIcon;
    public static final float borderAlpha;

    static {
        defaultFlag = 0;
        tmpMatrix = new float[91];
        UiLambdaDispatch dispatch1 = new UiLambdaDispatch((byte) 10);
        springFast = new ClientBoxHolder(1811878106, false, dispatch1);
        UiLambdaDispatch dispatch2 = new UiLambdaDispatch((byte) 11);
        springSlow = new ClientBoxHolder(571032277, false, dispatch2);
        closedSentinel = new Sentinel("CLOSED", (byte) 1);
        removedTaskSentinel = new Sentinel("REMOVED_TASK", (byte) 1);
        closedEmptySentinel = new Sentinel("CLOSED_EMPTY", (byte) 1);
        emptyLayout = new Placeholder(null, null, null);
        emptyStackTrace = new StackTraceElement[0];
        sharedLock = new SharedLock();
        primaryRole = ColorRole.Primary;
        onSurfaceRole = ColorRole.OnSurface;
        disabledAlpha = 0.38F;
        // Several fields copy earlier ones: disabledContentRole from onSurfaceRole,
        // disabledIconRole from disabledContentRole and accentRole from primaryRole. Each source
        // assignment must stay above its copy in this block, or the copy would read a field that
        // is not yet set.
        disabledContentRole = onSurfaceRole;
        disabledContentAlpha = 0.38F;
        disabledIconRole = disabledContentRole;
        disabledContainerAlpha = 0.12F;
        accentRole = primaryRole;
        defaultIconSize = 44.0F;
        fullCornerShape = ShapeToken.CornerFull;
        smallPadding = 4.0F;
        secondaryContainerRole = ColorRole.SecondaryContainer;
        mediumPadding = 16.0F;
        spacing = 4.0F;
        onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
        borderAlpha = 0.38F;
    }

    public IconKt(byte mode) {
        this.mode = mode;
    }

    /**
     * Copies every part of value except the second constructor argument, which becomes target
     * boxed as a Float. value.c must be a FloatHolder, or the cast throws ClassCastException. Its
     * float goes into a newly built FloatHolder, so the two AnimationValue objects never share
     * that holder. Example: if value's holder holds 0.4, calling with 0.0 gives a copy whose
     * holder also holds 0.4, whose second argument is Float 0.0, and whose d, e and f are
     * unchanged.
     */
    public static AnimationValue withValue(AnimationValue value, float target) {
        float amount = ((FloatHolder) value.c).a;
        long lastFrame = value.d;
        long finishedTime = value.e;
        boolean running = value.f;
        return new AnimationValue(value.a, Float.valueOf(target), new FloatHolder(amount), lastFrame,
                finishedTime, running);
    }

    /**
     * Picks one of three paint kinds. If both arguments are the same object, it returns a
     * SameColorPaint built from that object twice with code 1. If ShapeClip.isSpecified holds for
     * both b fields under the same mask, both are cast to SolidPaint for a ShaderLerpPaint; that
     * cast throws ClassCastException for any other subclass. Every other pair gets a LerpPaint
     * with code 0. The first test uses ==, so two equal but distinct objects take one of the later
     * branches.
     */
    public static final LerpPaint lerpColor(ColorSpaceInfo from, ColorSpaceInfo to) {
        if (from == to) {
            return new SameColorPaint(from, from, 1);
        }
        if (ShapeClip.isSpecified(from.b, 12884901888L) && ShapeClip.isSpecified(to.b,
                12884901888L)) {
            return new ShaderLerpPaint((SolidPaint) from, (SolidPaint) to);
        }
        return new LerpPaint(from, to, 0);
    }

    /**
     * Replays layer onto the canvas held in owner's draw context, and does nothing when layer.s is
     * true. On a canvas without hardware acceleration it opens a save or saveLayer, translates to
     * the layer's offset and applies its matrix. It then records layer under the layer that is
     * current in the draw context, draws either through a temporary LayerScope or through impl.s,
     * and closes each opened step in reverse order.
     */
    public static final void drawRenderNode(NavHostContent owner, LayerNode layer) {
        // Both values are read before anything below changes the draw context. parentLayer is
        // therefore the layer that was current when this call began, not this layer.
        DrawCanvas canvasHolder = owner.D().h();
        LayerNode parentLayer = (LayerNode) owner.D().c_2;
        LayerImpl impl = layer.a;
        if (!layer.s) {
            layer.a();
            // impl.w is called with layer.b, layer.c, the layer itself and layer.e only when
            // impl.H() returns false. Otherwise the step is skipped and drawing goes on with what
            // impl already holds.
            if (!impl.H()) {
                try {
                    layer.a.w(layer.b, layer.c, layer, layer.e);
                } catch (Throwable e) {
                    // a failed recording leaves the previous content in place
                }
            }
            int i1;
            // i1 records whether impl.G() is positive. canvasHolder.r() here and canvasHolder.n()
            // near the end are either both called or both skipped.
            if (impl.G() > 0.0F) i1 = 1;
            else i1 = 0;
            if (i1 != 0) {
                canvasHolder.r();
            }
            Canvas canvas = CanvasHelper.a(canvasHolder);
            boolean hardwareAccelerated = canvas.isHardwareAccelerated();
            // Only a canvas without hardware acceleration gets the explicit save, offset and
            // matrix steps. On an accelerated canvas none of them run, and the final
            // canvas.restore() is skipped to match.
            if (!hardwareAccelerated) {
                // layer.t packs two ints, with the high half in f and the low half in f1. layer.u
                // packs two more ints that are added to them to give f2 and f3. Each half is cast
                // to int before widening to float, so it is read as signed. Example: t = (10L <<
                // 32) | 20 and u = (100L << 32) | 50 give the saveLayer bounds 10, 20, 110, 70.
                long t = layer.t;
                float f = (int) (t >> 32);
                float f1 = (int) (t & 0xffffffffL);
                long u = layer.u;
                float f2 = (int) (u >> 32) + f;
                float f3 = (int) (u & 0xffffffffL) + f1;
                float a1 = impl.a();
                LayerColorFilter filter = impl.x();
                int i2 = impl.K();
                // A plain save is used only when impl.a() is at least 1, i2 equals 3, impl.x() is
                // null and impl.u() is not 1. In any other case, saveLayer gets a LayerPaint
                // carrying those three values, and Android applies that paint when the layer is
                // restored. The LayerPaint is created once per layer and kept in layer.p, so later
                // calls only update its values.
                if (!(a1 < 1.0F) && i2 == 3 && filter == null && impl.u() != 1) {
                    canvas.save();
                } else {
                    LayerPaint p = layer.p;
                    if (p == null) {
                        p = ClientScreens.createPaintHolder();
                        layer.p = p;
                    }
                    p.c(a1);
                    p.d(i2);
                    p.f(filter);
                    canvas.saveLayer(f, f1, f2, f3, p.a);
                }
                // The translate comes before the concat, so impl.C() acts in coordinates whose
                // origin is already moved to (f, f1).
                canvas.translate(f, f1);
                canvas.concat(impl.C());
            }
            int i2;
            // This i2 is a new variable, because the earlier one was local to the block above. It
            // is set only for a software canvas when layer.w is true, and later it decides whether
            // canvasHolder.i() closes the canvasHolder.l() call made just below.
            if (!hardwareAccelerated && layer.w) i2 = 1;
            else i2 = 0;
            if (i2 != 0) {
                canvasHolder.l();
                RenderFill outline = layer.d();
                // The outline's class selects the call. A SolidFill passes its f to
                // DrawCanvas.drawColor. A BitmapFill is handed to the ImagePath cached in layer.m,
                // which is created on first use; g() is called on one that already exists. A
                // PathFill passes its own f to canvasHolder.s. Any other class calls
                // Throwables.c() and returns at once, so none of the later steps run.
                if (outline instanceof SolidFill) {
                    DrawCanvas.drawColor(canvasHolder, ((SolidFill) outline).f);
                } else if (outline instanceof BitmapFill) {
                    ImagePath m = layer.m;
                    if (m != null) {
                        m.g();
                    } else {
                        m = ImagePathKt.a();
                        layer.m = m;
                    }
                    ImagePath.b(m, ((BitmapFill) outline).f);
                    canvasHolder.s(m);
                } else {
                    if (!(outline instanceof PathFill)) {
                        Throwables.c();
                        return;
                    }
                    canvasHolder.s(((PathFill) outline).f);
                }
            }
            // With a parent layer, this layer is recorded in the parent's tracker r. r.a must be
            // true, or Assert.a receives the message. One entry is held directly in r.b. A second
            // entry builds a new DependencySet from r.b and the layer, stores it in r.d and clears
            // r.b. Later entries go straight to r.d. Example: adding L1, L2 and L3 in turn leaves
            // r.b = L1, then r.d holding L1 and L2, then r.d holding all three.
            if (parentLayer != null) {
                DependencyTracker r = parentLayer.r;
                if (!r.a) Assert.a("Only add dependencies during a tracking");
                DependencySet d = (DependencySet) r.d;
                if (d != null) {
                    d.a(layer);
                } else if ((LayerNode) r.b != null) {
                    DependencySet a1 = EmptyDependencies.a;
                    DependencySet set = new DependencySet();
                    LayerNode b1 = (LayerNode) r.b;
                    b1.getClass();
                    set.a(b1);
                    set.a(layer);
                    r.d = set;
                    r.b = null;
                } else {
                    r.b = layer;
                }
                // z becomes true when the layer was not part of the tracker's earlier record. If
                // r.e is present, z is the negation of e.l(layer). Otherwise z is true unless
                // r.c_2 is this same layer, in which case r.c_2 is cleared and z is false. Each
                // true result increments layer.q by one.
                DependencySet e = (DependencySet) r.e;
                boolean z;
                if (e != null) {
                    z = !e.l(layer);
                } else if ((LayerNode) r.c_2 != layer) {
                    z = true;
                } else {
                    r.c_2 = null;
                    z = false;
                }
                if (z) {
                    layer.q++;
                }
            }
            // This cast requires canvasHolder to be a HardwareCanvas. For a canvas without
            // acceleration, five draw-context values are swapped to this layer's values around
            // layer.c(o): density, direction, canvas, size and current layer. The finally block
            // restores all five even if drawing throws, so the caller's context is the same
            // afterwards.
            if (!((HardwareCanvas) canvasHolder).a.isHardwareAccelerated()) {
                LayerScope o = layer.o;
                // The LayerScope is created on first use and kept in layer.o, so later draws of
                // the same layer reuse it.
                if (o == null) {
                    o = new LayerScope();
                    layer.o = o;
                }
                // These are the values the finally block restores. Density and direction come from
                // the scope state reached through drawContext.d, and the canvas, size and layer
                // come from drawContext itself.
                DrawContextHolder drawContext = o.b;
                DensityInfo density = layer.b;
                LayoutDir direction = layer.c;
                long size = CommonUtils.Q(layer.u);
                LayerState previous = ((LayerScope) drawContext.d).a;
                DensityInfo prevDensity = previous.a;
                LayoutDir prevDirection = previous.b;
                DrawCanvas prevCanvas = drawContext.h();
                long prevSize = drawContext.o();
                LayerNode prevLayer = (LayerNode) drawContext.c_2;
                drawContext.A(density);
                drawContext.B(direction);
                drawContext.z(canvasHolder);
                drawContext.C(size);
                drawContext.c_2 = layer;
                canvasHolder.l();
                try {
                    layer.c(o);
                } finally {
                    canvasHolder.i();
                    drawContext.A(prevDensity);
                    drawContext.B(prevDirection);
                    drawContext.z(prevCanvas);
                    drawContext.C(prevSize);
                    drawContext.c_2 = prevLayer;
                }
            } else {
                // On an accelerated canvas all drawing is left to impl.s(canvasHolder), and
                // layer.c is not called.
                impl.s(canvasHolder);
            }
            // The closing calls run in reverse order of opening: canvasHolder.i() for the outline
            // step, canvasHolder.n() for the impl.G() step, then canvas.restore() for the save or
            // saveLayer made earlier.
            if (i2 != 0) {
                canvasHolder.i();
            }
            if (i1 != 0) {
                canvasHolder.n();
            }
            if (!hardwareAccelerated) canvas.restore();
        }
    }

    // Walks the segment list from start, creating missing segments, until one with an id >= index is found.
    public static final Object findSegment(IndexedSegment start, long index, BiAction create) {
        // The outer loop restarts from start whenever an existing successor has been read. The
        // inner loop moves current itself after it installs a new segment. A segment whose d has
        // reached index is returned only if c() is false; otherwise the walk goes past it. A
        // closedSentinel result means the chain ended in that sentinel, so callers must test for
        // it before casting.
        while (true) {
            IndexedSegment current = start;
            while (true) {
                if (current.d >= index && !current.c()) return current;
                // The successor is read with a volatile Unsafe read at offset SegmentRef.a. It is
                // compared with closedSentinel before the cast to IndexedSegment, so the sentinel
                // never reaches that cast.
                Object next = SegmentStore.a.getObjectVolatile(current, SegmentRef.a);
                Sentinel closed = closedSentinel;
                if (next == closed) return closed;
                start = (IndexedSegment) (SegmentRef) next;
                if (start != null) break;
                // With no successor, a new segment numbered current.d + 1 is built and installed
                // by compare-and-swap from null. On success, current.d() is called if current.c()
                // holds, and current moves to the new segment. If another thread installs one
                // first, the swap fails and the loop ends once the field is non-null. created is
                // then discarded, and the next pass reads the other thread's segment. Example:
                // from segment 3 with index 5 and no successors, segments 4 and 5 are created and
                // 5 is returned.
                IndexedSegment created = (IndexedSegment) create.invoke(current.d + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = SegmentStore.a;
                    offset = SegmentRef.a;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        if (current.c()) current.d();
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Builds a 24 by 24 filled vector on the first call and stores it in autoAwesomeIcon; later
     * calls return the stored object without rebuilding it. The path has three groups of calls,
     * each ended by path.a(), and it is added with a SolidColorBrush of Palette.b through
     * ImageVectorBuilder.a.
     */
    public static final ImageVector buildAutoAwesomeIcon() {
        ImageVector icon = autoAwesomeIcon;
        if (icon != null) return icon;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AutoAwesome", 24.0F, 24.0F, 24.0F,
                24.0F, 0L, 0, false, 96);
        int colorSpaceId = ColorSpaces.a;
        SolidColorBrush fill = new SolidColorBrush(Palette.b);
        PathBuilder path = new PathBuilder((byte) 2);
        path.i(19.0F, 9.0F);
        path.h(1.25F, -2.75F);
        path.g(23.0F, 5.0F);
        path.h(-2.75F, -1.25F);
        path.g(19.0F, 1.0F);
        path.h(-1.25F, 2.75F);
        path.g(15.0F, 5.0F);
        path.h(2.75F, 1.25F);
        path.g(19.0F, 9.0F);
        path.a();
        path.i(11.5F, 9.5F);
        path.g(9.0F, 4.0F);
        path.g(6.5F, 9.5F);
        path.g(1.0F, 12.0F);
        path.h(5.5F, 2.5F);
        path.g(9.0F, 20.0F);
        path.h(2.5F, -5.5F);
        path.g(17.0F, 12.0F);
        path.h(-5.5F, -2.5F);
        path.a();
        path.i(19.0F, 15.0F);
        path.h(-1.25F, 2.75F);
        path.g(15.0F, 19.0F);
        path.h(2.75F, 1.25F);
        path.g(19.0F, 23.0F);
        path.h(1.25F, -2.75F);
        path.g(23.0F, 19.0F);
        path.h(-2.75F, -1.25F);
        path.g(19.0F, 15.0F);
        path.a();
        ImageVectorBuilder.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
        return autoAwesomeIcon = builder.b();
    }

    /**
     * Below API 31 it returns 0 without asking the EdgeEffect.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) return EdgeEffectApi31.b(effect);
        return 0.0F;
    }

    /**
     * Reads the interop holder through node.a. When the holder or its view is null, Assertions.m
     * receives the message, and null is returned if that call returns.
     */
    public static final View getInteropView(LayoutNodeHolder node) {
        InteropHolder p = ModifierHelpers.D(node.a).p;
        View interopView;
        if (p != null) {
            interopView = p.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) return interopView;
        Assertions.m("Could not fetch interop view");
        return null;
    }

    /**
     * withSemanticsTag, withClipBounds and withSizeModifier differ only in the code given to
     * SemanticsPropertyHolder (20, 21 or 22). Each passes one new SemanticsModifier to modifier.e
     * and returns the result.
     */
    public static final LayersScreenshotScope withSemanticsTag(LayersScreenshotScope modifier) {
        SemanticsPropertyHolder holder = new SemanticsPropertyHolder((byte) 20);
        return modifier.e(new SemanticsModifier(holder));
    }

    /**
     * Treats fs as a 3 by 3 matrix stored column by column, so fs[0], fs[3] and fs[6] form the
     * first row, and returns the inverse as cofactors divided by the determinant. A zero
     * determinant gives Infinity or NaN entries rather than an exception. fs must hold at least
     * nine values. The result has fs's length, so entries past index 8 stay 0. Example: the
     * diagonal 2, 4, 8 gives the diagonal 0.5, 0.25, 0.125.
     */
    public static final float[] invertMatrix3(float[] fs) {
        float f = fs[0];
        float f1 = fs[3];
        float f2 = fs[6];
        float f3 = fs[1];
        float f4 = fs[4];
        float f5 = fs[7];
        float f6 = fs[2];
        float f7 = fs[5];
        float f8 = fs[8];
        // f9, f10 and f11 are the cofactors of the first row. The determinant is expanded along
        // that row, and the same three values become the first column of the inverse.
        float f9 = f4 * f8 - f5 * f7;
        float f10 = f5 * f6 - f3 * f8;
        float f11 = f3 * f7 - f4 * f6;
        float f12 = f2 * f11 + (f1 * f10 + f * f9);
        float[] fs1 = new float[fs.length];
        fs1[0] = f9 / f12;
        fs1[1] = f10 / f12;
        fs1[2] = f11 / f12;
        fs1[3] = (f2 * f7 - f1 * f8) / f12;
        fs1[4] = (f8 * f - f2 * f6) / f12;
        fs1[5] = (f6 * f1 - f7 * f) / f12;
        fs1[6] = (f1 * f5 - f2 * f4) / f12;
        fs1[7] = (f2 * f3 - f5 * f) / f12;
        fs1[8] = (f * f4 - f1 * f3) / f12;
        return fs1;
    }

    public static final LayersScreenshotScope withDrawModifier(LayersScreenshotScope modifier, DrawModifierFn draw) {
        return modifier.e(new DrawModifierNode(draw));
    }

    /**
     * Returns the product fs × fs1 of two column-major 3 by 3 matrices in a new nine-element
     * array; each entry is a row of fs times a column of fs1. If either input has fewer than nine
     * values, the zero-filled array is returned instead. Example: when fs is the identity, the
     * result equals the first nine values of fs1.
     */
    public static final float[] multiplyMatrix3(float[] fs, float[] fs1) {
        float[] fs2 = new float[9];
        if (fs.length < 9 || fs1.length < 9) return fs2;
        float f = fs[0] * fs1[0];
        float f1 = fs[3];
        float f2 = fs1[1];
        float f3 = fs[6];
        float f4 = fs1[2];
        fs2[0] = f3 * f4 + (f1 * f2 + f);
        float f5 = fs[1];
        float f6 = fs1[0];
        float f7 = fs[4];
        float f8 = fs[7];
        fs2[1] = f8 * f4 + (f2 * f7 + f5 * f6);
        float f9 = fs[2] * f6;
        float f10 = fs[5];
        float f11 = fs1[1] * f10 + f9;
        float f12 = fs[8];
        fs2[2] = f4 * f12 + f11;
        float f13 = fs[0];
        float f14 = fs1[3] * f13;
        float f15 = fs1[4];
        float f16 = fs1[5];
        fs2[3] = f3 * f16 + (f1 * f15 + f14);
        float f17 = fs[1];
        float f18 = fs1[3];
        fs2[4] = f8 * f16 + (f7 * f15 + f17 * f18);
        float f19 = fs[2];
        fs2[5] = f16 * f12 + (f10 * fs1[4] + f18 * f19);
        float f21 = f13 * fs1[6];
        float f22 = fs[3];
        float f23 = fs1[7];
        float f24 = fs1[8];
        fs2[6] = f3 * f24 + (f22 * f23 + f21);
        float f25 = fs1[6];
        fs2[7] = f8 * f24 + (fs[4] * f23 + f17 * f25);
        fs2[8] = f12 * f24 + (fs[5] * fs1[7] + f19 * f25);
        return fs2;
    }

    /**
     * Multiplies the column-major matrix fs by the vector in fs1[0..2], writes the product back
     * into fs1 and also returns fs1. The three inputs are read into locals first, so an entry
     * already written never feeds a later row. Short inputs leave fs1 unchanged.
     * chromaticAdaptation depends on the in-place write and ignores the return value. Example: the
     * diagonal 2, 3, 4 turns (1, 1, 1) into (2, 3, 4).
     */
    public static final float[] transformVector3(float[] fs, float[] fs1) {
        if (fs.length < 9 || fs1.length < 3) return fs1;
        float f = fs1[0];
        float f1 = fs1[1];
        float f2 = fs1[2];
        float f3 = fs[0] * f;
        float f4 = fs[3] * f1 + f3;
        fs1[0] = fs[6] * f2 + f4;
        float f5 = fs[1] * f;
        float f6 = fs[4] * f1 + f5;
        fs1[1] = fs[7] * f2 + f6;
        float f7 = fs[2] * f;
        float f8 = fs[5] * f1 + f7;
        fs1[2] = fs[8] * f2 + f8;
        return fs1;
    }

    public static final LayersScreenshotScope withClipBounds(LayersScreenshotScope modifier) {
        SemanticsPropertyHolder holder = new SemanticsPropertyHolder((byte) 21);
        return modifier.e(new SemanticsModifier(holder));
    }

    /**
     * From API 31 the result comes from EdgeEffectApi31.c. Below that level, EdgeEffectApi21.a is
     * called only for its effect and f is returned unchanged.
     */
    public static float pullEdge(EdgeEffect effect, float f, float f1) {
        if (Build.VERSION.SDK_INT >= 31) return EdgeEffectApi31.c(effect, f, f1);
        EdgeEffectApi21.a(effect, f, f1);
        return f;
    }

    /**
     * local.getClass() makes a null local throw NullPointerException at once. The entry stored for
     * local is used, or local.b() when locals has none, and either must be a LocalDefault. Its
     * a(locals) result is returned, so the value is resolved against the same map it came from.
     */
    public static final Object getLocalValue(LocalValueMap locals, ProvidableLocal local) {
        local.getClass();
        Object o = locals.get(local);
        return ((LocalDefault) (o == null ? local.b() : o)).a(locals);
    }

    /**
     * True when bs begins with every byte of bs1. A null bs1, or one longer than bs, gives false.
     * An empty bs1 gives true. A null bs throws NullPointerException. Example: bs = {1, 2, 3} with
     * bs1 = {1, 2} gives true; bs1 = {1, 3} stops at index 1 and gives false.
     */
    public static boolean startsWithBytes(byte[] bs, byte[] bs1) {
        if (bs1 != null && bs.length >= bs1.length) {
            for (int i1 = 0; i1 < bs1.length; i1++) {
                if (bs[i1] != bs1[i1]) return false;
            }
            return true;
        }
        return false;
    }

    public static final LayersScreenshotScope withSizeModifier(LayersScreenshotScope modifier) {
        SemanticsPropertyHolder holder = new SemanticsPropertyHolder((byte) 22);
        return modifier.e(new SemanticsModifier(holder));
    }

    /**
     * Codes 0 to 4 map to the configs listed, and any other code falls back to ARGB_8888, the same
     * as code 0. RGBA_F16 and HARDWARE exist only from API 26, so codes 3 and 4 need that level.
     */
    public static final Bitmap.Config toBitmapConfig(int i1) {
        if (i1 == 0) return Bitmap.Config.ARGB_8888;
        if (i1 == 1) return Bitmap.Config.ALPHA_8;
        if (i1 == 2) return Bitmap.Config.RGB_565;
        if (i1 == 3) return Bitmap.Config.RGBA_F16;
        if (i1 == 4) return Bitmap.Config.HARDWARE;
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Starts from the empty map and keeps one entry for each provider that has f set or whose
     * local is missing from parent. A provider with f false whose local parent already holds is
     * left out. Each kept entry is local.c(provider, previous.get(local)), so previous supplies
     * the earlier entry, which may be null. Example: parent holds A, and the providers are A with
     * f false and B; only B is in the result.
     */
    public static final LocalValueMap mergeLocalProviders(LocalProvider[] providers, LocalValueMap parent, LocalValueMap previous) {
        LocalValueMap empty = LocalValueMap.d;
        LocalMap builder = new LocalMap(empty);
        builder.g = empty;
        for (LocalProvider provider : providers) {
            ProvidableLocal local = provider.a;
            if (provider.f || !parent.containsKey(local)) {
                builder.put(local, local.c(provider, (LocalDefault) previous.get(local)));
            }
        }
        return builder.a();
    }

    /**
     * Only the 2 bit of i1 matters: when it is set the holder starts at 0, otherwise at f. The
     * second argument is always Float 0, both long fields start at Long.MIN_VALUE and the flag is
     * false. Example: (2, 5) gives a holder of 0, and (0, 5) gives 5.
     */
    public static AnimationValue defaultSpec(int i1, float f) {
        float f1 = (i1 & 2) != 0 ? 0.0F : f;
        return new AnimationValue(AnimationDefaults.Y, Float.valueOf(0.0F), new FloatHolder(f1), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Hands modifier and block to PaddingHelpers.o, then the result to LayoutBlocks.i. i2 collects
     * change codes: when the caller's field for a parameter is 0, composer.f gives 4 or 2 for
     * modifier and composer.h gives 32 or 16 for block. composer.T gets false as its second
     * argument only when (i2 & 0x13) == 18. Example: i1 = 0 with modifier true and block false
     * gives i2 = 20, and 20 & 0x13 = 16, so the argument is true. The restart lambda receives the
     * caller's i1, not i2.
     */
    public static final void ContentWithOverlay(int i1, UiComposer composer, ComposableBlock block, LayersScreenshotScope modifier) {
        composer.e0(-932836462);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.h(block) ? 32 : 16;
        }
        if (composer.T(i2 & 1, (i2 & 0x13) != 18)) {
            LayoutBlocks.i(composer, PaddingHelpers.o(modifier, block));
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new RestartLambda((byte) 1, i1, modifier, block);
    }

    /**
     * Turns z into SwitchState.On or Off and draws it through AnimatedSwitch; a non-null block
     * becomes the click action. 0xd80 marks the fields of modifier and z1 without asking the
     * composer. Bit 0x10 of i2 selects default colors from ShapeDefaults.a. In the defaults branch
     * the passed modifier and z1 are replaced by Modifiers.a and true whatever the caller gave,
     * and those replaced values are also what the restart lambda receives.
     */
    public static final void AnimatedToggle(boolean z, ComposableBlock block, LayersScreenshotScope modifier, boolean z1, ShapeHolder colors, UiComposer composer, int i1, int i2) {
        composer.e0(-1406741137);
        int i3;
        if ((i1 & 6) == 0) {
            i3 = (composer.g(z) ? 4 : 2) | i1;
        } else {
            i3 = i1;
        }
        int i4 = ((i1 & 0x30) == 0 ? i3 | (composer.h(block) ? 32 : 16) : i3) | 0xd80;
        ShapeHolder colors2;
        if ((i1 & 0x6000) == 0) {
            int i5;
            if ((i2 & 0x10) == 0) {
                colors2 = colors;
                if (composer.f(colors)) i5 = 16384;
                else i5 = 8192;
            } else {
                colors2 = colors;
                i5 = 8192;
            }
            i4 |= i5;
        } else {
            colors2 = colors;
        }
        int i5 = i4 | 0x30000;
        int i6 = 1;
        LayersScreenshotScope modifier2;
        if (composer.T(i5 & 1, (0x12493 & i5) != 74898)) {
            composer.Y();
            // Defaults are skipped only when bit 0 of i1 is set and composer.C() returns false. In
            // both branches the 0xe000 colors field is cleared when colors was defaulted.
            if ((i1 & 1) != 0 && !composer.C()) {
                composer.W();
                if ((i2 & 0x10) != 0) i5 &= ~0xe000;
                modifier2 = modifier;
            } else {
                if ((i2 & 0x10) != 0) {
                    colors2 = ShapeClip.C((ShapeProvider) composer.j(ShapeDefaults.a));
                    i5 &= ~0xe000;
                }
                modifier2 = Modifiers.a;
                z1 = true;
            }
            composer.q();
            // f is the floor of the density's y(2.0F) result, so both SizeValues built below start
            // from the same whole number.
            float f = (float) Math.floor(((DensityInfo) composer.j(UiLocals.h)).y(2.0F));
            SwitchState toggle = z ? SwitchState.On : SwitchState.Off;
            Action action;
            if (block != null) {
                composer.c0(2066152950);
                // i7 is nonzero when block's field is 32 or z's field is 4, which are the codes
                // given when composer.h(block) or composer.g(z) returned true. In those cases, or
                // when the slot is empty, a new ToggleClickLambda replaces the stored one.
                int i7 = ((i5 & 0x70) == 32 ? 1 : 0) | ((i5 & 0xe) != 4 ? 0 : i6);
                Object o = composer.Q();
                if (i7 != 0 || o == EmptyComposer.a) {
                    o = new ToggleClickLambda(block, z, (byte) 0);
                    composer.m0(o);
                }
                action = (Action) o;
                composer.p(false);
            } else {
                composer.c0(2066218639);
                composer.p(false);
                action = null;
            }
            // i5 << 6 & 0x1ffe000 moves the fields of modifier (0x380), z1 (0x1c00) and colors
            // (0xe000) to 0xe000, 0x70000 and 0x380000, the positions of AnimatedSwitch's fifth to
            // seventh parameters. The 0x30000 added earlier becomes 0xc00000, the field of that
            // function's eighth parameter. The fields of z and block fall below the mask and are
            // dropped.
            AnimatedSwitch(toggle, action, new SizeValues(f, 0.0F, 2, 0, 26), new SizeValues(f, 0.0F, 0, 0, 30), modifier2, z1, colors2, composer, i5 << 6 & 0x1ffe000);
        } else {
            composer.W();
            modifier2 = modifier;
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new ToggleLambda(z, block, modifier2, z1, colors2, i1, i2);
    }

    /**
     * Draws the track for toggle. It derives two animated fractions through SwitchAnimationKt,
     * picks three colors from colors by toggle and z, and remembers a SwitchTrackLambda built over
     * all of them. That lambda is drawn with ContentWithOverlay on the passed modifier with 20.0F
     * applied. Each of the six parameters has its own change field, from 0xe up to 0x70000.
     */
    public static final void AnimatedTrack(boolean z, SwitchState toggle, LayersScreenshotScope modifier, ShapeHolder colors, SizeValues sizes, SizeValues sizes1, UiComposer composer, int i1) {
        composer.e0(-891330208);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.g(z) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.d(toggle.ordinal()) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i2 |= composer.f(modifier) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i2 |= composer.f(colors) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            i2 |= composer.h(sizes) ? 16384 : 8192;
        }
        if ((0x30000 & i1) == 0) {
            i2 |= composer.h(sizes1) ? 131072 : 65536;
        }
        // (0x12493 & i2) != 74898 is false only when bit 0 is clear and all six fields hold their
        // low codes 2, 16, 128, 1024, 8192 and 65536, whose sum is 74898.
        if (composer.T(i2 & 1, (0x12493 & i2) != 74898)) {
            SwitchAnimation switchAnim = SwitchAnimationKt.e(toggle, null, composer, i2 >> 3 & 0xe, 2);
            MutableValue target = switchAnim.d;
            SwitchTransition transition = switchAnim.a;
            AnimSpec spec = MotionTokens.D(AnimationSpecs.DefaultSpatial, composer);
            EasingSpec easing = AnimationDefaults.Y;
            SwitchState toggle1 = (SwitchState) transition.d();
            composer.c0(-768316570);
            // The first fraction maps ordinals 0 and 2 to 1 and ordinal 1 to 0, for both the
            // transition's current state and the target. Any ordinal above 2 calls Throwables.c()
            // and leaves the function before the restart lambda is registered.
            int ordinal = toggle1.ordinal();
            float f = 0.0F;
            float f1;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    f1 = 0.0F;
                } else {
                    if (ordinal != 2) {
                        Throwables.c();
                        return;
                    }
                    f1 = 1.0F;
                }
            } else {
                f1 = 1.0F;
            }
            composer.p(false);
            Float f2 = f1;
            SwitchState value = (SwitchState) target.getValue();
            composer.c0(-768316570);
            int ordinal1 = value.ordinal();
            float f3;
            if (ordinal1 != 0) {
                if (ordinal1 == 1) {
                    f3 = 0.0F;
                } else {
                    if (ordinal1 != 2) {
                        Throwables.c();
                        return;
                    }
                    f3 = 1.0F;
                }
            } else {
                f3 = 1.0F;
            }
            composer.p(false);
            Float f4 = f3;
            SwitchInfo info = switchAnim.f();
            composer.c0(1780794470);
            Object o = info.a();
            SwitchState off = SwitchState.Off;
            // The first fraction uses the spatial spec unless info.a() is not Off while info.c()
            // is Off; in that one case it uses SnapSpec(100).
            AnimSpec spec1 = o == off || info.c() != off ? spec : new SnapSpec(100);
            composer.p(false);
            SwitchAnimationValue anim = SwitchAnimationKt.c(switchAnim, f2, f4, spec1, easing, composer, 0);
            SwitchState toggle4 = (SwitchState) transition.d();
            composer.c0(1840054703);
            // The second fraction maps only ordinal 2 to 1, and ordinals 0 and 1 to 0. Its spec is
            // ShapeClip.P() when info1.a() is Off, SnapSpec(100) when only info1.c() is Off, and
            // the spatial spec otherwise. spec is overwritten here, after the first fraction has
            // already taken spec1.
            int ordinal2 = toggle4.ordinal();
            float f5;
            if (ordinal2 != 0 && ordinal2 != 1) {
                if (ordinal2 != 2) {
                    Throwables.c();
                    return;
                }
                f5 = 1.0F;
            } else {
                f5 = 0.0F;
            }
            composer.p(false);
            Float f6 = f5;
            SwitchState value1 = (SwitchState) target.getValue();
            composer.c0(1840054703);
            int ordinal3 = value1.ordinal();
            if (ordinal3 != 0 && ordinal3 != 1) {
                if (ordinal3 != 2) {
                    Throwables.c();
                    return;
                }
                f = 1.0F;
            }
            composer.p(false);
            Float f7 = f;
            SwitchInfo info1 = switchAnim.f();
            composer.c0(630790831);
            if (info1.a() == off) {
                spec = ShapeClip.P();
            } else if (info1.c() == off) {
                spec = new SnapSpec(100);
            }
            composer.p(false);
            SwitchAnimationValue anim1 = SwitchAnimationKt.c(switchAnim, f6, f7, spec, easing, composer, 0);
            Object o1 = composer.Q();
            SlotKey empty = EmptyComposer.a;
            if (o1 == empty) {
                o1 = new SwitchSpring();
                composer.m0(o1);
            }
            // Built only when the slot holds EmptyComposer.a, so every SwitchTrackLambda made
            // later in the same slot gets the same SwitchSpring.
            SwitchSpring spring = (SwitchSpring) o1;
            colors.getClass();
            // observed follows colors.b when toggle is Off and colors.a for any other state.
            ColorState observed = ColorStateKt.a(toggle == off ? colors.b : colors.a, ShapeHolder.a(toggle, composer), composer);
            long d1;
            // d1 selects the third color. With z true, ordinal 1 gives colors.d and ordinals 0 and
            // 2 give colors.c. With z false, ordinals 0, 1 and 2 give colors.e, f and g. Example:
            // z false with ordinal 1 picks colors.f. i3 below follows the same scheme with h and
            // i, and with j, k and l.
            if (z) {
                int ordinal4 = toggle.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 == 1) {
                        d1 = colors.d;
                    } else {
                        if (ordinal4 != 2) {
                            Throwables.c();
                            return;
                        }
                        d1 = colors.c;
                    }
                } else {
                    d1 = colors.c;
                }
            } else {
                int ordinal4 = toggle.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            Throwables.c();
                            return;
                        }
                        d1 = colors.g;
                    } else {
                        d1 = colors.f;
                    }
                } else {
                    d1 = colors.e;
                }
            }
            ColorState observed1;
            // Only the z-true branch passes ShapeHolder.a(toggle, composer) to ColorStateKt.a. The
            // z-false branch wraps the fixed color with ComposeState.E, so that color never
            // depends on the toggle beyond the choice made above.
            if (z) {
                composer.c0(496051715);
                observed1 = ColorStateKt.a(d1, ShapeHolder.a(toggle, composer), composer);
                composer.p(false);
            } else {
                composer.c0(496141925);
                observed1 = ComposeState.E(new Palette(d1), composer);
                composer.p(false);
            }
            long i3;
            if (z) {
                int ordinal4 = toggle.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 == 1) {
                        i3 = colors.i;
                    } else {
                        if (ordinal4 != 2) {
                            Throwables.c();
                            return;
                        }
                        i3 = colors.h;
                    }
                } else {
                    i3 = colors.h;
                }
            } else {
                int ordinal4 = toggle.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            Throwables.c();
                            return;
                        }
                        i3 = colors.l;
                    } else {
                        i3 = colors.k;
                    }
                } else {
                    i3 = colors.j;
                }
            }
            ColorState observed3;
            if (z) {
                composer.c0(633231558);
                observed3 = ColorStateKt.a(i3, ShapeHolder.a(toggle, composer), composer);
                composer.p(false);
            } else {
                composer.c0(633321768);
                observed3 = ComposeState.E(new Palette(i3), composer);
                composer.p(false);
            }
            // The 20.0F step is applied to a copy of the passed modifier. The restart lambda still
            // receives the original modifier.
            LayersScreenshotScope modifier2 = ModifierKt.h(ModifierKt.p(modifier), 20.0F);
            // The seven tests are joined with |, not ||, so every composer.f and composer.h call
            // runs each time. The lambda is rebuilt when any of them returns true or when the slot
            // is empty.
            boolean z1 = composer.f(observed1) | composer.f(observed3) | composer.h(sizes1) | composer.f(observed) | composer.f(anim) | composer.f(anim1) | composer.h(sizes);
            Object o2 = composer.Q();
            if (z1 || o2 == empty) {
                SwitchTrackLambda trackLambda = new SwitchTrackLambda(observed1, observed3, sizes1, observed, anim, anim1, sizes, spring);
                composer.m0(trackLambda);
                o2 = trackLambda;
            }
            ContentWithOverlay(0, composer, (ComposableBlock) o2, modifier2);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new TrackLambda(z, toggle, modifier, colors, sizes, sizes1, i1);
    }

    /**
     * Client screen. When defaults apply, it gets ClientViewModel from the ViewModelStoreOwner. It
     * keeps eight selection and dialog states in remembered MutableState objects, then shows
     * either a selection header or a title bar with a four-item menu. Below that come the type
     * tabs, the client list and the dialogs those states switch on. The later locals state10 to
     * state20 are other names for those eight objects, not new state.
     */
    public static final void ClientManageScreen(Action action, Action action1, ClientViewModel viewModel, UiComposer composer, int i1) {
        action.getClass();
        action1.getClass();
        composer.e0(1565997040);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.h(action) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.h(action1) ? 32 : 16;
        }
        // The view model field is set to 0x80 without asking the composer, and both branches below
        // clear bits 0x380 again when they build i3.
        if ((i1 & 0x180) == 0) {
            i2 |= 0x80;
        }
        ClientViewModel viewModel2;
        if (composer.T(i2 & 1, (i2 & 0x93) != 146)) {
            composer.Y();
            int i3;
            if ((i1 & 1) != 0 && !composer.C()) {
                composer.W();
                i3 = i2 & ~0x380;
                viewModel2 = viewModel;
            } else {
                // Without a ViewModelStoreOwner, Assertions.m receives the message and the
                // function returns before any restart lambda is registered. Otherwise
                // ComposeNodeUpdater.M is asked for ClientViewModel.class with the owner's
                // factory. It gets the owner's own extras when the owner is a DefaultFactoryOwner,
                // and EmptyExtras.b otherwise.
                composer.d0(1890788296);
                StoreOwner owner = StoreOwnerLocal.a(composer);
                if (owner == null) {
                    Assertions.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = StateCollectors.r(owner, composer);
                composer.d0(1729797275);
                ExtrasBase extras = owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).d() : EmptyExtras.b;
                ViewModelHolder model = ComposeNodeUpdater.M(ClientViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel2 = (ClientViewModel) model;
                i3 = i2 & ~0x380;
            }
            composer.q();
            MutableState state = ClientScreens.t(viewModel2.d, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            ComposableBlock block1 = ActivityResultHolder.b(null, composer, 1);
            Object o = composer.Q();
            SlotKey empty = EmptyComposer.a;
            // The eight states are each created only while their slot holds EmptyComposer.a. Their
            // starting values are: state2 false, state3 false, state4 false, state5 null, state6
            // false, state7 EmptySetHolder.a, state8 false, state9 null. The code below reads
            // state7 as a Set of client ids, state5 as a ClientItem and state9 as a String.
            if (o == empty) {
                o = ComposeState.z(Boolean.FALSE);
                composer.m0(o);
            }
            MutableState state2 = (MutableState) o;
            Object o1 = composer.Q();
            if (o1 == empty) {
                o1 = ComposeState.z(Boolean.FALSE);
                composer.m0(o1);
            }
            MutableState state3 = (MutableState) o1;
            Object o2 = composer.Q();
            if (o2 == empty) {
                o2 = ComposeState.z(Boolean.FALSE);
                composer.m0(o2);
            }
            MutableState state4 = (MutableState) o2;
            Object o3 = composer.Q();
            if (o3 == empty) {
                o3 = ComposeState.z(null);
                composer.m0(o3);
            }
            MutableState state5 = (MutableState) o3;
            Object o4 = composer.Q();
            if (o4 == empty) {
                o4 = ComposeState.z(Boolean.FALSE);
                composer.m0(o4);
            }
            MutableState state6 = (MutableState) o4;
            Object o6 = composer.Q();
            if (o6 == empty) {
                o6 = ComposeState.z(EmptySetHolder.a);
                composer.m0(o6);
            }
            MutableState state7 = (MutableState) o6;
            Object o7 = composer.Q();
            if (o7 == empty) {
                o7 = ComposeState.z(Boolean.FALSE);
                composer.m0(o7);
            }
            MutableState state8 = (MutableState) o7;
            Object o8 = composer.Q();
            if (o8 == empty) {
                o8 = ComposeState.z(null);
                composer.m0(o8);
            }
            MutableState state9 = (MutableState) o8;
            boolean z;
            // z is true only when the current client list is non-empty and state7 holds every
            // client id; extra ids in the set do not matter. Example: clients 3 and 5 with the set
            // {3, 5, 9} give true, the set {3} gives false, and an empty client list gives false
            // whatever the set holds.
            if (!((ClientState) state.getValue()).c.isEmpty()) {
                Set value = (Set) state7.getValue();
                Iterable clients = ((ClientState) state.getValue()).c;
                ArrayList list = new ArrayList<>(ListUtils.c0(clients, 10));
                for (ClientItem item : (Iterable<ClientItem>) clients) {
                    list.add(Integer.valueOf(item.getId()));
                }
                if (value.containsAll(list)) z = true;
                else z = false;
            } else {
                z = false;
            }
            // The PermissionEffect is passed with the constant key UnitValue.a and is rebuilt only
            // for a new viewModel2. The ClientLoadEffect below is keyed on searchKey, the state's
            // e, and is rebuilt when state, block1, context or viewModel2 reports a change.
            boolean h1 = composer.h(viewModel2);
            Object o9 = composer.Q();
            if (h1 || o9 == empty) {
                o9 = new PermissionEffect(viewModel2, null, (byte) 2);
                composer.m0(o9);
            }
            EffectsKt.l(composer, (BiAction) o9, UnitValue.a);
            String searchKey = ((ClientState) state.getValue()).e;
            boolean z1 = composer.f(state) | composer.f(block1) | composer.h(context) | composer.h(viewModel2);
            Object o10 = composer.Q();
            if (z1 || o10 == empty) {
                ComposableBlock block2;
                o10 = new ClientLoadEffect(state, block2 = block1, context, viewModel2, null, (byte) 1);
                block1 = block2;
                composer.m0(o10);
            }
            EffectsKt.l(composer, (BiAction) o10, searchKey);
            // DialogLambdas.a receives true while either state6 or state3 is true. Its
            // ClientDialogAction, built once, holds state6, state7, state8, state3 and state4.
            boolean z2 = (Boolean) state6.getValue() || (Boolean) state3.getValue();
            Object o11 = composer.Q();
            MutableState state10;
            MutableState state11;
            MutableState state12;
            MutableState state13;
            MutableState state14;
            if (o11 == empty) {
                // From here state13 is state6, state10 is state7, state14 is state8, state11 is
                // state3 and state12 is state4. Both branches make these same assignments; only
                // creating the action differs.
                o11 = new ClientDialogAction(state13 = state6, state10 = state7, state14 = state8, state11 = state3, state12 = state4, (byte) 0);
                composer.m0(o11);
            } else {
                state11 = state3;
                state12 = state4;
                state13 = state6;
                state10 = state7;
                state14 = state8;
            }
            DialogLambdas.a(z2, (Action) o11, composer, 48);
            FillModifier fillMax = ModifierKt.c;
            long bgColor = TextColors.c;
            ShapeValue rectShape = ShapeClip.j;
            LayersScreenshotScope modifier = ModifierHelpers.i(fillMax, bgColor, rectShape);
            BoxAlignment center = Alignments.d;
            ColorSchemeHolder boxPolicy = ButtonKt.c(center, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier2 = PaddingHelpers.F(composer, modifier);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            SlotPair setPolicy = ComposeKeys.f;
            ComposeNodeUpdater.I(composer, setPolicy, boxPolicy);
            SlotPair setLocals = ComposeKeys.e;
            ComposeNodeUpdater.I(composer, setLocals, locals);
            Integer integer = hashCode;
            SlotPair setHash = ComposeKeys.g;
            ComposeNodeUpdater.y(composer, integer, setHash);
            SemanticsKey applyHash = ComposeKeys.h;
            ComposeNodeUpdater.E(composer, applyHash);
            SlotPair setModifier = ComposeKeys.d;
            ComposeNodeUpdater.I(composer, setModifier, modifier2);
            ImageRes columnPolicy = IconState.a(TextKt2.c_2, Alignments.p, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            LocalValueMap locals2 = composer.l();
            LayersScreenshotScope modifier3 = PaddingHelpers.F(composer, fillMax);
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            ComposeNodeUpdater.I(composer, setPolicy, columnPolicy);
            ComposeNodeUpdater.I(composer, setLocals, locals2);
            NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.I(composer, setModifier, modifier3);
            // While state6 is true the header is TextKt2.s. It receives the size of state7, z, a
            // ClientTypeRefresh over state6, state7 and state8, and a ClientSelectAll that is
            // rebuilt whenever z or state reports a change.
            if ((Boolean) state13.getValue()) {
                composer.c0(-1166741697);
                int size = ((Set) state10.getValue()).size();
                Object o12 = composer.Q();
                MutableState state15;
                if (o12 == empty) {
                    o12 = new ClientTypeRefresh(state13, state10, state15 = state14, (byte) 1);
                    composer.m0(o12);
                } else {
                    state15 = state14;
                }
                Action action2 = (Action) o12;
                boolean z3 = composer.g(z) | composer.f(state);
                Object o13 = composer.Q();
                if (z3 || o13 == empty) {
                    o13 = new ClientSelectAll(z, state, state10);
                    composer.m0(o13);
                }
                TextKt2.s(size, z, action2, (Action) o13, "选择客户", composer, 24960);
                composer.p(false);
                state14 = state15;
            } else {
                // The normal header is a box holding the title at Alignments.g and, at
                // Alignments.i, a row with the button for action and a second button whose
                // ClientAddAction (code 17) holds state2. From here state15 is state2.
                composer.c0(-1166275364);
                Modifiers base = Modifiers.a;
                LayersScreenshotScope modifier4 = ModifierKt.e(withSizeModifier(ModifierHelpers.i(ModifierKt.c(base, 1.0F), Palette.c, rectShape)), 48.0F);
                ColorSchemeHolder boxPolicy2 = ButtonKt.c(center, false);
                int hashCode2 = Long.hashCode(composer.T);
                LocalValueMap locals3 = composer.l();
                LayersScreenshotScope modifier5 = PaddingHelpers.F(composer, modifier4);
                composer.g0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                ComposeNodeUpdater.I(composer, setPolicy, boxPolicy2);
                ComposeNodeUpdater.I(composer, setLocals, locals3);
                NodeHelpers.u(hashCode2, composer, setHash, composer, applyHash);
                ComposeNodeUpdater.I(composer, setModifier, modifier5);
                LayersScreenshotScope modifier6 = PaddingHelpers.O(EmptyTextOps.a(base, Alignments.g), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                FontFamilies weight = FontFamilies.f;
                long l = CommonUtils.B(17);
                TextComposable.b("客户", modifier6, TextColors.d, l, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                LayersScreenshotScope modifier7 = EmptyTextOps.a(base, Alignments.i);
                VerticalAlign centerVertically = Alignments.n;
                RowState rowPolicy = RowPolicies.a(TextKt2.b, centerVertically, composer, 48);
                int hashCode3 = Long.hashCode(composer.T);
                LocalValueMap locals4 = composer.l();
                LayersScreenshotScope modifier8 = PaddingHelpers.F(composer, modifier7);
                composer.g0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                ComposeNodeUpdater.I(composer, setPolicy, rowPolicy);
                ComposeNodeUpdater.I(composer, setLocals, locals4);
                NodeHelpers.u(hashCode3, composer, setHash, composer, applyHash);
                ComposeNodeUpdater.I(composer, setModifier, modifier8);
                ClientScreens.f(action, null, false, null, null, IconButtons.c_2, composer, i3 & 0xe | 0x180000, 62);
                ColorSchemeHolder boxPolicy3 = ButtonKt.c(center, false);
                int hashCode4 = Long.hashCode(composer.T);
                LocalValueMap locals5 = composer.l();
                LayersScreenshotScope modifier9 = PaddingHelpers.F(composer, base);
                composer.g0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                ComposeNodeUpdater.I(composer, setPolicy, boxPolicy3);
                ComposeNodeUpdater.I(composer, setLocals, locals5);
                NodeHelpers.u(hashCode4, composer, setHash, composer, applyHash);
                ComposeNodeUpdater.I(composer, setModifier, modifier9);
                Object o12 = composer.Q();
                MutableState state15;
                if (o12 == empty) {
                    o12 = new ClientAddAction(state15 = state2, (byte) 17);
                    composer.m0(o12);
                } else {
                    state15 = state2;
                }
                ClientScreens.f((Action) o12, null, false, null, null, IconButtons.d, composer, 1572870, 62);
                // The menu reads state2 as its first argument and gets four rows in this order:
                // add client through ClientAddTypeAction code 3, new type through a
                // PairStateAction over state4 and state3, type management through
                // ClientDialogAction code 1, and delete through ClientDeleteAction. Only the
                // delete row passes true as its third argument.
                boolean booleanValue = (Boolean) state15.getValue();
                Object o13 = composer.Q();
                if (o13 == empty) {
                    o13 = new ClientAddAction(state15, (byte) 18);
                    composer.m0(o13);
                }
                Action action2 = (Action) o13;
                ImageVector icon = CommonUtils.z();
                boolean h3 = composer.h(viewModel2);
                Object o14 = composer.Q();
                if (h3 || o14 == empty) {
                    o14 = new ClientAddTypeAction(viewModel2, (byte) 3);
                    composer.m0(o14);
                }
                Action action3 = (Action) o14;
                ClientItemRow addClientItem = new ClientItemRow("添加客户", icon, false, false, action3, 28);
                // The folder icon is built once and stored in PaddingHelpers.B, a static field
                // outside this class, so any other reader of that field shares it. The tune icon
                // below is cached the same way in LayoutBlocks.f.
                ImageVector icon1 = PaddingHelpers.B;
                if (icon1 == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int colorSpaceId = ColorSpaces.a;
                    SolidColorBrush fill = new SolidColorBrush(Palette.b);
                    PathBuilder path = new PathBuilder((byte) 2);
                    path.i(20.0F, 6.0F);
                    path.f(-8.0F);
                    path.h(-2.0F, -2.0F);
                    path.g(4.0F, 4.0F);
                    path.c(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                    path.g(2.0F, 18.0F);
                    path.c(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.f(16.0F);
                    path.c(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                    path.g(22.0F, 8.0F);
                    path.c(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                    path.a();
                    path.i(19.0F, 14.0F);
                    path.f(-3.0F);
                    path.o(3.0F);
                    path.f(-2.0F);
                    path.o(-3.0F);
                    path.f(-3.0F);
                    path.o(-2.0F);
                    path.f(3.0F);
                    path.g(14.0F, 9.0F);
                    path.f(2.0F);
                    path.o(3.0F);
                    path.f(3.0F);
                    path.o(2.0F);
                    path.a();
                    ImageVectorBuilder.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
                    icon1 = builder.b();
                    PaddingHelpers.B = icon1;
                }
                Object o15 = composer.Q();
                MutableState state16;
                MutableState state17;
                if (o15 == empty) {
                    o15 = new PairStateAction(state17 = state12, state16 = state11, (byte) 1);
                    composer.m0(o15);
                } else {
                    state16 = state11;
                    state17 = state12;
                }
                Action action4 = (Action) o15;
                ClientItemRow newTypeItem = new ClientItemRow("新建客户分类", icon1, false, false, action4, 28);
                ImageVector tuneIcon = LayoutBlocks.f;
                if (tuneIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int colorSpaceId = ColorSpaces.a;
                    SolidColorBrush fill = new SolidColorBrush(Palette.b);
                    PathBuilder path = new PathBuilder((byte) 2);
                    path.i(3.0F, 17.0F);
                    path.o(2.0F);
                    path.f(6.0F);
                    path.o(-2.0F);
                    path.g(3.0F, 17.0F);
                    path.a();
                    path.i(3.0F, 5.0F);
                    path.o(2.0F);
                    path.f(10.0F);
                    path.g(13.0F, 5.0F);
                    path.g(3.0F, 5.0F);
                    path.a();
                    path.i(13.0F, 21.0F);
                    path.o(-2.0F);
                    path.f(8.0F);
                    path.o(-2.0F);
                    path.f(-8.0F);
                    path.o(-2.0F);
                    path.f(-2.0F);
                    path.o(6.0F);
                    path.f(2.0F);
                    path.a();
                    path.i(7.0F, 9.0F);
                    path.o(2.0F);
                    path.g(3.0F, 11.0F);
                    path.o(2.0F);
                    path.f(4.0F);
                    path.o(2.0F);
                    path.f(2.0F);
                    path.g(9.0F, 9.0F);
                    path.g(7.0F, 9.0F);
                    path.a();
                    path.i(21.0F, 13.0F);
                    path.o(-2.0F);
                    path.g(11.0F, 11.0F);
                    path.o(2.0F);
                    path.f(10.0F);
                    path.a();
                    path.i(15.0F, 9.0F);
                    path.f(2.0F);
                    path.g(17.0F, 7.0F);
                    path.f(4.0F);
                    path.g(21.0F, 5.0F);
                    path.f(-4.0F);
                    path.g(17.0F, 3.0F);
                    path.f(-2.0F);
                    path.o(6.0F);
                    path.a();
                    ImageVectorBuilder.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
                    tuneIcon = builder.b();
                    LayoutBlocks.f = tuneIcon;
                }
                Object o16 = composer.Q();
                if (o16 == empty) {
                    MutableState state18;
                    MutableState state19;
                    MutableState state20;
                    ClientDialogAction dialogAction = new ClientDialogAction(state19 = state17, state18 = state16, state20 = state13, state10, state14, (byte) 1);
                    state11 = state18;
                    state13 = state20;
                    state12 = state19;
                    composer.m0(dialogAction);
                    o16 = dialogAction;
                } else {
                    state11 = state16;
                    state12 = state17;
                }
                Action action5 = (Action) o16;
                ClientItemRow manageTypeItem = new ClientItemRow("分类管理", tuneIcon, false, false, action5, 28);
                ImageVector icon3 = IconButtons.w();
                // The delete action is rebuilt when state or context reports a change. It captures
                // context, state, state3, state4, state5, state6 and state7. The reassignments
                // around it only rename the same objects.
                boolean z3 = composer.f(state) | composer.h(context);
                Object o17 = composer.Q();
                if (z3 || o17 == empty) {
                    Context context1;
                    MutableState state18;
                    MutableState state19;
                    MutableState state20;
                    ClientDeleteAction deleteAction = new ClientDeleteAction(context1 = context, state20 = state, state11, state12, state19 = state5, state18 = state13, state10);
                    context = context1;
                    state = state20;
                    state5 = state19;
                    state13 = state18;
                    composer.m0(deleteAction);
                    o17 = deleteAction;
                }
                ClientItemRow[] menuItems = new ClientItemRow[4];
                menuItems[0] = addClientItem;
                menuItems[1] = newTypeItem;
                menuItems[2] = manageTypeItem;
                Action action6 = (Action) o17;
                menuItems[3] = new ClientItemRow("删除客户", icon3, true, false, action6, 16);
                TextKt2.i(booleanValue, action2, PaddingHelpers.D(menuItems), null, 0L, 0.0F, composer, 48, 56);
                composer.p(true);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            // For the type tabs, b1 is the type list and d2 the selected type from the client
            // state, and the two booleans come from state3 and state4. The five type operations
            // are bound to ClientViewModel methods by name and JVM descriptor. For example,
            // moveType(II)V takes two ints and returns void, and deleteType(I)V takes one int.
            List b1 = ((ClientState) state.getValue()).b;
            int d2 = ((ClientState) state.getValue()).d;
            boolean booleanValue = (Boolean) state11.getValue();
            boolean booleanValue1 = (Boolean) state12.getValue();
            Object o12 = composer.Q();
            MutableState state15;
            MutableState state16;
            if (o12 == empty) {
                // From here state16 is state7 and state15 is state4. The ClientSearchAction is
                // built once over state3, state6, state7, state8 and state4.
                ClientSearchAction searchAction = new ClientSearchAction(state11, state13, state16 = state10, state14, state15 = state12, (byte) 1);
                composer.m0(searchAction);
                o12 = searchAction;
            } else {
                state15 = state12;
                state16 = state10;
            }
            ComposableBlock block2 = (ComposableBlock) o12;
            boolean h3 = composer.h(viewModel2);
            Object o13 = composer.Q();
            if (h3 || o13 == empty) {
                o13 = new ClientSortAction(viewModel2, state5, state16, (byte) 3);
                composer.m0(o13);
            }
            ComposableBlock block3 = (ComposableBlock) o13;
            boolean h4 = composer.h(viewModel2);
            Object o14 = composer.Q();
            if (h4 || o14 == empty) {
                TypeMoveRef moveRef = new TypeMoveRef(2, viewModel2, ClientViewModel.class, "moveType", "moveType(II)V", 0, (byte) 0);
                composer.m0(moveRef);
                o14 = moveRef;
            }
            BiAction biAction = (BiAction) (ActionRef) o14;
            boolean h5 = composer.h(viewModel2);
            Object o15 = composer.Q();
            if (h5 || o15 == empty) {
                OrderRef orderRef = new OrderRef(0, viewModel2, ClientViewModel.class, "persistOrder", "persistOrder()V", 0, (byte) 1);
                composer.m0(orderRef);
                o15 = orderRef;
            }
            Action action2 = (Action) (ActionRef) o15;
            boolean h6 = composer.h(viewModel2);
            Object o16 = composer.Q();
            if (h6 || o16 == empty) {
                o16 = new TypeMoveRef(2, viewModel2, ClientViewModel.class, "renameType", "renameType(ILjava/lang/String;)V", 0, (byte) 1);
                composer.m0(o16);
            }
            BiAction biAction1 = (BiAction) (ActionRef) o16;
            boolean h7 = composer.h(viewModel2);
            Object o17 = composer.Q();
            if (h7 || o17 == empty) {
                TypeDeleteRef deleteRef = new TypeDeleteRef(1, viewModel2, ClientViewModel.class, "deleteType", "deleteType(I)V", 0, (byte) 2);
                composer.m0(deleteRef);
                o17 = deleteRef;
            }
            ComposableBlock block4 = (ComposableBlock) (ActionRef) o17;
            boolean h8 = composer.h(viewModel2);
            Object o18 = composer.Q();
            if (h8 || o18 == empty) {
                TypeDeleteRef addRef = new TypeDeleteRef(1, viewModel2, ClientViewModel.class, "addType", "addType(Ljava/lang/String;)V", 0, (byte) 1);
                composer.m0(addRef);
                o18 = addRef;
            }
            CommonUtils.f(b1, d2, booleanValue, booleanValue1, block2, block3, biAction, action2, biAction1, block4, (ComposableBlock) (ActionRef) o18, composer, 24576);
            ModifierHelpers.b(null, 0.5F, TextColors.h, composer, 432, 1);
            // Both list flags come from the same client state. z3 needs state.a and a non-empty
            // client list, and the fourth argument needs state.a and an empty list, so at most one
            // of them is true.
            boolean z3 = ((ClientState) state.getValue()).a && !((ClientState) state.getValue()).c.isEmpty();
            boolean h9 = composer.h(viewModel2);
            Object o19 = composer.Q();
            if (h9 || o19 == empty) {
                o19 = new ClientAddTypeAction(viewModel2, (byte) 4);
                composer.m0(o19);
            }
            ComposableBlock block5;
            MutableState state17;
            MutableState state18;
            Context context1;
            MutableState state19;
            // From this call on, state17 is state6, state18 is state7, state19 is state5, block5
            // is block1 and context1 is context. The ClientListLambda captures these objects.
            TextKt2.k(z3, (Action) o19, ModifierKt.c(new LayoutWeight(1.0F, true), 1.0F),
                    ((ClientState) state.getValue()).a && ((ClientState) state.getValue()).c.isEmpty(),
                    CoroutineRunner.B(402429638,
                    new ClientListLambda(viewModel2, block5 = block1, state, state17 = state13, state18 = state16, state19 = state5, state11, state15, context1 = context),
                    composer), composer, 24576, 0);
            // While state6 is true, TextKt2.c receives the size of state7 and a fixed prompt. Its
            // confirm action, ClientDeleteConfirm, holds context, state7 and state8, and is
            // rebuilt only for a new context.
            if ((Boolean) state17.getValue()) {
                composer.c0(-1161517577);
                int size = ((Set) state18.getValue()).size();
                Object o20 = composer.Q();
                if (o20 == empty) {
                    o20 = new ClientNoOp((byte) 15);
                    composer.m0(o20);
                }
                ComposableBlock block6 = (ComposableBlock) o20;
                boolean h10 = composer.h(context1);
                Object o21 = composer.Q();
                if (h10 || o21 == empty) {
                    o21 = new ClientDeleteConfirm(context1, state18, state14, (byte) 1);
                    composer.m0(o21);
                }
                TextKt2.c(size, "请选择要删除的客户", block6, (Action) o21, composer, 432);
            } else {
                composer.c0(-1171640906);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // While state8 is true, the confirm dialog runs ClientConfirmAction over viewModel2,
            // state7, state6 and state8. Its body is a ClientTextLambda (code 2) over state7, and
            // its dismiss action is a ClientAddAction (code 19) over state8.
            if ((Boolean) state14.getValue()) {
                composer.c0(690834923);
                Object o20 = composer.Q();
                if (o20 == empty) {
                    o20 = new ClientAddAction(state14, (byte) 19);
                    composer.m0(o20);
                }
                Action action3 = (Action) o20;
                boolean h10 = composer.h(viewModel2);
                Object o21 = composer.Q();
                if (h10 || o21 == empty) {
                    ClientConfirmAction confirmAction = new ClientConfirmAction(viewModel2, state18, state17, state14, (byte) 1);
                    composer.m0(confirmAction);
                    o21 = confirmAction;
                }
                TextKt2.f("确认删除", action3, "删除", null, (Action) o21, null,
                        CoroutineRunner.B(-844049069, new ClientTextLambda(state18, (byte) 2), composer), composer, 1573302, 40);
            } else {
                composer.c0(680168722);
            }
            composer.p(false);
            MutableState state20;
            // A non-null String in state9 is passed to TextKt2.z together with a ClientAddAction
            // (code 15) over state9.
            if ((String) state9.getValue() != null) {
                composer.c0(691209279);
                String value = (String) state9.getValue();
                Object o20 = composer.Q();
                if (o20 == empty) {
                    o20 = new ClientAddAction(state20 = state9, (byte) 15);
                    composer.m0(o20);
                } else {
                    state20 = state9;
                }
                TextKt2.z(value, (Action) o20, null, composer, 48, 4);
            } else {
                state20 = state9;
                composer.c0(680168722);
            }
            composer.p(false);
            // The ClientItem stored in state5 is matched by id against the current client list, so
            // the dialog gets the latest copy. When no client has that id, the stored object is
            // used as it is. Example: state5 holds id 7 and the list has a newer item 7, which is
            // then used; if id 7 is gone, the old object stays.
            ClientItem value = (ClientItem) state19.getValue();
            ClientItem item;
            if (value != null) {
                Iterator iterator = readState(state).c.iterator();
                Object o20;
                do {
                    if (!iterator.hasNext()) {
                        o20 = null;
                        break;
                    }
                    o20 = iterator.next();
                } while (((ClientItem) o20).getId() != value.getId());
                ClientItem item1 = (ClientItem) o20;
                item = item1 == null ? value : item1;
            } else {
                item = null;
            }
            if (item == null) {
                composer.c0(691404082);
                composer.s();
            } else {
                composer.c0(691404083);
                List b2 = readState(state).b;
                Object o20 = composer.Q();
                if (o20 == empty) {
                    o20 = new ClientAddAction(state19, (byte) 16);
                    composer.m0(o20);
                }
                Action action3 = (Action) o20;
                boolean z4 = composer.f(block5) | composer.h(viewModel2) | composer.h(item);
                Object o21 = composer.Q();
                if (z4 || o21 == empty) {
                    o21 = new ClientEditAction(item, block5, viewModel2, (byte) 5);
                    composer.m0(o21);
                }
                Action action4 = (Action) o21;
                boolean h10 = composer.h(item);
                Object o22 = composer.Q();
                if (h10 || o22 == empty) {
                    o22 = new ClientDismissAction(item, state20, (byte) 0);
                    composer.m0(o22);
                }
                Action action5 = (Action) o22;
                boolean h11 = composer.h(viewModel2);
                Object o23 = composer.Q();
                if (h11 || o23 == empty) {
                    o23 = new ClientLambda(viewModel2, state19, (byte) 8);
                    composer.m0(o23);
                }
                ComposableBlock block6 = (ComposableBlock) o23;
                boolean z5 = composer.h(viewModel2) | composer.h(item);
                Object o24 = composer.Q();
                if (z5 || o24 == empty) {
                    o24 = new ClientEditAction(viewModel2, item, state19, (byte) 6);
                    composer.m0(o24);
                }
                ClientScreens.c(item, b2, false, false, false, null, action3, action4, action5, block6, (Action) o24, null, composer, 1572864, 2108);
                composer.s();
            }
            // When the client state's h is true, ClientScreens.c gets a new ClientItem carrying
            // only the type d. Unlike the edit call above, which passes false, it passes true as
            // its fifth argument, and it has no dismiss action.
            if (readState(state).h) {
                composer.c0(691810400);
                ClientItem item1 = new ClientItem(0, 0, readState(state).d, null, null, null, null, null, false, null, null, null,
                        4091, null);
                List b2 = readState(state).b;
                boolean h10 = composer.h(viewModel2);
                Object o20 = composer.Q();
                if (h10 || o20 == empty) {
                    o20 = new ClientAddTypeAction(viewModel2, (byte) 0);
                    composer.m0(o20);
                }
                Action action3 = (Action) o20;
                Object o21 = composer.Q();
                if (o21 == empty) {
                    o21 = new DefaultValueProvider((byte) 4);
                    composer.m0(o21);
                }
                Action action4 = (Action) o21;
                boolean h11 = composer.h(viewModel2);
                Object o22 = composer.Q();
                if (h11 || o22 == empty) {
                    o22 = new ClientSearchLambda(viewModel2, (byte) 8);
                    composer.m0(o22);
                }
                ComposableBlock block6 = (ComposableBlock) o22;
                boolean h12 = composer.h(viewModel2);
                Object o23 = composer.Q();
                if (h12 || o23 == empty) {
                    o23 = new ClientAddTypeAction(viewModel2, (byte) 1);
                    composer.m0(o23);
                }
                ClientScreens.c(item1, b2, false, false, true, null, action3, action4, null, block6, (Action) o23, null, composer, 12610560, 2340);
            } else {
                composer.c0(680168722);
            }
            composer.s();
            // A non-null f string goes to TextTitle.a with action1 and a ClientAddTypeAction (code
            // 2). i3 << 3 & 0x380 moves action1's field from 0x70 to 0x380 for that call.
            String f1 = readState(state).f;
            if (f1 == null) {
                composer.c0(692188661);
                composer.s();
            } else {
                composer.c0(692188662);
                boolean h10 = composer.h(viewModel2);
                Object o20 = composer.Q();
                if (h10 || o20 == empty) {
                    o20 = new ClientAddTypeAction(viewModel2, (byte) 2);
                    composer.m0(o20);
                }
                TextTitle.a(i3 << 3 & 0x380, composer, (Action) o20, action1, f1);
                composer.s();
            }
        } else {
            composer.W();
            viewModel2 = viewModel;
        }
        ScopeUpdate scope = composer.u();
        // This restart lambda is handed to scope.e, whereas the other composables in this class
        // assign scope.d.
        if (scope != null) scope.e(new ClientScreenLambda(action, action1, viewModel2, i1, (byte) 5));
    }

    /**
     * If the current client list is empty, it shows a short Toast and changes nothing. Otherwise
     * it clears state2 and state3, sets state4 to null, sets state5 to true, and fills state6 with
     * IconCache.J(integer), or with EmptySetHolder.a when integer is null.
     */
    public static final void openAddDialog(Context context, MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, Integer integer) {
        if (((ClientState) state.getValue()).c.isEmpty()) {
            Toast.makeText(context, "当前分类没有客户", 0).show();
            return;
        }
        Boolean b = Boolean.FALSE;
        state2.setValue(b);
        state3.setValue(b);
        state4.setValue(null);
        state5.setValue(Boolean.TRUE);
        state6.setValue(integer != null ? IconCache.J(integer) : EmptySetHolder.a);
    }

    /**
     * Reads no state, so calling it twice has the same effect as calling it once.
     */
    public static final void resetDialogState(MutableState state, MutableState state2, MutableState state3) {
        Boolean b = Boolean.FALSE;
        state.setValue(b);
        state2.setValue(EmptySetHolder.a);
        state3.setValue(b);
    }

    /**
     * Throws ClassCastException if the state holds anything other than a ClientState.
     */
    public static final ClientState readState(MutableState state) {
        return (ClientState) state.getValue();
    }

    /**
     * Passes holder and content to DialogLambdas.b with only their two fields, i2 & 0x7e. Bit 0
     * and every other bit are dropped for that call.
     */
    public static final void ContentCard(OuterHolder holder, ClientBoxHolder content, UiComposer composer, int i1) {
        composer.e0(2080741862);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.h(holder) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.h(content) ? 32 : 16;
        }
        if (composer.T(i2 & 1, (i2 & 0x13) != 18)) {
            DialogLambdas.b(holder, content, composer, i2 & 0x7e);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new ContentCardLambda(holder, content, i1, (byte) 1);
    }

    /**
     * Builds a DataStatsPanel whose three callbacks bind viewModel3 to i2, and whose header
     * content is a MemberDialogLambda over i3 and four states. Two dialogs follow, switched on by
     * state2 and state3. Here every parameter's code is ORed in unconditionally, even when i4
     * already holds one, and 0x10000 marks the view model field.
     */
    public static final void MemberPermissionSection(int i1, int i2, String s1, int i3, Action action, TeamManageViewModel viewModel, UiComposer composer, int i4) {
        action.getClass();
        composer.e0(889379191);
        int i5 = i4 | (composer.d(i1) ? 4 : 2) | (composer.d(i2) ? 32 : 16) | (composer.f(s1) ? 256 : 128) | (composer.d(i3) ? 2048 : 1024)
                | (composer.h(action) ? 16384 : 8192) | 0x10000;
        TeamManageViewModel viewModel2;
        if (composer.T(i5 & 1, (0x12493 & i5) != 74898)) {
            composer.Y();
            int i6;
            TeamManageViewModel viewModel3;
            if ((i4 & 1) != 0 && !composer.C()) {
                composer.W();
                i6 = i5 & ~0x70000;
                viewModel3 = viewModel;
            } else {
                composer.d0(1890788296);
                StoreOwner owner = StoreOwnerLocal.a(composer);
                if (owner == null) {
                    Assertions.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = StateCollectors.r(owner, composer);
                composer.d0(1729797275);
                ExtrasBase extras = owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).d() : EmptyExtras.b;
                ViewModelHolder model = ComposeNodeUpdater.M(TeamManageViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel3 = (TeamManageViewModel) model;
                i6 = i5 & ~0x70000;
            }
            composer.q();
            TeamManageCommon.b(viewModel3, null, null, composer, 8, 6);
            Object o = composer.Q();
            SlotKey empty = EmptyComposer.a;
            if (o == empty) {
                o = ComposeState.z(Boolean.FALSE);
                composer.m0(o);
            }
            MutableState state = (MutableState) o;
            Object o1 = composer.Q();
            if (o1 == empty) {
                o1 = ComposeState.z(Boolean.FALSE);
                composer.m0(o1);
            }
            MutableState state2 = (MutableState) o1;
            Object o2 = composer.Q();
            if (o2 == empty) {
                o2 = ComposeState.z(Boolean.FALSE);
                composer.m0(o2);
            }
            MutableState state3 = (MutableState) o2;
            Object o3 = composer.Q();
            if (o3 == empty) {
                // state4 starts as "1" when i3 is 1 and as "2" for any other i3. This happens only
                // when the slot is created, so a later change of i3 does not reset it.
                o3 = ComposeState.z(i3 == 1 ? "1" : "2");
                composer.m0(o3);
            }
            MutableState state4 = (MutableState) o3;
            boolean h1 = composer.h(viewModel3);
            // i7 is the field of i2. A value of 32 means composer.d(i2) returned true, so each of
            // the three callbacks is rebuilt for a new i2 or a new viewModel3.
            int i7 = i6 & 0x70;
            boolean z = h1 | i7 == 32;
            Object o4 = composer.Q();
            if (z || o4 == empty) {
                o4 = new MemberPermissionLambda(viewModel3, i2, (byte) 0);
                composer.m0(o4);
            }
            ComposableBlock block1 = (ComposableBlock) o4;
            boolean z1 = composer.h(viewModel3) | i7 == 32;
            Object o6 = composer.Q();
            if (z1 || o6 == empty) {
                o6 = new MemberRemoveLambda(viewModel3, i2, (byte) 0);
                composer.m0(o6);
            }
            BiAction biAction = (BiAction) o6;
            boolean z2 = composer.h(viewModel3) | i7 == 32;
            Object o7 = composer.Q();
            if (z2 || o7 == empty) {
                o7 = new MemberEditLambda(viewModel3, i2, (byte) 1);
                composer.m0(o7);
            }
            Action action1 = (Action) o7;
            MutableState state5;
            MutableState state6;
            MutableState state7;
            // From here state5 is state4, state6 is state2 and state7 is state3.
            ClientBoxHolder content = CoroutineRunner.B(836991036, new MemberDialogLambda(i3, state, state5 = state4, state6 = state2, state7 = state3, (byte) 3), composer);
            boolean z3 = true;
            // The mask moves s1's field (0x380) down to 0xe and action's field (0xe000) down to
            // 0x70, the first two parameters of DataStatsPanel. 0xd80000 marks z and content, and
            // 0x40000 makes the panel test the view model with composer.h.
            DataStatsPanel(s1, action, block1, biAction, action1, viewModel3, true, content, composer, i6 >> 6 & 0xe | 0xd80000 | i6 >> 9 & 0x70 | 0x40000, 0);
            // state2 switches on the role dialog. Its confirm MemberDialogRef gets code 0, i1, i2,
            // viewModel3, the role state and state2. It is rebuilt when viewModel3 reports a
            // change, i1's field is 4 or i2's field is 32.
            if ((Boolean) state6.getValue()) {
                composer.c0(-156210610);
                Object o8 = composer.Q();
                if (o8 == empty) {
                    o8 = new MemberDialogAction(state6, (byte) 17);
                    composer.m0(o8);
                }
                Action action2 = (Action) o8;
                boolean z4 = composer.h(viewModel3) | (i6 & 0xe) == 4 | i7 == 32;
                Object o9 = composer.Q();
                MutableState state8;
                if (!z4 && o9 != empty) {
                    viewModel2 = viewModel3;
                    state8 = state5;
                } else {
                    MemberDialogRef dialogRef = new MemberDialogRef((byte) 0, i1, i2, viewModel2 = viewModel3, state8 = state5, state6);
                    composer.m0(dialogRef);
                    o9 = dialogRef;
                }
                TextKt2.f("请选择该成员的身份权限", action2, null, null, (Action) o9,
                        null, CoroutineRunner.B(-1685021836, new ClientTextLambda(state8, (byte) 10), composer), composer, 1572918, 44);
            } else {
                viewModel2 = viewModel3;
                composer.c0(-178973941);
            }
            composer.p(false);
            if ((Boolean) state7.getValue()) {
                composer.c0(-155815081);
                Object o8 = composer.Q();
                MutableState state8;
                if (o8 == empty) {
                    o8 = new MemberDialogAction(state8 = state7, (byte) 18);
                    composer.m0(o8);
                } else {
                    state8 = state7;
                }
                Action action2 = (Action) o8;
                // This rebuild test also includes action's field (0xe000 equal to 16384), because
                // the delete confirm captures action. z3 is always true, so that term reduces to
                // the field test.
                boolean z4 = composer.h(viewModel2) | (i6 & 0xe) == 4 | i7 == 32 | ((i6 & 0xe000) != 16384 ? false : z3);
                Object o9 = composer.Q();
                if (z4 || o9 == empty) {
                    MemberDialogRef dialogRef = new MemberDialogRef(viewModel2, i1, i2, action, state8);
                    composer.m0(dialogRef);
                    o9 = dialogRef;
                }
                TextKt2.f("删除成员", action2, null, null, (Action) o9, null, DialogLambdas.j, composer, 1572918, 44);
            } else {
                composer.c0(-178973941);
            }
            composer.p(false);
        } else {
            composer.W();
            viewModel2 = viewModel;
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new MemberPermissionLambda2(i1, i2, s1, i3, action, viewModel2, i4);
    }

    /**
     * Only z's code is computed here; the fields of s1 and action are taken from i1 as given. z
     * swaps the colors: a TextColors.a fill with Palette.c text when z is true, the reverse when
     * false, while the border stays TextColors.a. Example: the caller's 390 with z unchanged gives
     * i2 = 406, and 406 & 0x93 = 146, so composer.T gets false. With z changed, i2 = 422 and the
     * result is 130.
     */
    public static final void StatChip(String s1, boolean z, Action action, UiComposer composer, int i1) {
        composer.e0(-166163082);
        int i2 = i1 | (composer.g(z) ? 32 : 16);
        if (composer.T(i2 & 1, (i2 & 0x93) != 146)) {
            LayersScreenshotScope modifier = ModifierHelpers.i(ModifierHelpers.l(ModifierKt.e(ModifierKt.m(Modifiers.a, 160.0F), 28.0F), SizeValues2.a(4.0F)), z ? TextColors.a : Palette.c, ShapeClip.j);
            long accent = TextColors.a;
            LayersScreenshotScope modifier2 = ShapeClip.v(15, action, ShapeClip.s(modifier, 1.0F, accent, SizeValues2.a(4.0F)), null, false);
            ColorSchemeHolder boxPolicy = ButtonKt.c(Alignments.h, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier3 = PaddingHelpers.F(composer, modifier2);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            ComposeNodeUpdater.I(composer, ComposeKeys.f, boxPolicy);
            ComposeNodeUpdater.I(composer, ComposeKeys.e, locals);
            ComposeNodeUpdater.y(composer, hashCode, ComposeKeys.g);
            ComposeNodeUpdater.E(composer, ComposeKeys.h);
            ComposeNodeUpdater.I(composer, ComposeKeys.d, modifier3);
            long l = CommonUtils.B(13);
            TextComposable.b(s1, null, z ? Palette.c : accent, l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.p(true);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new StatChipLambda(s1, z, action, i1, (byte) 1);
    }

    /**
     * Row form of StatChip with the same code handling. A small box is filled and bordered with
     * TextColors.a when z is true; otherwise it is filled with Palette.c and bordered with
     * TextColors.f. s1 follows in TextColors.d. Its restart lambda is StatChipLambda with code 0,
     * where StatChip uses 1.
     */
    public static final void StatTile(String s1, boolean z, Action action, UiComposer composer, int i1) {
        composer.e0(390322578);
        int i2 = i1 | (composer.g(z) ? 32 : 16);
        if (composer.T(i2 & 1, (i2 & 0x93) != 146)) {
            Modifiers base = Modifiers.a;
            LayersScreenshotScope modifier = ModifierHelpers.l(ModifierKt.c(base, 1.0F), SizeValues2.a(6.0F));
            long bgColor = TextColors.c;
            ShapeValue rectShape = ShapeClip.j;
            LayersScreenshotScope modifier2 = PaddingHelpers.L(ShapeClip.v(15, action, ModifierHelpers.i(modifier, bgColor, rectShape), null, false), 10.0F, 10.0F);
            VerticalAlign centerVertically = Alignments.n;
            RowState rowPolicy = RowPolicies.a(TextKt2.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier3 = PaddingHelpers.F(composer, modifier2);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            ComposeNodeUpdater.I(composer, ComposeKeys.f, rowPolicy);
            ComposeNodeUpdater.I(composer, ComposeKeys.e, locals);
            ComposeNodeUpdater.y(composer, hashCode, ComposeKeys.g);
            ComposeNodeUpdater.E(composer, ComposeKeys.h);
            ComposeNodeUpdater.I(composer, ComposeKeys.d, modifier3);
            ButtonKt.a(ModifierHelpers.i(ShapeClip.s(ModifierHelpers.l(ModifierKt.j(base, 14.0F), SizeValues2.a(7.0F)), 1.0F, z ? TextColors.a : TextColors.f, SizeValues2.a(7.0F)),
                    z ? TextColors.a : Palette.c, rectShape), composer, 0);
            long l = CommonUtils.B(14);
            long textColor = TextColors.d;
            TextComposable.b(s1, PaddingHelpers.O(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), textColor, l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630,
                    0, 262120);
            composer.p(true);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new StatChipLambda(s1, z, action, i1, (byte) 0);
    }

    /**
     * Clickable card built from icon, the title s1 above a fixed second line, and a TextKt2.n
     * button labelled s2 that also runs action. Only icon's code is computed; the other fields
     * come from the caller. For example, the 3504 passed in TeamManageScreen fills the fields
     * 0x30, 0x180 and 0xc00 with both bits.
     */
    public static final void EmptyStateCard(ImageVector icon, String s1, String s2, Action action, UiComposer composer, int i1) {
        composer.e0(668895050);
        int i2 = i1 | (composer.f(icon) ? 4 : 2);
        if (composer.T(i2 & 1, (i2 & 0x493) != 1170)) {
            Modifiers base = Modifiers.a;
            LayersScreenshotScope modifier = PaddingHelpers.M(ShapeClip.v(15, action,
                    ModifierHelpers.i(ModifierHelpers.l(ModifierKt.g(ModifierKt.c(PaddingHelpers.O(base, 10.0F, 15.0F, 10.0F, 0.0F, 8), 1.0F), 73.0F, 0.0F, 2), SizeValues2.a(8.0F)),
                    Palette.c, ShapeClip.j), null, false), 13.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.n;
            RowState rowPolicy = RowPolicies.a(TextKt2.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier2 = PaddingHelpers.F(composer, modifier);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            SlotPair setPolicy = ComposeKeys.f;
            ComposeNodeUpdater.I(composer, setPolicy, rowPolicy);
            SlotPair setLocals = ComposeKeys.e;
            ComposeNodeUpdater.I(composer, setLocals, locals);
            Integer integer = hashCode;
            SlotPair setHash = ComposeKeys.g;
            ComposeNodeUpdater.y(composer, integer, setHash);
            SemanticsKey applyHash = ComposeKeys.h;
            ComposeNodeUpdater.E(composer, applyHash);
            SlotPair setModifier = ComposeKeys.d;
            ComposeNodeUpdater.I(composer, setModifier, modifier2);
            long accent = TextColors.a;
            ImageKt.a(icon, null, ModifierKt.j(base, 24.0F), accent, composer, i2 & 0xe | 0x1b0, 0);
            LayersScreenshotScope modifier3 = PaddingHelpers.O(base, 11.0F, 0.0F, 0.0F, 0.0F, 14).e(new LayoutWeight(1.0F, true));
            ImageRes columnPolicy = IconState.a(TextKt2.c_2, Alignments.p, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            LocalValueMap locals2 = composer.l();
            LayersScreenshotScope modifier4 = PaddingHelpers.F(composer, modifier3);
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            ComposeNodeUpdater.I(composer, setPolicy, columnPolicy);
            ComposeNodeUpdater.I(composer, setLocals, locals2);
            NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.I(composer, setModifier, modifier4);
            long l = CommonUtils.B(17);
            TextComposable.b(s1, null, TextColors.d, l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            long l1 = CommonUtils.B(11);
            TextComposable.b("团队邀请/数据统计/分配回收", null, TextColors.f, l1, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.p(true);
            TextKt2.n(s2, action, null, 80.0F, composer, 3126);
            composer.p(true);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) {
            scope.d = new EmptyStateLambda(icon, s1, s2, action, i1);
        }
    }

    /**
     * Shows DataStatsPanel for i1 with no header content, so the panel uses its default. In the
     * defaults branch, biAction, action1 and action2 are replaced by a new UiLambdaDispatch (code
     * 27) and DefaultValueProvider objects (codes 13 and 14), and the view model comes from the
     * store owner. Those replacements are what the restart lambda receives.
     */
    public static final void TeamPermissionPanel(int i1, String s1, Action action, BiAction biAction, Action action1, Action action2, TeamManageViewModel viewModel, UiComposer composer, int i2) {
        action.getClass();
        composer.e0(-1715128670);
        int i3 = i2 | (composer.d(i1) ? 4 : 2) | (composer.f(s1) ? 32 : 16) | (composer.h(action) ? 256 : 128) | 0x80000;
        boolean z = true;
        TeamManageViewModel viewModel2;
        BiAction biAction1;
        Action action3;
        Action action4;
        if (composer.T(i3 & 1, (0x80093 & i3) != 524434)) {
            composer.Y();
            SlotKey empty = EmptyComposer.a;
            int i4;
            if ((i2 & 1) != 0 && !composer.C()) {
                composer.W();
                action3 = action1;
                action4 = action2;
                viewModel2 = viewModel;
                i4 = i3 & ~0x380000;
                biAction1 = biAction;
            } else {
                // Each default is built only while its slot holds EmptyComposer.a, so the same
                // objects are reused on later runs.
                Object o = composer.Q();
                if (o == empty) {
                    o = new UiLambdaDispatch((byte) 27);
                    composer.m0(o);
                }
                biAction1 = (BiAction) o;
                Object o1 = composer.Q();
                if (o1 == empty) {
                    o1 = new DefaultValueProvider((byte) 13);
                    composer.m0(o1);
                }
                action3 = (Action) o1;
                Object o2 = composer.Q();
                if (o2 == empty) {
                    o2 = new DefaultValueProvider((byte) 14);
                    composer.m0(o2);
                }
                action4 = (Action) o2;
                composer.d0(1890788296);
                StoreOwner owner = StoreOwnerLocal.a(composer);
                if (owner == null) {
                    Assertions.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = StateCollectors.r(owner, composer);
                composer.d0(1729797275);
                ExtrasBase extras = owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).d() : EmptyExtras.b;
                ViewModelHolder model = ComposeNodeUpdater.M(TeamManageViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel2 = (TeamManageViewModel) model;
                i4 = i3 & ~0x380000;
            }
            composer.q();
            TeamManageCommon.b(viewModel2, null, null, composer, 8, 6);
            boolean h1 = composer.h(viewModel2);
            // i5 is i1's field. A value of 4 means composer.d(i1) returned true, which forces all
            // three callbacks to be rebuilt.
            int i5 = i4 & 0xe;
            boolean z1 = h1 | i5 == 4;
            Object o = composer.Q();
            if (z1 || o == empty) {
                o = new MemberPermissionLambda(viewModel2, i1, (byte) 1);
                composer.m0(o);
            }
            ComposableBlock block1 = (ComposableBlock) o;
            boolean z2 = composer.h(viewModel2) | i5 == 4;
            Object o1 = composer.Q();
            if (z2 || o1 == empty) {
                o1 = new MemberRemoveLambda(viewModel2, i1, (byte) 1);
                composer.m0(o1);
            }
            BiAction biAction3 = (BiAction) o1;
            boolean z3 = composer.h(viewModel2) | (i5 != 4 ? false : z);
            Object o2 = composer.Q();
            if (z3 || o2 == empty) {
                o2 = new MemberEditLambda(viewModel2, i1, (byte) 2);
                composer.m0(o2);
            }
            Action action5 = (Action) o2;
            int i6 = i4 >> 3;
            // i6 = i4 >> 3 moves s1's field from 0x70 to 0xe and action's field from 0x380 to
            // 0x70. 0x180000 marks z, 0x40000 selects composer.h for the view model, and the last
            // argument 128 tells the panel to use its default content.
            DataStatsPanel(s1, action, block1, biAction3, action5, viewModel2, true, null, composer, i6 & 0x70 | (i6 & 0xe | 0x180000) | 0x40000, 128);
        } else {
            composer.W();
            biAction1 = biAction;
            action3 = action1;
            action4 = action2;
            viewModel2 = viewModel;
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new TeamPermissionLambda(i1, s1, action, biAction1, action3, action4, viewModel2, i2);
    }

    /**
     * Team screen. It collects ten flows from TeamManageViewModel and builds a title from the team
     * name and member count. It then shows one of four bodies: a membership prompt, a progress
     * indicator, two cards to create or join a team, or the team content. Up to six input and
     * confirm dialogs follow, each switched on by its own remembered flag.
     */
    public static final void TeamManageScreen(Action action, BiAction biAction, ComposableBlock block1, ComposableBlock block2, Action action1, QuadAction quadAction, Action action2, TeamManageViewModel viewModel, UiComposer composer, int i1) {
        action.getClass();
        biAction.getClass();
        block1.getClass();
        block2.getClass();
        action1.getClass();
        quadAction.getClass();
        action2.getClass();
        composer.e0(-818887229);
        // Every parameter's code is computed unconditionally. 0x400000 marks the view model field,
        // and both branches clear that field again with the mask 0xfe3fffff.
        int i2 = i1 | (composer.h(action) ? 4 : 2) | (composer.h(biAction) ? 32 : 16) | (composer.h(block1) ? 256 : 128) | (composer.h(block2) ? 2048 : 1024)
                | (composer.h(action1) ? 16384 : 8192) | (composer.h(quadAction) ? 131072 : 65536) | (composer.h(action2) ? 1048576 : 524288) | 0x400000;
        TeamManageViewModel viewModel2;
        if (composer.T(i2 & 1, (0x492493 & i2) != 4793490)) {
            composer.Y();
            int i3;
            if ((i1 & 1) != 0 && !composer.C()) {
                composer.W();
                i3 = i2 & 0xfe3fffff;
                viewModel2 = viewModel;
            } else {
                composer.d0(1890788296);
                StoreOwner owner = StoreOwnerLocal.a(composer);
                if (owner == null) {
                    Assertions.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = StateCollectors.r(owner, composer);
                composer.d0(1729797275);
                ExtrasBase extras = owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).d() : EmptyExtras.b;
                ViewModelHolder model = ComposeNodeUpdater.M(TeamManageViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel2 = (TeamManageViewModel) model;
                i3 = i2 & 0xfe3fffff;
            }
            composer.q();
            int i4;
            // i4 moves action2's field (0x380000) down to 0x70, the second-parameter position. It
            // is used both here and for VipRequiredPrompt.
            TeamManageCommon.b(viewModel2, action2, null, composer, 8 | (i4 = i3 >> 15 & 0x70), 4);
            MutableState state = StateCollectors.p(viewModel2.g, composer);
            MutableState state2 = StateCollectors.p(viewModel2.I, composer);
            MutableState state3 = StateCollectors.p(viewModel2.h, composer);
            MutableState state4 = StateCollectors.p(viewModel2.K, composer);
            MutableState state5 = StateCollectors.p(viewModel2.u, composer);
            MutableState state6 = StateCollectors.p(viewModel2.J, composer);
            ColorState observed = StateCollectors.p(viewModel2.M, composer);
            ColorState observed1 = StateCollectors.p(viewModel2.N, composer);
            ColorState observed3 = StateCollectors.p(viewModel2.O, composer);
            MutableState state7 = StateCollectors.p(viewModel2.L, composer);
            Object o = composer.Q();
            SlotKey empty = EmptyComposer.a;
            if (o == empty) {
                // The user id is read only when the slot is empty, and 0 is used when c_2.a()
                // returns null. A later change in that data does not reach intValue.
                AuthData data = viewModel2.c_2.a();
                o = data != null ? data.getUser_id() : 0;
                composer.m0(o);
            }
            int intValue = ((Number) o).intValue();
            LifecycleRef lifecycle = ((LocalContextHolder) composer.j(LifecycleLocals.a)).g();
            boolean z = composer.h(viewModel2) | composer.h(lifecycle);
            Object o1 = composer.Q();
            if (z || o1 == empty) {
                o1 = new TeamManageLambda(lifecycle, viewModel2, (byte) 0);
                composer.m0(o1);
            }
            // The TeamManageLambda over lifecycle and viewModel2 is passed to EffectsKt.h along
            // with lifecycle, and is rebuilt when either reports a change.
            EffectsKt.h(lifecycle, (ComposableBlock) o1, composer);
            // The remembered states are eight boolean flags (state8 to state15), four empty
            // strings (state16 to state19) and state20 starting at "2". The dialogs pair them as
            // follows: state10 with state16, state11 with state17, state12 with state18, state14
            // with state19 and state20, state15 with state19 and state20, and state13 alone.
            Object o2 = composer.Q();
            if (o2 == empty) {
                o2 = ComposeState.z(Boolean.FALSE);
                composer.m0(o2);
            }
            MutableState state8 = (MutableState) o2;
            Object o3 = composer.Q();
            if (o3 == empty) {
                o3 = ComposeState.z(Boolean.FALSE);
                composer.m0(o3);
            }
            MutableState state9 = (MutableState) o3;
            Object o4 = composer.Q();
            if (o4 == empty) {
                o4 = ComposeState.z(Boolean.FALSE);
                composer.m0(o4);
            }
            MutableState state10 = (MutableState) o4;
            Object o6 = composer.Q();
            if (o6 == empty) {
                o6 = ComposeState.z(Boolean.FALSE);
                composer.m0(o6);
            }
            MutableState state11 = (MutableState) o6;
            Object o7 = composer.Q();
            if (o7 == empty) {
                o7 = ComposeState.z(Boolean.FALSE);
                composer.m0(o7);
            }
            MutableState state12 = (MutableState) o7;
            Object o8 = composer.Q();
            if (o8 == empty) {
                o8 = ComposeState.z(Boolean.FALSE);
                composer.m0(o8);
            }
            MutableState state13 = (MutableState) o8;
            Object o9 = composer.Q();
            if (o9 == empty) {
                o9 = ComposeState.z(Boolean.FALSE);
                composer.m0(o9);
            }
            MutableState state14 = (MutableState) o9;
            Object o10 = composer.Q();
            if (o10 == empty) {
                o10 = ComposeState.z(Boolean.FALSE);
                composer.m0(o10);
            }
            MutableState state15 = (MutableState) o10;
            Object o11 = composer.Q();
            if (o11 == empty) {
                o11 = ComposeState.z("");
                composer.m0(o11);
            }
            MutableState state16 = (MutableState) o11;
            Object o12 = composer.Q();
            if (o12 == empty) {
                o12 = ComposeState.z("");
                composer.m0(o12);
            }
            MutableState state17 = (MutableState) o12;
            Object o13 = composer.Q();
            if (o13 == empty) {
                o13 = ComposeState.z("");
                composer.m0(o13);
            }
            MutableState state18 = (MutableState) o13;
            Object o14 = composer.Q();
            if (o14 == empty) {
                o14 = ComposeState.z("");
                composer.m0(o14);
            }
            MutableState state19 = (MutableState) o14;
            Object o15 = composer.Q();
            if (o15 == empty) {
                o15 = ComposeState.z("2");
                composer.m0(o15);
            }
            MutableState state20 = (MutableState) o15;
            boolean z1;
            // z1 is true for any value of state6 except 2.
            if (((Number) state6.getValue()).intValue() != 2) z1 = true;
            else z1 = false;
            // Title examples: no teams gives the fixed title; team name "A" with 3 members gives
            // "A（3人）"; a null team or name gives just "（3人）".
            boolean isEmpty = ((List) state.getValue()).isEmpty();
            String s1;
            if (isEmpty) {
                s1 = "团队管理";
            } else {
                TeamItem value = (TeamItem) state2.getValue();
                String name;
                if (value != null) name = value.getName();
                else name = null;
                String s2 = name == null ? "" : name;
                int size = ((List) state3.getValue()).size();
                s1 = new StringBuilder(s2).append("（").append(size).append("人）").toString();
            }
            LayersScreenshotScope modifier = ModifierHelpers.i(ModifierKt.c, TextColors.c, ShapeClip.j);
            VerticalArrangement topArrangement = TextKt2.c_2;
            HorizontalAlign startAlign = Alignments.p;
            ImageRes columnPolicy = IconState.a(topArrangement, startAlign, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier2 = PaddingHelpers.F(composer, modifier);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            SlotPair setPolicy = ComposeKeys.f;
            ComposeNodeUpdater.I(composer, setPolicy, columnPolicy);
            SlotPair setLocals = ComposeKeys.e;
            ComposeNodeUpdater.I(composer, setLocals, locals);
            Integer integer = hashCode;
            SlotPair setHash = ComposeKeys.g;
            ComposeNodeUpdater.y(composer, integer, setHash);
            SemanticsKey applyHash = ComposeKeys.h;
            ComposeNodeUpdater.E(composer, applyHash);
            SlotPair setModifier = ComposeKeys.d;
            ComposeNodeUpdater.I(composer, setModifier, modifier2);
            MutableState state21;
            boolean z2;
            MutableState state22;
            MutableState state23;
            // From this call on, state21 is state14, state22 is state2, state23 is state19 and z2
            // is isEmpty.
            TextKt2.m(s1, action, CoroutineRunner.B(672156003, new TeamHeaderLambda(isEmpty, state8, s1, state, viewModel2, state2), composer),
                    CoroutineRunner.B(-148488486,
                    new TeamBodyLambda(z2 = isEmpty, z1, action1, state7, state22 = state2, block1, block2, state9, state23 = state19, state21 = state14, state18, state12,
                    state16, state10, state13), composer), composer, i3 << 3 & 0x70 | 0xd80, 0);
            ModifierHelpers.b(null, 0.5F, TextColors.h, composer, 48, 1);
            // The body is chosen in priority order. VipRequiredPrompt shows when observed1 is
            // true. Otherwise a progress indicator shows when there is no team and observed is
            // true. Otherwise the two EmptyStateCards show when there is no team. In any other
            // case the team content shows.
            boolean booleanValue = (Boolean) observed1.getValue();
            Modifiers base = Modifiers.a;
            if (booleanValue) {
                composer.c0(-818488813);
                LayersScreenshotScope modifier3 = ModifierKt.c(ColumnScopeHelpers.a(base), 1.0F);
                ColorSchemeHolder boxPolicy = ButtonKt.c(Alignments.d, false);
                int hashCode1 = Long.hashCode(composer.T);
                LocalValueMap locals2 = composer.l();
                LayersScreenshotScope modifier4 = PaddingHelpers.F(composer, modifier3);
                composer.g0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                ComposeNodeUpdater.I(composer, setPolicy, boxPolicy);
                ComposeNodeUpdater.I(composer, setLocals, locals2);
                NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
                ComposeNodeUpdater.I(composer, setModifier, modifier4);
                VipRequiredPrompt((String) observed3.getValue(), action2, composer, i4);
                composer.p(true);
                composer.p(false);
            } else if (z2 && (Boolean) observed.getValue()) {
                composer.c0(-818357683);
                LayersScreenshotScope modifier3 = ModifierKt.c(ColumnScopeHelpers.a(base), 1.0F);
                ColorSchemeHolder boxPolicy = ButtonKt.c(Alignments.h, false);
                int hashCode1 = Long.hashCode(composer.T);
                LocalValueMap locals2 = composer.l();
                LayersScreenshotScope modifier4 = PaddingHelpers.F(composer, modifier3);
                composer.g0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                ComposeNodeUpdater.I(composer, setPolicy, boxPolicy);
                ComposeNodeUpdater.I(composer, setLocals, locals2);
                NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
                ComposeNodeUpdater.I(composer, setModifier, modifier4);
                ProgressBars.a(null, TextColors.a, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.p(true);
                composer.p(false);
            } else if (z2) {
                composer.c0(-818138234);
                LayersScreenshotScope modifier3 = CoroutineRunner.G(ModifierKt.c(ColumnScopeHelpers.a(base), 1.0F), CoroutineRunner.C(composer), true);
                ImageRes columnPolicy2 = IconState.a(topArrangement, startAlign, composer, 0);
                MutableState state24 = state10;
                int hashCode1 = Long.hashCode(composer.T);
                LocalValueMap locals2 = composer.l();
                LayersScreenshotScope modifier4 = PaddingHelpers.F(composer, modifier3);
                composer.g0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                ComposeNodeUpdater.I(composer, setPolicy, columnPolicy2);
                ComposeNodeUpdater.I(composer, setLocals, locals2);
                NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
                ComposeNodeUpdater.I(composer, setModifier, modifier4);
                ImageVector icon = GroupIcons.q();
                Object o16 = composer.Q();
                // The create card's PairStateAction holds state16 and state10, and the join card's
                // holds state17 and state11. Both are built once.
                if (o16 == empty) {
                    o16 = new PairStateAction(state16, state10 = state24, (byte) 2);
                    composer.m0(o16);
                } else {
                    state10 = state24;
                }
                EmptyStateCard(icon, "创建团队", "立即创建", (Action) o16, composer, 3504);
                ImageVector icon1 = CommonUtils.z();
                Object o17 = composer.Q();
                if (o17 == empty) {
                    o17 = new PairStateAction(state17, state11, (byte) 3);
                    composer.m0(o17);
                }
                EmptyStateCard(icon1, "加入团队", "立即加入", (Action) o17, composer, 3504);
                composer.p(true);
                composer.p(false);
            } else {
                composer.c0(-817727453);
                boolean booleanValue1 = (Boolean) observed.getValue();
                boolean h2 = composer.h(viewModel2);
                Object o16 = composer.Q();
                if (h2 || o16 == empty) {
                    o16 = new TeamManageAction(viewModel2, (byte) 0);
                    composer.m0(o16);
                }
                Action action3 = (Action) o16;
                LayersScreenshotScope modifier3 = ModifierKt.c(ColumnScopeHelpers.a(base), 1.0F);
                MutableState state24;
                // The content lambda gets z1, state3, state6, state4, quadAction, state2,
                // biAction, state5 and the stored user id. TextKt2.k gets observed as its first
                // flag, together with a TeamManageAction (code 0) rebuilt for a new viewModel2.
                TeamContentLambda contentLambda = new TeamContentLambda(z1, state3, state6, state4, quadAction, state24 = state22, biAction, state5, intValue);
                state22 = state24;
                TextKt2.k(booleanValue1, action3, modifier3, false, CoroutineRunner.B(1045450831, contentLambda, composer), composer, 24576, 8);
                composer.p(false);
            }
            composer.p(true);
            // While state10 is true, the create dialog edits state16. Its confirm TeamInputLambda
            // (code 0) holds viewModel2, state16 and state10, and its dismiss MemberDialogAction
            // (code 15) holds state10.
            if ((Boolean) state10.getValue()) {
                composer.c0(-45461284);
                Object o16 = composer.Q();
                if (o16 == empty) {
                    o16 = new MemberDialogAction(state10, (byte) 15);
                    composer.m0(o16);
                }
                Action action3 = (Action) o16;
                boolean h2 = composer.h(viewModel2);
                Object o17 = composer.Q();
                if (h2 || o17 == empty) {
                    o17 = new TeamInputLambda(viewModel2, state16, state10, (byte) 0);
                    composer.m0(o17);
                }
                TextKt2.f("请输入创建的团队名称", action3, null, null, (Action) o17, null,
                        CoroutineRunner.B(-1500639936, new ClientTextLambda(state16, (byte) 9), composer), composer, 1572918, 44);
            } else {
                composer.c0(-59459489);
            }
            composer.p(false);
            // While state11 is true, the join dialog edits state17. Its confirm TeamInputLambda
            // (code 1) holds viewModel2, state17 and state11.
            if ((Boolean) state11.getValue()) {
                composer.c0(-45122702);
                Object o16 = composer.Q();
                MutableState state24;
                if (o16 == empty) {
                    o16 = new MemberDialogAction(state24 = state11, (byte) 16);
                    composer.m0(o16);
                } else {
                    state24 = state11;
                }
                Action action3 = (Action) o16;
                boolean h2 = composer.h(viewModel2);
                Object o17 = composer.Q();
                if (h2 || o17 == empty) {
                    o17 = new TeamInputLambda(viewModel2, state17, state24, (byte) 1);
                    composer.m0(o17);
                }
                TextKt2.f("请输入要加入的团队ID", action3, null, null, (Action) o17, null,
                        CoroutineRunner.B(2087385577, new ClientTextLambda(state17, (byte) 11), composer), composer, 1572918, 44);
            } else {
                composer.c0(-59459489);
            }
            composer.p(false);
            // While state12 is true, the rename dialog edits state18. Its ClientConfirmAction
            // (code 4) holds viewModel2, state2, state18 and state12, and is rebuilt when state2
            // or viewModel2 reports a change.
            if ((Boolean) state12.getValue()) {
                composer.c0(-44800829);
                Object o16 = composer.Q();
                MutableState state24;
                if (o16 == empty) {
                    o16 = new MemberDialogAction(state24 = state12, (byte) 24);
                    composer.m0(o16);
                } else {
                    state24 = state12;
                }
                Action action3 = (Action) o16;
                boolean z3 = composer.f(state22) | composer.h(viewModel2);
                Object o17 = composer.Q();
                MutableState state25;
                if (!z3 && o17 != empty) {
                    state25 = state18;
                } else {
                    o17 = new ClientConfirmAction(viewModel2, state22, state25 = state18, state24, (byte) 4);
                    composer.m0(o17);
                }
                TextKt2.f("重命名团队", action3, null, null, (Action) o17, null,
                        CoroutineRunner.B(-1157712504, new ClientTextLambda(state25, (byte) 12), composer), composer, 1572918, 44);
            } else {
                composer.c0(-59459489);
            }
            composer.p(false);
            // While state13 is true, the delete dialog shows the fixed body DialogLambdas.h. Its
            // confirm ClientEditAction (code 18) holds state2, viewModel2 and state13.
            if ((Boolean) state13.getValue()) {
                composer.c0(-44406695);
                Object o16 = composer.Q();
                MutableState state24;
                if (o16 == empty) {
                    o16 = new TeamDeleteAction(state24 = state13, (byte) 2);
                    composer.m0(o16);
                } else {
                    state24 = state13;
                }
                Action action3 = (Action) o16;
                boolean z3 = composer.f(state22) | composer.h(viewModel2);
                Object o17 = composer.Q();
                if (z3 || o17 == empty) {
                    o17 = new ClientEditAction(state22, viewModel2, state24, (byte) 18);
                    composer.m0(o17);
                }
                TextKt2.f("删除团队", action3, null, null, (Action) o17, null, DialogLambdas.h, composer, 1572918, 44);
            } else {
                composer.c0(-59459489);
            }
            composer.p(false);
            // While state14 is true, the phone dialog edits state19. Its confirm TeamPhoneLambda
            // holds viewModel2, state19, state14, state20 and state15.
            if ((Boolean) state21.getValue()) {
                composer.c0(-44120131);
                Object o16 = composer.Q();
                MutableState state24;
                if (o16 == empty) {
                    o16 = new MemberDialogAction(state24 = state21, (byte) 13);
                    composer.m0(o16);
                } else {
                    state24 = state21;
                }
                Action action3 = (Action) o16;
                boolean h2 = composer.h(viewModel2);
                Object o17 = composer.Q();
                if (h2 || o17 == empty) {
                    MutableState state25;
                    MutableState state26;
                    MutableState state27;
                    // This TeamPhoneLambda takes the view model first. The one built for state15
                    // below takes state2 first, so the two confirms use different constructors.
                    o17 = new TeamPhoneLambda(viewModel2, state25 = state23, state24, state27 = state20, state26 = state15);
                    state23 = state25;
                    state20 = state27;
                    state15 = state26;
                    composer.m0(o17);
                }
                TextKt2.f("请输入对方的电话号码", action3, null, null, (Action) o17, null,
                        CoroutineRunner.B(942025926, new ClientTextLambda(state23, (byte) 7), composer), composer, 1572918, 44);
            } else {
                composer.c0(-59459489);
            }
            composer.p(false);
            // While state15 is true, the role dialog edits state20. Its confirm, built from
            // state2, viewModel2, state19, state20 and state15, is rebuilt when state2 or
            // viewModel2 reports a change.
            if ((Boolean) state15.getValue()) {
                composer.c0(-43747015);
                Object o16 = composer.Q();
                if (o16 == empty) {
                    o16 = new MemberDialogAction(state15, (byte) 14);
                    composer.m0(o16);
                }
                Action action3 = (Action) o16;
                boolean z3 = composer.f(state22) | composer.h(viewModel2);
                Object o17 = composer.Q();
                MutableState state24;
                if (!z3 && o17 != empty) {
                    state24 = state20;
                } else {
                    o17 = new TeamPhoneLambda(state22, viewModel2, state23, state24 = state20, state15);
                    composer.m0(o17);
                }
                TextKt2.f("请选择该成员的身份权限", action3, null, null, (Action) o17,
                        null, CoroutineRunner.B(1991895141, new ClientTextLambda(state24, (byte) 8), composer), composer, 1572918, 44);
            } else {
                composer.c0(-59459489);
            }
            composer.p(false);
        } else {
            composer.W();
            viewModel2 = viewModel;
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) {
            scope.d = new TeamManageLambda2(action, biAction, block1, block2, action1, quadAction, action2, viewModel2, i1);
        }
    }

    /**
     * Statistics panel: a header from TextKt2.m, a divider and, when z is true, two StatChips that
     * set tabIndex to 0 or 1. With z true and a non-zero tab, it shows the list from viewModel.v,
     * or a fixed text when that list is empty. Otherwise it shows the CallStat from viewModel.u, a
     * strip, and ClientScreens2.d with block1 and biAction.
     */
    public static final void DataStatsPanel(String s1, Action action, ComposableBlock block1, BiAction biAction, Action action1, TeamManageViewModel viewModel, boolean z, DrawModifierFn content, UiComposer composer, int i1,
            int i2) {
        action.getClass();
        block1.getClass();
        biAction.getClass();
        action1.getClass();
        composer.e0(-1402875745);
        int i3;
        if ((i1 & 6) == 0) {
            i3 = (composer.f(s1) ? 4 : 2) | i1;
        } else {
            i3 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i3 |= composer.h(action) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i3 |= composer.h(block1) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i3 |= composer.h(biAction) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            i3 |= composer.h(action1) ? 16384 : 8192;
        }
        if ((0x30000 & i1) == 0) {
            // Bit 0x40000 of i1 chooses how the view model is tested: composer.h when set,
            // composer.f when clear. Both calls to this method in this class set it.
            i3 |= ((0x40000 & i1) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 131072 : 65536;
        }
        if ((0x180000 & i1) == 0) {
            i3 |= composer.g(z) ? 1048576 : 524288;
        }
        // When bit 0x80 of i2 is set, the content argument is replaced by DialogLambdas.k and its
        // field is marked 0xc00000 without asking the composer.
        int i4 = i2 & 0x80;
        DrawModifierFn content1;
        if (i4 != 0) {
            i3 |= 0xc00000;
            content1 = content;
        } else if ((0xc00000 & i1) == 0) {
            content1 = content;
            i3 |= composer.h(content) ? 8388608 : 4194304;
        } else {
            content1 = content;
        }
        if (composer.T(i3 & 1, (i3 & 0x492493) != 4793490)) {
            if (i4 != 0) content1 = DialogLambdas.k;
            ColorState observed = StateCollectors.p(viewModel.u, composer);
            MutableState state = StateCollectors.p(viewModel.v, composer);
            Object o = composer.Q();
            SlotKey empty = EmptyComposer.a;
            if (o == empty) {
                o = new ClientIntHolder(0);
                composer.m0(o);
            }
            // tabIndex starts at 0 and is kept in the slot across runs. The DataStatsLambda is
            // keyed on UnitValue.a and is rebuilt only when the fields of block1, z or action1
            // hold their higher code.
            ClientIntHolder tabIndex = (ClientIntHolder) o;
            int i5 = ((i3 & 0x380) == 256 ? 1 : 0) | ((i3 & 0x380000) == 1048576 ? 1 : 0)
                    | ((i3 & 0xe000) == 16384 ? 1 : 0);
            Object o1 = composer.Q();
            if (i5 != 0 || o1 == empty) {
                o1 = new DataStatsLambda(block1, z, action1, null);
                composer.m0(o1);
            }
            EffectsKt.l(composer, (BiAction) o1, UnitValue.a);
            FillModifier fillMax = ModifierKt.c;
            long bgColor = TextColors.c;
            ShapeValue rectShape = ShapeClip.j;
            LayersScreenshotScope modifier = ModifierHelpers.i(fillMax, bgColor, rectShape);
            ImageRes columnPolicy = IconState.a(TextKt2.c_2, Alignments.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier2 = PaddingHelpers.F(composer, modifier);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            SlotPair setPolicy = ComposeKeys.f;
            ComposeNodeUpdater.I(composer, setPolicy, columnPolicy);
            SlotPair setLocals = ComposeKeys.e;
            ComposeNodeUpdater.I(composer, setLocals, locals);
            Integer integer = hashCode;
            SlotPair setHash = ComposeKeys.g;
            ComposeNodeUpdater.y(composer, integer, setHash);
            SemanticsKey applyHash = ComposeKeys.h;
            ComposeNodeUpdater.E(composer, applyHash);
            SlotPair setModifier = ComposeKeys.d;
            ComposeNodeUpdater.I(composer, setModifier, modifier2);
            // i3 >> 12 & 0x1c00 moves content's field from 0x1c00000 to 0x1c00, the
            // fourth-parameter position of TextKt2.m. The fields of s1 and action stay in the low
            // bits through i3 & 0x7e.
            TextKt2.m(s1, action, null, content1, composer, i3 & 0x7e | i3 >> 12 & 0x1c00, 4);
            long dividerColor = TextColors.h;
            ModifierHelpers.b(null, 0.5F, dividerColor, composer, 48, 1);
            Modifiers base = Modifiers.a;
            // The tab row exists only when z is true. With z false, tabIndex cannot change here,
            // and the statistics branch below is always taken.
            if (z) {
                composer.c0(603921571);
                LayersScreenshotScope modifier3 = PaddingHelpers.M(ModifierHelpers.i(ModifierKt.c(base, 1.0F), Palette.c, rectShape), 0.0F, 8.0F, 1);
                RowState rowPolicy = RowPolicies.a(TextKt2.d, Alignments.m, composer, 6);
                int hashCode1 = Long.hashCode(composer.T);
                LocalValueMap locals2 = composer.l();
                LayersScreenshotScope modifier4 = PaddingHelpers.F(composer, modifier3);
                composer.g0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                ComposeNodeUpdater.I(composer, setPolicy, rowPolicy);
                ComposeNodeUpdater.I(composer, setLocals, locals2);
                NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
                ComposeNodeUpdater.I(composer, setModifier, modifier4);
                boolean z1 = tabIndex.g() == 0;
                Object o2 = composer.Q();
                if (o2 == empty) {
                    o2 = new DataStatsTab(tabIndex, (byte) 0);
                    composer.m0(o2);
                }
                StatChip("数据统计", z1, (Action) o2, composer, 390);
                LayoutBlocks.i(composer, ModifierKt.m(base, 4.0F));
                boolean z2 = tabIndex.g() == 1;
                Object o3 = composer.Q();
                if (o3 == empty) {
                    o3 = new DataStatsTab(tabIndex, (byte) 1);
                    composer.m0(o3);
                }
                StatChip("最近拨打", z2, (Action) o3, composer, 390);
                composer.p(true);
            } else {
                composer.c0(579714477);
            }
            composer.p(false);
            if (z && tabIndex.g() != 0) {
                composer.c0(604738080);
                if (((List) state.getValue()).isEmpty()) {
                    composer.c0(604712598);
                    TextKt2.g("暂无拨打记录", ModifierKt.c(ColumnScopeHelpers.a(base), 1.0F), composer, 6);
                    composer.p(false);
                } else {
                    composer.c0(604859817);
                    LayersScreenshotScope modifier3 = ModifierHelpers.i(ModifierKt.c(ColumnScopeHelpers.a(base), 1.0F), Palette.c, rectShape);
                    boolean f1 = composer.f(state);
                    Object o2 = composer.Q();
                    if (f1 || o2 == empty) {
                        o2 = new DataStatsRow(state, (byte) 29);
                        composer.m0(o2);
                    }
                    LayoutBlocks.b(0, 510, null, null, null, composer, null, (ComposableBlock) o2, null, modifier3, null, false);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.c0(604380960);
                // The statistics view is the CallStat from observed, a strip filled with
                // TextColors.h at 0.7, and ClientScreens2.d. i3 >> 6 & 0x7e passes the fields of
                // block1 and biAction down to that call.
                TextKt2.A((CallStat) observed.getValue(), null, composer, 0);
                ButtonKt.a(ModifierHelpers.i(ModifierKt.e(ModifierKt.c(base, 1.0F), 6.0F), Palette.b(0.7F, dividerColor), rectShape), composer, 0);
                ClientScreens2.d(block1, biAction, ColumnScopeHelpers.a(base), composer, i3 >> 6 & 0x7e);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new DataStatsLambda2(s1, action, block1, biAction, action1, viewModel, z, content1, i1, i2);
    }

    /**
     * One member line: an icon, the nickname with grade and self labels, an optional summary line,
     * and a trailing icon when i2 is not 2. The row whose item id equals i1 is marked as the
     * viewer's own. i1's field is never computed here.
     */
    public static final void MemberRow(TeamUserItem item, int i1, int i2, CallStat stat, Action action, UiComposer composer, int i3) {
        composer.e0(-656815298);
        int i4 = i3 | (composer.f(item) ? 4 : 2) | (composer.d(i2) ? 256 : 128) | (composer.f(stat) ? 2048 : 1024)
                | (composer.h(action) ? 16384 : 8192);
        if (composer.T(i4 & 1, (i4 & 0x2493) != 9362)) {
            String s1;
            // When i2 is 2 and the item is not the viewer's, the summary is empty. Otherwise, when
            // item.getMember() is false a fixed text is used; when it is true, the summary is
            // built from stat, or is empty when stat is null.
            if (i2 != 2 || item.getId() == i1) {
                if (!item.getMember()) {
                    s1 = "会员已到期";
                } else {
                    if (stat != null) {
                        int connect = stat.getConnect();
                        int dial = stat.getDial();
                        String s2 = CommonUtils.K(stat);
                        String s3 = CommonUtils.i(stat);
                        int duration = stat.getDuration();
                        StringBuilder builder;
                        String s4;
                        // A duration below 60 is shown in whole seconds; otherwise it is shown in
                        // whole minutes with the remainder dropped. Example: 59 gives "59秒" and
                        // 125 gives "2分".
                        if (duration < 60) {
                            builder = new StringBuilder();
                            builder.append(duration);
                            s4 = "秒";
                        } else {
                            int i5 = duration / 60;
                            builder = new StringBuilder();
                            builder.append(i5);
                            s4 = "分";
                        }
                        String s5 = builder.append(s4).toString();
                        // The summary is assembled in this order: connect, dial, then s2 and s3
                        // from CommonUtils, each followed by its fixed label, with the duration
                        // text last.
                        StringBuilder builder1 = NodeHelpers.q(connect, " 已接通", dial, " 已拨出", " 拨通率");
                        NodeHelpers.y(builder1, s2, " 均时长", s3, " 总时长");
                        s1 = builder1.append(s5).toString();
                    } else {
                        s1 = null;
                    }
                    if (s1 == null) s1 = "";
                }
            } else {
                s1 = "";
            }
            Modifiers base = Modifiers.a;
            // i2 != 2 is passed to ShapeClip.v together with action, and the same test decides
            // below whether the trailing icon is drawn.
            LayersScreenshotScope modifier = PaddingHelpers.O(ShapeClip.v(14, action, ModifierHelpers.i(ModifierKt.e(ModifierKt.c(base, 1.0F), 62.0F), Palette.c, ShapeClip.j), null, i2 != 2), 0.0F, 0.0F,
                    8.0F, 0.0F, 11);
            VerticalAlign centerVertically = Alignments.n;
            ImageAssets arrangement = TextKt2.b;
            RowState rowPolicy = RowPolicies.a(arrangement, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier2 = PaddingHelpers.F(composer, modifier);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            SlotPair setPolicy = ComposeKeys.f;
            ComposeNodeUpdater.I(composer, setPolicy, rowPolicy);
            SlotPair setLocals = ComposeKeys.e;
            ComposeNodeUpdater.I(composer, setLocals, locals);
            Integer integer = hashCode;
            SlotPair setHash = ComposeKeys.g;
            ComposeNodeUpdater.y(composer, integer, setHash);
            SemanticsKey applyHash = ComposeKeys.h;
            ComposeNodeUpdater.E(composer, applyHash);
            SlotPair setModifier = ComposeKeys.d;
            ComposeNodeUpdater.I(composer, setModifier, modifier2);
            // The person vector is built once and stored in IconCache.b, a static field outside
            // this class, and then drawn in the accent color.
            ImageVector personIcon = IconCache.b;
            if (personIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int colorSpaceId = ColorSpaces.a;
                SolidColorBrush fill = new SolidColorBrush(Palette.b);
                PathBuilder path = NodeHelpers.h(12.0F, 12.0F);
                path.c(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                path.l(-1.79F, -4.0F, -4.0F, -4.0F);
                path.l(-4.0F, 1.79F, -4.0F, 4.0F);
                path.l(1.79F, 4.0F, 4.0F, 4.0F);
                path.a();
                path.i(12.0F, 14.0F);
                path.c(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                path.o(2.0F);
                path.f(16.0F);
                path.o(-2.0F);
                path.c(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                path.a();
                ImageVectorBuilder.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
                personIcon = builder.b();
                IconCache.b = personIcon;
            }
            long accent = TextColors.a;
            ImageKt.a(personIcon, null, ModifierKt.j(PaddingHelpers.O(base, 16.0F, 0.0F, 11.0F, 0.0F, 10), 17.0F), accent, composer, 432, 0);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ImageRes columnPolicy = IconState.a(TextKt2.c_2, Alignments.p, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            LocalValueMap locals2 = composer.l();
            LayersScreenshotScope modifier3 = PaddingHelpers.F(composer, weight);
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            ComposeNodeUpdater.I(composer, setPolicy, columnPolicy);
            ComposeNodeUpdater.I(composer, setLocals, locals2);
            NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.I(composer, setModifier, modifier3);
            RowState rowPolicy1 = RowPolicies.a(arrangement, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            LocalValueMap locals3 = composer.l();
            LayersScreenshotScope modifier4 = PaddingHelpers.F(composer, base);
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            ComposeNodeUpdater.I(composer, setPolicy, rowPolicy1);
            ComposeNodeUpdater.I(composer, setLocals, locals3);
            NodeHelpers.u(hashCode2, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.I(composer, setModifier, modifier4);
            String nickname = item.getNickname();
            String s2 = nickname == null ? "" : nickname;
            long l = CommonUtils.B(12);
            TextComposable.b(s2, null, EffectsKt.d(4278190596L), l, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24960, 24576, 245738);
            int grade = item.getGrade();
            // Grade 0 adds "创建者" in TextColors.k, grade 1 adds "主管" in the accent color, and any
            // other grade adds no label.
            if (grade != 0) {
                if (grade != 1) {
                    composer.c0(-500544830);
                    composer.p(false);
                } else {
                    composer.c0(-481422325);
                    long l1 = CommonUtils.B(12);
                    TextComposable.b("主管", PaddingHelpers.O(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), accent, l1, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 24630, 0, 262120);
                    composer.p(false);
                }
            } else {
                composer.c0(-481539226);
                long creatorColor = TextColors.k;
                long l1 = CommonUtils.B(12);
                TextComposable.b("创建者", PaddingHelpers.O(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), creatorColor, l1, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 24630, 0, 262120);
                composer.p(false);
            }
            // The "我" label is added only when the item id equals i1.
            if (item.getId() == i1) {
                composer.c0(-481278888);
                long d1 = EffectsKt.d(4292890412L);
                long l1 = CommonUtils.B(12);
                TextComposable.b("我", PaddingHelpers.O(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), d1, l1, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 25014, 0, 262120);
            } else {
                composer.c0(-500544830);
            }
            composer.p(false);
            composer.p(true);
            // The summary line is drawn only when StringUtils.p0(s1) returns false.
            if (!StringUtils.p0(s1)) {
                composer.c0(-133658930);
                long l1 = CommonUtils.B(10);
                long d1 = EffectsKt.d(4286875527L);
                TextComposable.b(s1, PaddingHelpers.O(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), d1, l1, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        25008, 24960, 241640);
            } else {
                composer.c0(-153112546);
            }
            composer.p(false);
            composer.p(true);
            // The trailing icon is drawn in TextColors.f for every i2 except 2.
            if (i2 != 2) {
                composer.c0(-1207620890);
                ImageVector icon = CommonUtils.w();
                long f1 = TextColors.f;
                ImageKt.a(icon, null, ModifierKt.j(base, 16.0F), f1, composer, 432, 0);
            } else {
                composer.c0(-1227284376);
            }
            composer.p(false);
            composer.p(true);
            ModifierHelpers.b(null, 1.0F, TextColors.h, composer, 48, 1);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new MemberRowLambda(item, i1, i2, stat, action, i3);
    }

    /**
     * A centered column with a round tinted badge and icon, a fixed heading, the message, and a
     * button that runs action through a VipPurchaseAction. The restart lambda is a RestartLambda
     * with code 6.
     */
    public static final void VipRequiredPrompt(String s1, Action action, UiComposer composer, int i1) {
        composer.e0(2059077211);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = i1 | (composer.f(s1) ? 4 : 2);
        } else {
            i2 = i1;
        }
        int i3;
        if ((i1 & 0x30) == 0) {
            i3 = i2 | (composer.h(action) ? 32 : 16);
        } else {
            i3 = i2;
        }
        if (composer.T(i3 & 1, (i3 & 0x13) != 18)) {
            LayersScreenshotScope modifier = PaddingHelpers.M(ModifierKt.c, 32.0F, 0.0F, 2);
            HorizontalAlign centerAlign = Alignments.q;
            ImageRes columnPolicy = IconState.a(TextKt2.d, centerAlign, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            LayersScreenshotScope modifier2 = PaddingHelpers.F(composer, modifier);
            ComposerLocals.L.getClass();
            NodeFactory factory = ComposeKeys.b;
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            SlotPair setPolicy = ComposeKeys.f;
            ComposeNodeUpdater.I(composer, setPolicy, columnPolicy);
            SlotPair setLocals = ComposeKeys.e;
            ComposeNodeUpdater.I(composer, setLocals, locals);
            Integer integer = hashCode;
            SlotPair setHash = ComposeKeys.g;
            ComposeNodeUpdater.y(composer, integer, setHash);
            SemanticsKey applyHash = ComposeKeys.h;
            ComposeNodeUpdater.E(composer, applyHash);
            SlotPair setModifier = ComposeKeys.d;
            ComposeNodeUpdater.I(composer, setModifier, modifier2);
            Modifiers base = Modifiers.a;
            LayersScreenshotScope modifier3 = ModifierHelpers.l(ModifierKt.j(base, 72.0F), SizeValues2.a(36.0F));
            long badgeColor = TextColors.n;
            LayersScreenshotScope modifier4 = ModifierHelpers.i(modifier3, Palette.b(0.16F, badgeColor), ShapeClip.j);
            ColorSchemeHolder boxPolicy = ButtonKt.c(Alignments.h, false);
            int hashCode1 = Long.hashCode(composer.T);
            LocalValueMap locals2 = composer.l();
            LayersScreenshotScope modifier5 = PaddingHelpers.F(composer, modifier4);
            composer.g0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            ComposeNodeUpdater.I(composer, setPolicy, boxPolicy);
            ComposeNodeUpdater.I(composer, setLocals, locals2);
            NodeHelpers.u(hashCode1, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.I(composer, setModifier, modifier5);
            ImageKt.a(IconCache.x(), null, ModifierKt.j(base, 36.0F), badgeColor, composer, 432, 0);
            composer.p(true);
            LayoutBlocks.i(composer, ModifierKt.e(base, 20.0F));
            long l = CommonUtils.B(18);
            FontFamilies weight = FontFamilies.f;
            TextComposable.b("需要开通会员", null, TextColors.d, l, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262058);
            LayoutBlocks.i(composer, ModifierKt.e(base, 10.0F));
            // The fixed default text replaces s1 whenever StringUtils.p0(s1) returns true.
            String s2 = StringUtils.p0(s1)
                    ? "团队管理仅对会员开放，开通后即可创建或加入团队。"
                    : s1;
            long l1 = CommonUtils.B(14);
            long f2 = TextColors.f;
            long l2 = CommonUtils.B(22);
            TextComposable.b(s2, null, f2, l1, null, 0L, new TextStyleSpan(3), l2, 0, false, 0, 0, null, composer, 24576, 48, 259050);
            LayoutBlocks.i(composer, ModifierKt.e(base, 28.0F));
            // The VipPurchaseAction is rebuilt only when action's field is 32 or the slot is
            // empty.
            int i4 = (i3 & 0x70) == 32 ? 1 : 0;
            Object o = composer.Q();
            if (i4 != 0 || o == EmptyComposer.a) {
                o = new VipPurchaseAction(action, (byte) 1);
                composer.m0(o);
            }
            TextKt2.j(6, 14, composer, (Action) o, null, "去开通会员", false, false);
            composer.p(true);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new RestartLambda((byte) 6, i1, s1, action);
    }

    /**
     * Adds click handling around AnimatedTrack. With an action, the chain gets
     * ClickableModifiers.a and an IconButtons.O modifier built from toggle, z, a
     * ClickSurfaceLambda and action. Without one, both parts are Modifiers.a. The chain order is
     * the caller's modifier, then that base, then the click modifier, and PaddingHelpers.K applies
     * 2.0F to the whole chain.
     */
    public static final void AnimatedSwitch(SwitchState toggle, Action action, SizeValues sizes, SizeValues sizes1, LayersScreenshotScope modifier, boolean z, ShapeHolder colors, UiComposer composer, int i1) {
        composer.e0(-406243761);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.d(toggle.ordinal()) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.h(action) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i2 |= composer.h(sizes) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i2 |= composer.h(sizes1) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            i2 |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & i1) == 0) {
            i2 |= composer.g(z) ? 131072 : 65536;
        }
        if ((0x180000 & i1) == 0) {
            i2 |= composer.f(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & i1) == 0) {
            // The eighth field is filled from composer.f(null), which always receives the same
            // null argument.
            i2 |= composer.f(null) ? 8388608 : 4194304;
        }
        if (composer.T(i2 & 1, (0x492493 & i2) != 4793490)) {
            composer.Y();
            if ((i1 & 1) != 0 && !composer.C()) {
                composer.W();
            }
            composer.q();
            LayersScreenshotScope base = Modifiers.a;
            LayersScreenshotScope modifier2 = action != null ? IconButtons.O(toggle, ElevationKt.a(4, ElevationDefaults.d / 2.0F), z, new ClickSurfaceLambda(1), action) : base;
            if (action != null) {
                IndicationRef indication = IndicationsKt.a;
                base = ClickableModifiers.a;
            }
            LayersScreenshotScope modifier3 = PaddingHelpers.K(modifier.e(base).e(modifier2), 2.0F);
            int i3 = i2 << 6;
            // The mask maps fields into AnimatedTrack's order: z (0x70000 >> 15 gives 0xe), toggle
            // (0xe << 3 gives 0x70), colors (0x380000 >> 9 gives 0x1c00), sizes (0x380 << 6 gives
            // 0xe000) and sizes1 (0x1c00 << 6 gives 0x70000). The newly built modifier gets no
            // field.
            AnimatedTrack(z, toggle, modifier3, colors, sizes, sizes1, composer,
                    i2 >> 15 & 0xe | i2 << 3 & 0x70 | i2 >> 9 & 0x1c00 | 0xe000 & i3 | i3 & 0x70000);
        } else {
            composer.W();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) scope.d = new AnimatedSwitchLambda(toggle, action, sizes, sizes1, modifier, z, colors, i1);
    }

    // Re-expresses an RGB color space relative to the reference white point.
    public static ColorSpaceInfo adaptColorSpace(ColorSpaceInfo space) {
        // Only spaces that pass the ShapeClip.isSpecified test are converted, and only when their
        // white point differs from CoroutineRunner.k by 0.001 or more in either coordinate. Any
        // other space is returned as the same object. The new matrix is the adaptation from the
        // old white point to the reference one, multiplied by rgb.i. The new SolidPaint keeps
        // every other field and passes -1 last.
        WhitePointXY reference = CoroutineRunner.k;
        if (ShapeClip.isSpecified(space.b, 12884901888L)) {
            SolidPaint rgb = (SolidPaint) space;
            WhitePointXY whitePoint = rgb.d;
            if (!whitePointsEqual(whitePoint, reference)) {
                // The arrays from reference.a() and whitePoint.a() are changed in place by
                // chromaticAdaptation, and this method does not read them again.
                float[] fs = reference.a();
                float[] fs1 = multiplyMatrix3(chromaticAdaptation(Matrices.c.b, whitePoint.a(), fs), rgb.i);
                return new SolidPaint(rgb.a, rgb.h, reference, fs1, rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1);
            }
        }
        return space;
    }

    /**
     * The instanceof test fails only for null, so a null holder throws
     * UnsupportedOperationException rather than NullPointerException.
     */
    public static final Bitmap unwrapBitmap(BitmapHolder holder) {
        if (!(holder instanceof BitmapHolder)) throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        return holder.a;
    }

    /**
     * Searches from node along the e links and then through the layout nodes returned by m.u(),
     * looking for the first entry that is a Holder. It then calls that Holder's g0 with a new
     * ActionVisitor (code 3) over action. When node.a.n is false, or no Holder is found, it
     * returns UnitValue.a without touching action.
     */
    public static final Object dispatchToAncestors(NodeHandle node, Action action, ContinuationRef continuation) {
        if (((LayoutNodeHolder) node).a.n) {
            LayoutNodeHolder holder = (LayoutNodeHolder) node;
            if (!holder.a.n) NodeAssert.b("visitAncestors called on an unattached node");
            LayoutNodeHolder e = holder.a.e;
            LayoutNodeRef m = ModifierHelpers.D(node);
            while (true) {
                LayoutNodeHolder found = null;
                l2: {
                    if (m != null) {
                        // A layout node's entries are scanned only when bit 0x80000 is set in
                        // m.G.f.d; otherwise the search moves straight on to m.u().
                        if ((m.G.f.d & 0x80000) != 0) {
                            for (; e != null; e = e.e) {
                                if ((e.c_2 & 0x80000) != 0) {
                                    found = e;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        if (found instanceof Holder) break l2;
                                        // An AggregateNode with the bit is searched through its
                                        // f-linked children. A single matching child is followed
                                        // directly. On a second match, the first child is moved
                                        // from found onto a NodeVector backed by a 16-element
                                        // array, and that and every later match are pushed there.
                                        // ModifierHelpers.y(stack) then supplies the next
                                        // candidate, or null.
                                        if ((found.c_2 & 0x80000) != 0 && found instanceof AggregateNode) {
                                            LayoutNodeHolder p = ((AggregateNode) found).p;
                                            int i2 = 0;
                                            for (; p != null; p = p.f) {
                                                if ((p.c_2 & 0x80000) != 0) {
                                                    if (++i2 == 1) {
                                                        found = p;
                                                    } else {
                                                        if (stack == null) stack = new NodeVector(new LayoutNodeHolder[16]);
                                                        if (found != null) {
                                                            stack.b(found);
                                                            found = null;
                                                        }
                                                        stack.b(p);
                                                    }
                                                }
                                            }
                                            if (i2 == 1) continue;
                                        }
                                        found = ModifierHelpers.y(stack);
                                    }
                                }
                            }
                        }
                        // After one layout node's entries, the search goes on from m.u(), and a
                        // null m.u() ends the walk with found still null.
                        m = m.u();
                        if (m != null) {
                            NodeChain chain = m.G;
                            if (chain != null) {
                                e = chain.e;
                                continue;
                            }
                        }
                        e = null;
                        continue;
                    }
                }
                Holder target = (Holder) found;
                if (target == null) break;
                LayoutNodeScope layoutScope = ModifierHelpers.C(node);
                Object o = target.g0(layoutScope, new ActionVisitor(action, layoutScope, (byte) 3), continuation);
                // COROUTINE_SUSPENDED is passed back to the caller unchanged, which marks this
                // call as suspended. Any other result from g0 is dropped, and UnitValue.a is
                // returned.
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                break;
            }
        }
        return UnitValue.a;
    }

    /**
     * Returns inverse(fs) × diag(r) × fs. r is the component-wise ratio of fs2 to fs1, after
     * transformVector3 has transformed both by fs in place. Row i of the scaled copy is row i of
     * fs times r[i], so fs[0], fs[3] and fs[6] take r[0]. A zero component in the transformed fs1
     * gives Infinity or NaN. Example: fs the identity, fs1 = (2, 1, 1) and fs2 = (1, 1, 4) give
     * the diagonal 0.5, 1, 4.
     */
    public static final float[] chromaticAdaptation(float[] fs, float[] fs1, float[] fs2) {
        transformVector3(fs, fs1);
        transformVector3(fs, fs2);
        float[] fs5 = {fs2[0] / fs1[0], fs2[1] / fs1[1], fs2[2] / fs1[2]};
        float[] fs6 = invertMatrix3(fs);
        float f = fs5[0];
        float f1 = fs[0] * f;
        float f2 = fs5[1];
        float f3 = fs[1] * f2;
        float f4 = fs5[2];
        return multiplyMatrix3(fs6, new float[]{f1, f3, fs[2] * f4, fs[3] * f, fs[4] * f2, fs[5] * f4, f * fs[6], f2 * fs[7], f4 * fs[8]});
    }

    /**
     * Equal when both refer to the same object, or when both a and b lie strictly within 0.001 of
     * each other. Example: 0.3127 and 0.3130 match, while 0.3127 and 0.3150 do not.
     */
    public static final boolean whitePointsEqual(WhitePointXY l, WhitePointXY l1) {
        if (l == l1) return true;
        return Math.abs(l.a - l1.a) < 0.001F && Math.abs(l.b - l1.b) < 0.001F;
    }

    /**
     * All four edges count as inside: a to c on the first axis and b to d on the second. Example:
     * for (0, 0, 10, 10), the point (10, 5) is inside and (10.5, 5) is not. A NaN coordinate fails
     * every comparison and gives false.
     */
    public static final boolean containsPoint(Rect2 rect, float f, float f1) {
        float left = rect.a;
        if (f <= rect.c && left <= f) {
            float top = rect.b;
            if (f1 <= rect.d && top <= f1) return true;
        }
        return false;
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * array, so writes to the result reach the input. Any other Serializable, or null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] is = (int[]) serializable;
            long[] ls = new long[is.length];
            for (int i1 = 0; i1 < is.length; i1++) {
                ls[i1] = is[i1];
            }
            return ls;
        } else if (serializable instanceof long[]) return (long[]) serializable;
        return null;
    }

    /**
     * Converts an activity result according to mode, where -1 is Activity.RESULT_OK. For modes 0
     * to 3, any other code gives that mode's empty result. The two permission branches read the
     * standard extras written by the permission request contract.
     */
    public final Object parseResult(Intent intent, int i1) {
        byte kind = this.mode;
        Uri uri = null;
        int i2 = 0;
        switch (kind) {
            case 0:
                // single picked uri
                if (i1 != -1) intent = null;
                // A non-OK code sets intent to null first, so the result is null. An OK result
                // without data is null as well.
                return intent != null ? intent.getData() : uri;
            case 1:
                // all picked uris, from data and clip data
                if (i1 != -1) intent = null;
                if (intent != null) {
                    // The LinkedHashSet keeps first-seen order and drops repeats. Example: data u1
                    // with clip items u1 and u2 gives [u1, u2]. No data and no clip data give
                    // EmptyListHolder.a.
                    AbstractCollection collection = new LinkedHashSet<>();
                    Uri data = intent.getData();
                    if (data != null) {
                        collection.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    if (clipData != null || !collection.isEmpty()) {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (; i2 < itemCount; i2++) {
                                Uri uri1 = clipData.getItemAt(i2).getUri();
                                if (uri1 != null) {
                                    collection.add(uri1);
                                }
                            }
                        }
                        return new ArrayList<>(collection);
                    }
                }
                return EmptyListHolder.a;
            case 2:
                // permission name to granted flag
                if (i1 == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        // Each grant code of 0, PackageManager.PERMISSION_GRANTED, becomes true.
                        // Names and flags are paired by position, and the shorter array sets the
                        // count. Example: names [A, B, C] with codes [0, -1] give A true and B
                        // false, and C is dropped.
                        ArrayList list = new ArrayList<>(intArrayExtra.length);
                        for (int i3 : intArrayExtra) {
                            list.add(Boolean.valueOf(i3 == 0));
                        }
                        ArrayList list1 = ArrayHelpers.U(stringArrayExtra);
                        Iterator iterator = list1.iterator();
                        Iterator iterator1 = list.iterator();
                        ArrayList list2 = new ArrayList<>(Math.min(ListUtils.c0(list1, 10), ListUtils.c0(list, 10)));
                        while (iterator.hasNext() && iterator1.hasNext()) {
                            Object o = iterator.next();
                            Object o1 = iterator1.next();
                            list2.add(new Param(o, o1));
                        }
                        return ComposeState.F(list2);
                    }
                }
                return EmptyMapHolder.a;
            case 3:
                // true if any permission was granted
                Boolean b;
                if (intent != null && i1 == -1) {
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null) {
                        // The loop stops at the first code of 0 and the result is true. No code of
                        // 0, or a missing code array, gives false.
                        for (int i3 : intArrayExtra) {
                            if (i3 == 0) {
                                i2 = 1;
                                break;
                            }
                        }
                    }
                    b = i2 != 0;
                } else {
                    b = Boolean.FALSE;
                }
                return b;
            case 4:
                return new ResultHolder(intent, i1);
        }
        // Modes outside 0 to 4 end here and return true for RESULT_OK and false for any other
        // code, since i2 is still 0.
        return i1 == -1 ? true : i2 != 0;
    }
}
