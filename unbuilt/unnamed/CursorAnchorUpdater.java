/*
 * Builds a CursorAnchorInfo from the latest selection, composition, text layout and two
 * rectangles, and hands it to the InputMethodManager for the host view. Callers store selection,
 * offsetMap, layout, cursorRect and innerRect in the public fields, then call
 * sendCursorAnchorInfo. That method does nothing unless the input method is active for the view
 * and all five are set. The builder, matrix and float array are reused and reset at the start of
 * each send. The boolean fields switch the optional sections on: insertion marker, composing text,
 * editor bounds and visible line bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public final class CursorAnchorUpdater {

    public final PlatformContext platform;
    public final TextInputHost view;
    public boolean scheduled;
    public final Object lock;
    /**
     * Reused for every send; reset before each build so nothing from an earlier send remains.
     */
    public final CursorAnchorInfo.Builder builder;
    /**
     * Float form of the matrix: reset, filled with the screen transform, shifted by innerRect,
     * then copied into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public ValueBox selection;
    public zt1 offsetMap;
    public LayoutResult layout;
    /**
     * Used as the visible region: each character box and the insertion marker are tested against
     * it, and its top and bottom pick the visible lines.
     */
    public Rect2 cursorRect;
    /**
     * Its origin is subtracted in the matrix, and on API 33 and above it is sent as the editor
     * bounds.
     */
    public Rect2 innerRect;
    /**
     * Cleared only after an info object has actually been handed to the input method manager.
     */
    public boolean dirty;
    /**
     * Adds editor bounds on API 33 and above.
     */
    public boolean includeEditorBounds;
    /**
     * Adds visible line bounds on API 34 and above, only when cursorRect is not empty.
     */
    public boolean includeLineBounds;
    public boolean showsInsertionMarker;
    public boolean showsComposingText;

    public CursorAnchorUpdater(PlatformContext view2, TextInputHost textInputService2) {
        this.platform = view2;
        this.view = textInputService2;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixOps.identity();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        TextInputHost host = this.view;
        InputMethodManager manager = host.inputMethodManager();
        View hostView = (View) host.hostView;

        // Returns without sending when the input method is inactive for the host view or any of
        // the five inputs is still null; dirty then keeps its value.
        if (manager.isActive(hostView) && this.selection != null && this.offsetMap != null && this.layout != null && this.cursorRect != null && this.innerRect != null) {
            float[] matrixValues2 = this.matrixValues;
            MatrixOps.reset(matrixValues2);

            // The screen transform is applied only when coordinates exist and report isAttached;
            // otherwise the array stays at identity before the innerRect shift.
            ScreenCoordinates coordinates = (ScreenCoordinates) this.platform.inputSession.coordinates.getValue();
            if (coordinates != null) {
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(matrixValues2);
                }
            }

            // The negated innerRect origin is applied after the screen transform has been loaded
            // into the array.
            MatrixOps.translate(
                    matrixValues2,
                    -Objects.requireNonNull(this.innerRect).left,
                    -Objects.requireNonNull(this.innerRect).top);
            Matrix matrix2 = this.matrix;
            MatrixExtensions.setFrom(matrix2, matrixValues2);

            ValueBox selection2 = Objects.requireNonNull(this.selection);
            long packedRange = selection2.selection;
            zt1 offsetMap2 = Objects.requireNonNull(this.offsetMap);
            LayoutResult layout2 = Objects.requireNonNull(this.layout);
            LineMetrics lineMetrics = layout2.metrics;
            Rect2 rect2 = Objects.requireNonNull(this.cursorRect);
            float cursorBottom = rect2.bottom;
            float cursorTop = rect2.top;
            Rect2 rect3 = Objects.requireNonNull(this.innerRect);
            boolean z = this.showsInsertionMarker;
            boolean z2 = this.showsComposingText;
            boolean z3 = this.includeEditorBounds;
            boolean z4 = this.includeLineBounds;

            CursorAnchorInfo.Builder builder2 = this.builder;
            // The builder is shared across sends, so reset drops the previous selection, marker
            // and bounds.
            builder2.reset();
            builder2.setMatrix(matrix2);
            SpanRange selection3 = selection2.composition;
            // packedRange holds both selection ends in one long; SpanRange unpacks them.
            int selectionStart = SpanRange.start(packedRange);
            int selectionEnd = SpanRange.end(packedRange);

            builder2.setSelectionRange(selectionStart, selectionEnd);
            ResolvedDirection resolvedDirection = ResolvedDirection.Rtl;
            // A negative selection start skips the marker even when showsInsertionMarker is set.
            if (z && selectionStart >= 0) {
                int transformedOffset = offsetMap2.r(selectionStart);
                Rect2 cursorRect = layout2.cursorRect(transformedOffset);
                // The marker x is the cursor left clamped to 0 through the high half of
                // layout2.size; for example, left -3 with a high half of 200 gives 0.0, and left
                // 250 gives 200.0.
                float insertionMarkerHorizontal = UtilsKt.coerceInFloat(
                        cursorRect.left,
                        0.0f,
                        (int) (layout2.size >> 32));
                boolean topVisible = FlowFactory.containsInclusive(rect2, insertionMarkerHorizontal, cursorRect.top);
                boolean bottomVisible = FlowFactory.containsInclusive(rect2, insertionMarkerHorizontal, cursorRect.bottom);
                boolean isRtl = layout2.bidiDirection(transformedOffset) == resolvedDirection;

                // The flags match CursorAnchorInfo: 1 visible region, 2 invisible region, 4 RTL. A
                // marker with one end inside rect2 gets 1|2 = 3, one fully inside gets 1, and one
                // fully outside gets 2.
                int flags = 0;
                if (topVisible || bottomVisible) {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }

                // The cursor bottom is passed both as the baseline and as the line bottom.
                builder2.setInsertionMarkerLocation(insertionMarkerHorizontal, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
            }

            if (z2) {
                int compositionEnd = -1;
                int compositionStart = selection3 != null ? SpanRange.start(selection3.packed) : -1;
                if (selection3 != null) {
                    compositionEnd = SpanRange.end(selection3.packed);
                }
                // Composing text needs a non-null composition with start < end; a missing or empty
                // composition sends nothing.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    builder2.setComposingText(compositionStart, selection2.annotated.text.subSequence(compositionStart, compositionEnd));
                    int transformedStart = offsetMap2.r(compositionStart);
                    int transformedEnd = offsetMap2.r(compositionEnd);
                    // Four floats per transformed offset, read below in left, top, right, bottom
                    // order.
                    float[] array = new float[(transformedEnd - transformedStart) * 4];
                    lineMetrics.fillBoundingBoxes(RangePacking.pack(transformedStart, transformedEnd), array);

                    for (; compositionStart < compositionEnd; compositionStart++) {
                        int transformedOffset = offsetMap2.r(compositionStart);
                        // The index is relative to the transformed start: with transformedStart 5
                        // and offset 7, the box is read from array[8] to array[11].
                        int index = (transformedOffset - transformedStart) * 4;
                        float left = array[index];
                        float top = array[index + 1];
                        float right = array[index + 2];
                        float bottom = array[index + 3];
                        // Visible (1) only when the box strictly overlaps rect2 on both axes; any
                        // failed test resets it to 0 before the corner check adds 2.
                        int flags = 0;
                        if (rect2.left < right) {
                            flags = 1;
                        }
                        if (!(left < rect2.right)) {
                            flags = 0;
                        }
                        if (!(cursorTop < bottom)) {
                            flags = 0;
                        }
                        if (!(top < cursorBottom)) {
                            flags = 0;
                        }

                        if (!FlowFactory.containsInclusive(rect2, left, top) || !FlowFactory.containsInclusive(rect2, right, bottom)) {
                            flags |= 2;
                        }
                        if (layout2.bidiDirection(transformedOffset) == resolvedDirection) {
                            flags |= 4;
                        }

                        builder2.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= 33 && z3) {
                HelperMethods.setEditorBounds(builder2, rect3);
            }

            if (Build.VERSION.SDK_INT >= 34 && z4 && !rect2.isEmpty()) {
                // The last index is clamped to 0 so an empty layout still yields a valid line
                // range.
                int lastLineIndex = lineMetrics.lineCount - 1;
                if (lastLineIndex < 0) {
                    lastLineIndex = 0;
                }

                int firstLine = UtilsKt.coerceInInt(lineMetrics.lineForVertical(cursorTop), 0, lastLineIndex);
                int lastLine = UtilsKt.coerceInInt(lineMetrics.lineForVertical(cursorBottom), 0, lastLineIndex);

                if (firstLine <= lastLine) {
                    while (true) {
                        Api34Helper.addVisibleLineBounds(
                                builder2,
                                layout2.lineLeft(firstLine),
                                lineMetrics.lineTop(firstLine),
                                layout2.lineRight(firstLine),
                                lineMetrics.lineBottom(firstLine));
                        if (firstLine == lastLine) {
                            break;
                        }
                        firstLine++;
                    }
                }
            }

            CursorAnchorInfo builtInfo = builder2.build();
            host.inputMethodManager().updateCursorAnchorInfo(hostView, builtInfo);
            // Marked clean only on this path, after the info has been sent.
            this.dirty = false;
        }
    }

}
