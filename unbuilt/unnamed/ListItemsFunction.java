/*
 * Packs five unrelated callbacks into one class, picked by the kind byte. Two of them add list
 * slots to a slot holder. One records the state reads made during a derived-state calculation. One
 * lays out text and places it shifted by the scroll offset. One places row children at given
 * offsets. Each constructor stores its arguments in the shared items, state, context and index
 * fields, whose types depend on kind, and invoke casts them back, so a field value of the wrong
 * type fails with ClassCastException. Kinds 2 and 3 can be set only through the five-argument
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ListItemsFunction implements ActionInterceptor {
    // Selects which body invoke runs.
    public final byte kind;
    /**
     * The type depends on kind: the list state for kinds 0 and 1, the record that must not be read
     * for kind 2, the layout request for kind 3, and the placeables array for kind 4.
     */
    public final Object items;
    /**
     * The meaning depends on kind: the item index for kind 0, the display mode for kind 1, the
     * amount subtracted from the scope generation for kind 2, the max width for kind 3, and the
     * value given to the alignment calls for kind 4.
     */
    public final int index;
    public final Object context;
    public final Object state;

    public ListItemsFunction(MutableValue items, ArrayList context, int index, MutableValue state) {
        this.kind = 1;
        this.items = items;
        this.context = context;
        this.index = index;
        this.state = state;
    }

    public ListItemsFunction(int index, MutableValue items, MutableValue state, Context context) {
        this.kind = 0;
        this.items = items;
        this.index = index;
        this.context = context;
        this.state = state;
    }

    public ListItemsFunction(MeasuredItem[] items, RowState state, int index, int[] context) {
        this.kind = 4;
        this.items = items;
        this.state = state;
        this.index = index;
        this.context = context;
    }

    /**
     * The kind byte selects the case in invoke; any value outside 0 to 3 runs the placement loop
     * of the default branch.
     */
    public ListItemsFunction(Object items, Object state, Object context, int index, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                SlotHolder slotHolder = (SlotHolder) argument;
                MutableValue items = (MutableValue) this.items;
                MutableValue states = (MutableValue) this.state;
                Context context = (Context) this.context;
                int index = this.index;
                // Throws NullPointerException on a null slot holder before any slot is added.
                slotHolder.getClass();
                // The list is read from state once, and the key, type and content factories all
                // share that one snapshot, so they agree with the slot count.
                List list = (List) ((StateValue) items).getValue();
                ItemKeyFactory navItemKeys = new ItemKeyFactory((byte) 3);
                int size = list.size();
                KeyHandler typeFactory = new KeyHandler(navItemKeys, list, (byte) 2);
                TypeHandler slotTypeFactory2 = new TypeHandler(list, (byte) 1);
                ItemBuilder itemBuilder = new ItemBuilder(list, index, context, states);
                slotHolder.addSlot(size, typeFactory, slotTypeFactory2, new ComposableSlot(802480018, true, itemBuilder));
                return Unit.INSTANCE;
            case 1:
                SlotHolder slotHolder2 = (SlotHolder) argument;
                MutableValue stateFlow = (MutableValue) this.items;
                final ArrayList itemList = (ArrayList) this.context;
                final MutableValue selectionState = (MutableValue) this.state;
                final int displayMode = this.index;
                slotHolder2.getClass();
                List currentItems = (List) ((StateValue) stateFlow).getValue();
                // A header slot is added only for a non-empty list. The list is then read from
                // state again for the item slots.
                if (!currentItems.isEmpty()) {
                    HeaderBuilder headerBuilder = new HeaderBuilder(itemList, displayMode, (byte) 0);
                    SlotHolder.populate(slotHolder2, new ComposableSlot(-1452700376, true, headerBuilder));
                }
                List itemListView = (List) ((StateValue) stateFlow).getValue();
                UiLambdaDispatch itemKeyFactory = new UiLambdaDispatch((byte) 2);
                int itemCount = itemListView.size();

                KeyHandler itemTypeProvider = new KeyHandler(itemKeyFactory, itemListView, (byte) 3);
                TypeHandler slotTypeFactory = new TypeHandler(itemListView, (byte) 2);
                ItemRenderer rowContent = new ItemRenderer(itemListView, stateFlow, selectionState, (byte) 1);
                slotHolder2.addSlot(itemCount, itemTypeProvider, slotTypeFactory, new ComposableSlot(2039820996, true, rowContent));
                return Unit.INSTANCE;
            case 2:
                DerivedStateRecord externalRecord = (DerivedStateRecord) this.items;
                ScopeRecord scopeRecord = (ScopeRecord) this.state;
                ValueTracker valueTracker = (ValueTracker) this.context;
                int targetIndex = this.index;
                Object srcRecord = argument;
                Unit unit = Unit.INSTANCE;
                // Reading the record that is being calculated is an error. Other Snapshottable
                // reads are tracked, and any other value is ignored.
                if (srcRecord != externalRecord) {
                    if (!(srcRecord instanceof Snapshottable)) {
                        return unit;
                    }
                    // Example: generation 7 and targetIndex 2 give a limit of 5. If the record is
                    // already tracked at offset 3, it is reinserted at 3, because the smaller of
                    // the two offsets is kept.
                    int limit = scopeRecord.generation - targetIndex;
                    int index2 = valueTracker.indexOf(srcRecord);
                    int index3 = limit;
                    if (index2 >= 0) {
                        index3 = Math.min(index3, valueTracker.offsets[index2]);
                    }
                    valueTracker.insertAt(index3, srcRecord);
                    return unit;
                }
                StateChecks.fail("A derived state calculation cannot read itself");
                return null;
            case 3:
                LayoutRequest layoutRequest = (LayoutRequest) this.items;
                MeasureScope constraints = (MeasureScope) this.state;
                MeasuredItem result = (MeasuredItem) this.context;
                int maxWidth = this.index;
                PlacementScope placementScope = (PlacementScope) argument;
                int maxLines = layoutRequest.maxLines;
                LayoutState layoutState = layoutRequest.layoutState;
                TextStyle textStyle = layoutRequest.textStyle;
                AnchorResult anchorResult = (AnchorResult) layoutRequest.anchorProvider.provide();
                // A missing anchor result gives a null anchor instead of failing.
                Anchor anchor = anchorResult != null ? anchorResult.anchor : null;
                boolean isRtl = constraints.getLayoutDirection() == LayoutDirection.Rtl;
                Rect2 newAnchors = TextLayouter.layout(placementScope, maxLines, textStyle, anchor, isRtl, result.packedValue);
                layoutState.measure(Orientation.Horizontal, newAnchors, maxWidth, result.packedValue);
                // The text is shifted left by the current scroll offset, rounded to whole pixels;
                // an offset of 12.6 places it at x = -13.
                int pos = Math.round(-layoutState.scroll.offsetValue());
                PlacementScope.placeAt(placementScope, result, pos, 0);
                return Unit.INSTANCE;
            default:
                MeasuredItem[] placeables = (MeasuredItem[]) this.items;
                RowState rowState = (RowState) this.state;
                int alignment = this.index;
                int[] offsets = (int[]) this.context;
                PlacementScope layoutCoordinates = (PlacementScope) argument;
                int offsetIndex = 0;
                int counter = 0;
                // Each placeable takes its x position from the matching entry of offsets, so
                // offsets needs at least as many entries as placeables. Its y position comes from
                // its own alignment spec when its parent data carries one, and from the row's
                // sizing otherwise.
                for (MeasuredItem placeable : placeables) {
                    int index4 = counter + 1;
                    placeable.getClass();
                    Object parentData = placeable.getParentData();
                    LayoutParentData config = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : null;
                    LayoutSpec alignmentSpec = config != null ? config.spec : null;
                    // The spec's alignment is always computed left to right, whatever the layout
                    // direction is.
                    int alignmentValue = alignmentSpec != null ? alignmentSpec.alignment.align(placeable.size, alignment, LayoutDirection.Ltr) : rowState.sizing.align(placeable.size, alignment);
                    PlacementScope.placeItem(layoutCoordinates, placeable, offsets[offsetIndex], alignmentValue);
                    offsetIndex++;
                    counter = index4;
                }
                return Unit.INSTANCE;
        }
    }
}
