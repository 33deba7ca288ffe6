/*
 * Routes six two-argument callbacks through one function-reference class, picking the branch from
 * the action byte and casting the receiver to the matching controller or node. Two branches
 * reorder a list in the ui state and publish a copied state. Two start an IndexedNameTask. The
 * last two react to focus changes by acquiring or releasing a handle, and for the interaction node
 * they also emit start and end interactions.
 */
package unnamed;

import com.calbevo.khgg.core.model.PhoneType;

import java.util.ArrayList;

public final class ListActionHandler extends FunctionRefBase implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 4 each have a case, and any other value falls to
     * the default.
     */
    public final byte action;

    public ListActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.action = b;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte b = this.action;
        Handle activeHandle = null;
        Unit unit = Unit.a;
        Object obj = this.receiver;
        switch (b) {
            case 0:
                int i = ((Number) param1).intValue();
                int i2 = ((Number) param2).intValue();
                ClientContactController contactViewModel = (ClientContactController) obj;
                ClientState clientsState = contactViewModel.uiState;
                ArrayList mutableListFillState = CollectionsKt.y0(((ClientStateCopier) clientsState.getValue()).clientTypes);
                // Both indexes must lie inside the list and differ; otherwise the state is left as
                // it is.
                if (i >= 0 && i < mutableListFillState.size() && i2 >= 0 && i2 < mutableListFillState.size() && i != i2) {
                    // Remove then insert: for [A, B, C] with i = 0 and i2 = 2, removing A gives
                    // [B, C], and inserting at 2 gives [B, C, A].
                    mutableListFillState.add(i2, mutableListFillState.remove(i));
                    // The new list goes into a copy of the current state, which replaces it
                    // through updateState.
                    clientsState.updateState(null, ClientStateCopier.copy((ClientStateCopier) clientsState.getValue(), false, mutableListFillState, null, 0, null, null, false, 0, false, 2045));
                }
                return unit;
            case 1:
                int i3 = ((Number) param1).intValue();
                String item = (String) param2;
                item.getClass();
                ClientContactController controller = (ClientContactController) obj;
                controller.getClass();
                // Mode 0 of IndexedNameTask carries the client type name and its index.
                controller.runAction(new IndexedNameTask(item, controller, i3, null, (byte) 0), false);
                return unit;
            case 2:
                FocusInfo prevState = (FocusInfo) param1;
                FocusInfo nextInfo = (FocusInfo) param2;
                ObservingNode plansFeatureAvailable = (ObservingNode) obj;
                // Nothing happens while the node is detached, or when the active flag did not
                // change between the two focus states.
                if (!plansFeatureAvailable.attached) {
                   return unit;
                }
                boolean changedState = nextInfo.isActive();
                if (changedState == prevState.isActive()) {
                    return unit;
                }
                 if (changedState) {
                    // The observer stores a handle in the holder. A non-null one is acquired
                    // before it is kept, so the node holds only a handle it has acquired.
                    Holder2 nativePtr = new Holder2();
                    NodeObservers.observe(plansFeatureAvailable, new HandleCaptureTask(nativePtr, plansFeatureAvailable, (byte) 6));
                    Handle value2 = (Handle) nativePtr.value;
                     if (value2 != null) {
                        value2.acquire();
                        activeHandle = value2;
                    }
                    plansFeatureAvailable.handle = activeHandle;
                } else {
                    // Losing focus releases the kept handle and clears it, which pairs each
                    // acquire with one release.
                    Handle value = plansFeatureAvailable.handle;
                     if (value != null) {
                        value.release();
                    }
                    plansFeatureAvailable.handle = null;
                }
                 return unit;
            case 3:
                FocusInfo prevState2 = (FocusInfo) param1;
                FocusInfo nextInfo2 = (FocusInfo) param2;
                 InteractionNode callerPtr = (InteractionNode) obj;
                 if (!callerPtr.attached) {
                      return unit;
                 }
                 boolean changedState2 = nextInfo2.isActive();
                 if (changedState2 == prevState2.isActive()) {
                      return unit;
                 }
                  // The change listener is told the new active flag before any handle work.
                  ActionInterceptor interceptor2 = callerPtr.onChanged;
                  if (interceptor2 != null) {
                      interceptor2.invoke(changedState2);
                 }
                 if (changedState2) {
                      CoroutineLaunchers.launch(callerPtr.scope(), null, new NodeTask(callerPtr, null, (byte) 5), 3);
                      Holder2 objPtr = new Holder2();
                      NodeObservers.observe(callerPtr, new ActionDispatcher(objPtr, callerPtr, (byte) 17));
                      Handle value3 = (Handle) objPtr.value;
                      if (value3 != null) {
                           value3.acquire();
                           activeHandle = value3;
                      }
                     callerPtr.handle = activeHandle;
                     // On activation, refresh runs only if the layout node exists and its head
                     // node is attached; on deactivation it always runs.
                     LayoutNode2 nativePtr2 = callerPtr.layoutNode;
                       if (nativePtr2 != null) {
                           if (nativePtr2.headNode().attached) {
                               callerPtr.refresh();
                            }
                       }
                  } else {
                     Handle value2 = callerPtr.handle;
                     if (value2 != null) {
                           value2.release();
                      }
                     callerPtr.handle = null;
                      callerPtr.refresh();
                 }
                  tu0.s(callerPtr);
                 // Interactions are emitted only when a collector is set. Activation ends any open
                 // StartInteraction and opens a new one, and deactivation ends the open one and
                 // clears it.
                 SuspendCollector updateInfo2 = callerPtr.collector;
                 if (updateInfo2 != null) {
                     StartInteraction objPtr2 = callerPtr.current;
                     if (changedState2) {
                         if (objPtr2 != null) {
                             callerPtr.emit(updateInfo2, new EndInteraction(objPtr2));
                             callerPtr.current = null;
                          }
                          StartInteraction newInnerPtr = new StartInteraction();
                          callerPtr.emit(updateInfo2, newInnerPtr);
                          callerPtr.current = newInnerPtr;
                          return unit;
                     }
                     if (objPtr2 != null) {
                         callerPtr.emit(updateInfo2, new EndInteraction(objPtr2));
                          callerPtr.current = null;
                      }
                 }
                return unit;
            case 4:
                int i4 = ((Number) param1).intValue();
                int i5 = ((Number) param2).intValue();
                PromoterViewModel viewModel = (PromoterViewModel) obj;
                ClientState promoterState = viewModel.uiState;
                ArrayList mutablePhones = CollectionsKt.y0(((PromoterState) promoterState.getValue()).phoneTypes);
                // Besides the range checks, neither the moved phone type nor the one at the target
                // index may be unclassified. Equal indexes still publish a copy with the same
                // order.
                if (i4 >= 0 && i4 < mutablePhones.size() && i5 >= 0 && i5 < mutablePhones.size()
                        && !((PhoneType) mutablePhones.get(i4)).getUnclassified()
                        && !((PhoneType) mutablePhones.get(i5)).getUnclassified()) {
                    PhoneType moved = (PhoneType) mutablePhones.remove(i4);
                    mutablePhones.add(i5, moved);
                    promoterState.updateState(null, PromoterState.copy((PromoterState) promoterState.getValue(), false, false, mutablePhones, null, null, false, null, null, null, 507));
                }
                return unit;
            default:
                int i6 = ((Number) param1).intValue();
                String typeName = (String) param2;
                typeName.getClass();
                PromoterViewModel syncedViewModel = (PromoterViewModel) obj;
                syncedViewModel.getClass();
                // Same flow as branch 1, but on the promoter view model with IndexedNameTask mode
                // 1.
                syncedViewModel.runAction(new IndexedNameTask(typeName, syncedViewModel, i6, null, (byte) 1));
                return unit;
        }
    }
}
