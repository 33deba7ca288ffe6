/*
 * One invokable object serves five different callbacks, chosen by branch and fed by the seven
 * captured slots. Branch 0 registers every navigation route on a graph builder, and branch 1
 * settles a pending avatar pick after a confirmation. Branches 2 and 3 fill a lazy list from a
 * state-held item list, and any other branch handles a drag step that reorders client types. Each
 * constructor fixes which slots hold which objects, and invoke casts them back by branch, so a
 * slot's type must match what that branch expects or a ClassCastException follows. Every branch
 * returns the shared b23.a value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.calbevo.khgg.core.model.ClientType;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class NavHostContent implements ActionInterceptor {
    // Selects which body invoke runs; the slots hold that body's captured values.
    public final byte branch;
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;

    /**
     * This constructor sets up branch 0. The lists and content slots are stored out of parameter
     * order (list to slot3, secondList to slot4, contentSlot to slot5), and case 0 reads them back
     * with the same mapping when it builds the main route.
     */
    public NavHostContent(AuthRepository authRepository, ApiClient apiClient, DownloadTask downloadTask, List list, ContentSlot contentSlot, List secondList, ContentSlot secondContentSlot) {
        this.branch = (byte) 0;
        this.slot0 = authRepository;
        this.slot1 = apiClient;
        this.slot2 = downloadTask;
        this.slot3 = list;
        this.slot5 = contentSlot;
        this.slot4 = secondList;
        this.slot6 = secondContentSlot;
    }

    @Override
    public final Object invoke(Object argument) {
        byte branch = this.branch;
        Object slot0 = this.slot0;
        Object slot1 = this.slot1;
        Object slot2 = this.slot2;
        b23 unit = b23.a;
        Object slot6 = this.slot6;
        Object slot5 = this.slot5;
        Object slot4 = this.slot4;
        Object slot3 = this.slot3;
        switch (branch) {
            case 0: {
                lq1 graphBuilder = (lq1) argument;
                // Every route passes a ComposableContent with its own fixed int key and a true
                // flag. Most capture only the ApiClient plus a byte that selects the screen body,
                // while splash, main and settings use dedicated blocks carrying extra
                // dependencies.
                RouteEntries.addNamedEntry(graphBuilder, "splash", null, new ComposableContent(-657631919, true, new RouteBlock((AuthRepository) slot0, (ApiClient) slot1)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "login", null, new ComposableContent(-1727373112, true, new CaseInvoker((ApiClient) slot1, (byte) 5)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "register", null, new ComposableContent(-236804407, true, new CaseInvoker((ApiClient) slot1, (byte) 10)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "forget", null, new ComposableContent(1253764298, true, new CaseInvoker((ApiClient) slot1, (byte) 17)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "main", null, new ComposableContent(-1550634293, true, new MainRouteBlock((DownloadTask) slot2, (List) slot3, (ContentSlot) slot5, (List) slot4, (ContentSlot) slot6, (ApiClient) slot1)), 254);
                // Routes with path placeholders pass one navArgument per placeholder, in path
                // order, built with vh1.D for several or vh1.C for one, and use 252 as the final
                // argument. Routes without placeholders pass null and 254.
                RouteEntries.addNamedEntry(graphBuilder, "phone/{id}/{name}", vh1.D(new jp1[]{MapHelper.navArgument("id", new ArgumentSetup((byte) 25)), MapHelper.navArgument("name", new ArgumentSetup((byte) 26))}), new ComposableContent(-60065588, true, new CaseInvoker((ApiClient) slot1, (byte) 18)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "search/{kind}", vh1.C(MapHelper.navArgument("kind", new ArgumentSetup((byte) 27))), new ComposableContent(1430503117, true, new CaseInvoker((ApiClient) slot1, (byte) 19)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "userInfo", null, new ComposableContent(-1373895474, true, new CaseInvoker((ApiClient) slot1, (byte) 21)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "settings", null, new ComposableContent(116673231, true, new RouteBlock((ApiClient) slot1, (DownloadTask) slot2)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "changePassword", null, new ComposableContent(1607241936, true, new CaseInvoker((ApiClient) slot1, (byte) 0)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "vip", null, new ComposableContent(-692209476, true, new CaseInvoker((ApiClient) slot1, (byte) 1)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "data", null, new ComposableContent(798359229, true, new CaseInvoker((ApiClient) slot1, (byte) 2)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "group", null, new ComposableContent(-2006039362, true, new CaseInvoker((ApiClient) slot1, (byte) 3)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "groupCount/{id}/{name}", vh1.D(new jp1[]{MapHelper.navArgument("id", new ArgumentSetup((byte) 10)), MapHelper.navArgument("name", new ArgumentSetup((byte) 11))}), new ComposableContent(-515470657, true, new CaseInvoker((ApiClient) slot1, (byte) 4)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "countPhone/{teamId}/{id}/{name}/{grade}", vh1.D(new jp1[]{MapHelper.navArgument("teamId", new ArgumentSetup((byte) 12)), MapHelper.navArgument("id", new ArgumentSetup((byte) 13)), MapHelper.navArgument("name", new ArgumentSetup((byte) 15)), MapHelper.navArgument("grade", new ArgumentSetup((byte) 16))}), new ComposableContent(975098048, true, new CaseInvoker((ApiClient) slot1, (byte) 6)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "giveNum/{id}", vh1.C(MapHelper.navArgument("id", new ArgumentSetup((byte) 17))), new ComposableContent(-1829300543, true, new CaseInvoker((ApiClient) slot1, (byte) 7)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "giveGet/{id}", vh1.C(MapHelper.navArgument("id", new ArgumentSetup((byte) 18))), new ComposableContent(-338731838, true, new CaseInvoker((ApiClient) slot1, (byte) 8)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "recovery/{id}", vh1.C(MapHelper.navArgument("id", new ArgumentSetup((byte) 19))), new ComposableContent(1151836867, true, new CaseInvoker((ApiClient) slot1, (byte) 9)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "reward", null, new ComposableContent(-1652561724, true, new CaseInvoker((ApiClient) slot1, (byte) 11)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "rewardNote", null, new ComposableContent(-161993019, true, new CaseInvoker((ApiClient) slot1, (byte) 12)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "share/{pid}", vh1.C(MapHelper.navArgument("pid", new ArgumentSetup((byte) 21))), new ComposableContent(-1729219877, true, new CaseInvoker((ApiClient) slot1, (byte) 13)), 252);
                RouteEntries.addNamedEntry(graphBuilder, "userMsg", null, new ComposableContent(-238651172, true, new CaseInvoker((ApiClient) slot1, (byte) 14)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "invite", null, new ComposableContent(1251917533, true, new CaseInvoker((ApiClient) slot1, (byte) 15)), 254);
                RouteEntries.addNamedEntry(graphBuilder, "web/{title}/{url}", vh1.D(new jp1[]{MapHelper.navArgument("title", new ArgumentSetup((byte) 22)), MapHelper.navArgument("url", new ArgumentSetup((byte) 23))}), new ComposableContent(-1552481058, true, new CaseInvoker((ApiClient) slot1, (byte) 16)), 252);
                return unit;
            }
            case 1: {
                uo1 uriState = (uo1) slot0;
                uo1 fileState = (uo1) slot1;
                boolean confirmed = (Boolean) argument;
                // Both pending values are read before the states are cleared, so the pick is
                // consumed once; a repeated call sees two nulls and does nothing.
                Uri uri = (Uri) uriState.getValue();
                File file = (File) fileState.getValue();
                uriState.setValue(null);
                fileState.setValue(null);
                // A confirmed pick with a URI is handed on as a one-element list together with the
                // file. A declined pick, or a confirmation without a URI, only deletes the file if
                // one exists.
                if (confirmed && uri != null) {
                    AvatarUploads.handleAvatarCoordinateRequest((Context) slot2, (q40) slot3, (uo1) slot4, (uo1) slot5, (uo1) slot6, vh1.C(uri), file);
                } else if (file != null) {
                    file.delete();
                }
                return unit;
            }
            case 2: {
                SlotHolder slotHolder = (SlotHolder) argument;
                uo1 itemsState = (uo1) slot0;
                // The item list is read from state at call time, and size, keys, content types and
                // item content are all built from this same list so their indices stay aligned.
                // The state must hold a non-null list, since size() is called on it.
                List items = (List) itemsState.getValue();
                ItemKeySelector keySelector = new ItemKeySelector((byte) 3);
                int size = items.size();
                IndexedKey key = new IndexedKey(keySelector, items, (byte) 14);
                IndexedContentType contentType = new IndexedContentType(items, (byte) 9);
                TeamItemContent itemContent = new TeamItemContent(items, (TeamManageViewModel) slot1, (Context) slot2, itemsState, (uo1) slot3, (uo1) slot4, (uo1) slot5, (uo1) slot6);
                slotHolder.addSlot(size, key, contentType, new ComposableContent(2039820996, true, itemContent));
                return unit;
            }
            case 3: {
                SlotHolder slotHolder = (SlotHolder) argument;
                uo1 itemsState = (uo1) slot0;
                String text = (String) slot1;
                ActionInterceptor actionInterceptor = (ActionInterceptor) slot2;
                TeamManageViewModel teamManageViewModel = (TeamManageViewModel) slot3;
                SelectedIdHolder selectedIdHolder = (SelectedIdHolder) slot4;
                fr0 onAction = (fr0) slot5;
                uo1 state = (uo1) slot6;
                // A single fixed item is added before the indexed slots, so it comes ahead of the
                // list entries; it reads the same itemsState.
                SlotHolder.addItem(slotHolder, new ComposableContent(1057573829, true, new ProfileFormContent(itemsState, (byte) 17)));
                List items = (List) itemsState.getValue();
                ItemKeySelector keySelector = new ItemKeySelector((byte) 4);
                int size = items.size();
                IndexedKey key = new IndexedKey(keySelector, items, (byte) 15);
                IndexedContentType contentType = new IndexedContentType(items, (byte) 12);
                ListItemContent itemContent = new ListItemContent(items, text, actionInterceptor, teamManageViewModel, selectedIdHolder, onAction, state);
                slotHolder.addSlot(size, key, contentType, new ComposableContent(2039820996, true, itemContent));
                return unit;
            }
            default: {
                List clientTypes = (List) slot3;
                SizeMap sizeMap = (SizeMap) slot0;
                fr0 onMove = (fr0) slot1;
                HapticHelper hapticHelper = (HapticHelper) slot2;
                DragState dragState = (DragState) slot4;
                uo1 selectedId = (uo1) slot5;
                uo1 moved = (uo1) slot6;
                float delta = (Float) argument;
                // The delta is added before the search, so a drag step always accumulates even
                // when no item ends up selected.
                dragState.setOffset(dragState.getOffset() + delta);
                // Position of the currently selected client type, or -1.
                Iterator iterator = clientTypes.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    int id = ((ClientType) iterator.next()).getId();
                    // The selected id is re-read on each iteration. If it is null, nothing
                    // matches, the index ends as -1 and no swap happens.
                    Integer value = (Integer) selectedId.getValue();
                    if (value != null && id == value.intValue()) {
                        break;
                    }
                    index++;
                }
                // Swap with a neighbour once the drag passes half of its size.
                if (index >= 0) {
                    // Moving forward needs a positive offset and a following item; the backward
                    // branch is checked only when this condition fails.
                    if (dragState.getOffset() > 0.0F && index < clientTypes.size() - 1) {
                        int target = index + 1;
                        // Neighbour sizes come from sizeMap by client id; a missing entry counts
                        // as 0, which the check below treats as blocking the swap.
                        Integer targetSize = (Integer) sizeMap.get(((ClientType) clientTypes.get(target)).getId());
                        float itemSize = targetSize != null ? targetSize.intValue() : 0;
                        // Take an offset of 30 and a neighbour of size 50: 30 > 25, so
                        // onMove(index, index+1) runs and the offset drops to -20, keeping the
                        // leftover drag relative to the new position. At most one swap happens per
                        // call.
                        if (itemSize > 0.0F && dragState.getOffset() > itemSize / 2.0F) {
                            onMove.invoke(index, target);
                            dragState.setOffset(dragState.getOffset() - itemSize);
                            // moved is set and hapticHelper.perform(9) runs only when a swap
                            // actually happens.
                            moved.setValue(Boolean.TRUE);
                            hapticHelper.perform(9);
                        }
                    } else if (dragState.getOffset() < 0.0F && index > 0) {
                        int target = index - 1;
                        Integer targetSize = (Integer) sizeMap.get(((ClientType) clientTypes.get(target)).getId());
                        float itemSize = targetSize != null ? targetSize.intValue() : 0;
                        // In the mirror case, an offset of -30 against a neighbour of size 50 is
                        // below -25, so the item moves to index-1 and the offset becomes 20.
                        if (itemSize > 0.0F && dragState.getOffset() < -itemSize / 2.0F) {
                            onMove.invoke(index, target);
                            dragState.setOffset(dragState.getOffset() + itemSize);
                            moved.setValue(Boolean.TRUE);
                            hapticHelper.perform(9);
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Stores the arguments in slot order with an explicit branch. Callers must supply the types
     * the chosen branch casts; branch 1, for example, expects slot1 to be a state and slot2 a
     * Context.
     */
    public NavHostContent(uo1 firstState, Object second, Object third, Object fourth, uo1 fifthState, Object sixth, uo1 seventhState, byte branch) {
        this.branch = branch;
        this.slot0 = firstState;
        this.slot1 = second;
        this.slot2 = third;
        this.slot3 = fourth;
        this.slot4 = fifthState;
        this.slot5 = sixth;
        this.slot6 = seventhState;
    }

    /**
     * Sets up the drag case with branch 4, which invoke handles in its default case. The list goes
     * to slot3 and the size map to slot0, matching the casts there.
     */
    public NavHostContent(List list, SizeMap sizeMap, fr0 onMove, HapticHelper hapticHelper, DragState dragState, uo1 selectedId, uo1 moved) {
        this.branch = (byte) 4;
        this.slot3 = list;
        this.slot0 = sizeMap;
        this.slot1 = onMove;
        this.slot2 = hapticHelper;
        this.slot4 = dragState;
        this.slot5 = selectedId;
        this.slot6 = moved;
    }
}
