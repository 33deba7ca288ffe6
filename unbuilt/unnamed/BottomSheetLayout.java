/*
 * Draws a bottom sheet drag handle. dragHandle settles the size, shape, color and modifier, builds
 * an accessibility description from a string resource, and renders a vertically padded surface
 * whose content, DragHandleContent, uses the settled width and height. It then registers a restart
 * block so the composer can run the same call again. The three Dp constants are set once at class
 * load and dragHandle does not read them.
 */
package unnamed;

import com.calbevo.khgg.R;

public final class BottomSheetLayout {
    public static final BottomSheetLayout INSTANCE = new BottomSheetLayout();
    public static final float WidthDp;
    public static final float HeightDp;
    public static final float OffsetDp;

    static {
        WidthDp = 640.0F;
        HeightDp = 56.0F;
        OffsetDp = 125.0F;
    }

    public final void dragHandle(ModifierChain modifierChain, float width, float height, BottomSheetShape shape, long containerColor, UiComposer composer, int changed) {
        composer.startRestartable(-1364277227);
        int flags = changed | 0x25b6;
        BottomSheetShape resolvedShape;
        ModifierChain resolvedModifier;
        // The body runs only when shouldExecute allows it; otherwise the else branch skips and
        // keeps the caller's modifier and shape for the restart block.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the caller's values
            // stand; in every other case all five parameters are replaced by theme and
            // ComposeState defaults.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skip();
                resolvedModifier = modifierChain;
                resolvedShape = shape;
            } else {
                width = ComposeState.handleWidth;
                height = ComposeState.handleHeight;
                resolvedShape = ((ThemeValues) composer.readLocal(ThemeLocals.KEY)).sheetShape;
                containerColor = ColorResolver.colorOf(ComposeState.handleColor, composer);
                resolvedModifier = Modifiers.NONE;
            }
            composer.endDefaults();
            String description = Dimens.resourceString(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            ColorRole colorRole = ContentColors.DEFAULT;
            ModifierChain padded = SizeModifiers.paddingSymmetric(resolvedModifier, 0.0f, 22.0f, 1);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.cachedValue();
            // The semantics block is rebuilt only when the description string changed or the cache
            // slot is still empty, so later passes reuse one instance.
            if (descriptionChanged || semanticsBlock == EmptyComposer.EMPTY) {
                semanticsBlock = new DragHandleDescription(description, (byte) 1);
                composer.updateCachedValue(semanticsBlock);
            }
            BottomSheetSurface.surface(SemanticsWrapper.semantics(padded, false, (ActionInterceptor) semanticsBlock), resolvedShape, containerColor, 0L, 0.0f, 0.0f, null, CoroutineRunner.composableLambda(-1039573072, new DragHandleContent(width, height), composer), composer, 12582912, 120);
        } else {
            composer.skip();
            resolvedModifier = modifierChain;
            resolvedShape = shape;
        }
        ScopeUpdate scopeUpdate = composer.endRestartable();
        // A null scope means there is nothing to restart; otherwise the block repeats this call
        // with the settled values and the original changed bits.
        if (scopeUpdate != null) {
            scopeUpdate.block = new DragHandleBlock(this, resolvedModifier, width, height, resolvedShape, containerColor, changed);
        }
    }
}
