/*
 * Packs many small callbacks into one class: classId, fixed at construction, selects which branch
 * of invoke runs and what types first and second must have. Most branches treat the argument as a
 * list index, fetch that element of second and pass it to first, sometimes together with the
 * index. The key-event branches decide whether an event is consumed and return a Boolean. Two
 * branches touch shared state under a lock: one allocates a fresh id and the other detaches a
 * subscription.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class KeyHandler implements ActionInterceptor {
    /**
     * Any value not listed in the switch selects the default key-navigation branch.
     */
    public final byte classId;
    /**
     * Callback or state object whose concrete type depends on classId; a mismatched pairing fails
     * with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    public KeyHandler(Object first, Object second, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ActionInterceptor
    public final Object invoke(Object obj) {
        Object target = this.first;
        boolean handled = false;
        switch (this.classId) {
            case 0: {
                // The argument is narrowed with intValue, so a Long or Double index is truncated,
                // and an index outside the list makes get throw IndexOutOfBoundsException. For
                // example, 2 with a three-element list passes (2, third element).
                int index = ((Number) obj).intValue();
                return ((IndexedAction) target).invoke(index, ((List) this.second).get(index));
            }
            case 1: {
                int index = ((Number) obj).intValue();
                return ((ItemAction) target).invoke(((ArrayList) this.second).get(index));
            }
            case 2: {
                int index = ((Number) obj).intValue();
                return ((ItemAction) target).invoke(((List) this.second).get(index));
            }
            case 3: {
                int index = ((Number) obj).intValue();
                return ((IndexedAction) target).invoke(index, ((List) this.second).get(index));
            }
            case 4: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                MutableState visibleState = (MutableState) this.second;
                // The visibility state is switched off only while the request is not yet handled,
                // and false is returned either way, so the event keeps propagating.
                if (!((PhoneRequest) target).isHandled()) {
                    visibleState.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                return ((IndexedAction) target).invoke(index, ((List) this.second).get(index));
            }
            case 6: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                // Clears the selection only in Selection mode, for key code 4 with key action 1;
                // any other event leaves the selection alone and returns false.
                if (((ViewState) target).getMode() == Mode.Selection && keyEvent.getKeyCode() == 4 && FlowUtils.getKeyAction(keyEvent) == 1) {
                    ((SelectionHandler) this.second).setSelection(null);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            }
            case 7: {
                int index = ((Number) obj).intValue();
                return ((IndexedAction) target).invoke(index, ((List) this.second).get(index));
            }
            case 8: {
                IdEntry idEntry = (IdEntry) obj;
                long id;
                // Reading and incrementing the shared counter under IdCounter.lock gives
                // concurrent invocations distinct, increasing ids.
                synchronized (IdCounter.lock) {
                    id = IdCounter.nextId++;
                }
                ActionInterceptor firstCallback = (ActionInterceptor) target;
                ActionInterceptor secondCallback = (ActionInterceptor) this.second;
                return new ResultHolder(id, idEntry, firstCallback, secondCallback);
            }
            case 9: {
                int index = ((Number) obj).intValue();
                return ((ItemAction) target).invoke(((List) this.second).get(index));
            }
            case 10: {
                int index = ((Number) obj).intValue();
                return ((IndexedAction) target).invoke(index, ((List) this.second).get(index));
            }
            case 11: {
                int index = ((Number) obj).intValue();
                return ((IndexedAction) target).invoke(index, ((List) this.second).get(index));
            }
            case 12: {
                Throwable th = (Throwable) obj;
                StatusTracker statusTracker = (StatusTracker) target;
                Object lock = statusTracker.lock;
                Subscription subscription = (Subscription) this.second;
                // The removal holds the tracker's lock, serializing it with any other code that
                // synchronizes on that object; a subscription that is absent from the list is
                // simply not removed.
                synchronized (lock) {
                    ((ArrayList) statusTracker.subscribers).remove(subscription);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int index = ((Number) obj).intValue();
                return ((DisplayMode) target).invoke(index, ((List) this.second).get(index));
            }
            case 14: {
                int index = ((Number) obj).intValue();
                return ((DisplayMode) target).invoke(index, ((List) this.second).get(index));
            }
            case 15: {
                int index = ((Number) obj).intValue();
                return ((DisplayMode) target).invoke(index, ((List) this.second).get(index));
            }
            case 16: {
                int index = ((Number) obj).intValue();
                return ((TaskDispatcher) target).invoke(((List) this.second).get(index));
            }
            case 17: {
                int index = ((Number) obj).intValue();
                return ((TaskDispatcher) target).invoke(((List) this.second).get(index));
            }
            case 18: {
                int index = ((Number) obj).intValue();
                return ((TaskDispatcher) target).invoke(((List) this.second).get(index));
            }
            case 19: {
                int index = ((Number) obj).intValue();
                return ((SpringConfig) target).invoke(((List) this.second).get(index));
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                Navigation navigation = (Navigation) target;
                InputDevice device = keyEvent.getDevice();
                // Navigation is attempted only for a non-null device that supports source 513 and
                // is not virtual unless the event source is 33554433, with key action 2 and a
                // source other than 257; otherwise false is returned.
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                        || keyEvent.getSource() == 33554433) && (FlowUtils.getKeyAction(keyEvent) == 2 && keyEvent.getSource() != 257)))) {
                    // Each of key codes 19 to 22 maps to one moveFocus direction and reports
                    // whatever moveFocus returns; other key codes stay unhandled.
                    if (AnimationRunner.isKeyCode(19, keyEvent)) {
                        handled = ((Navigator) navigation).moveFocus(5, true);
                    } else if (AnimationRunner.isKeyCode(20, keyEvent)) {
                        handled = ((Navigator) navigation).moveFocus(6, true);
                    } else if (AnimationRunner.isKeyCode(21, keyEvent)) {
                        handled = ((Navigator) navigation).moveFocus(3, true);
                    } else if (AnimationRunner.isKeyCode(22, keyEvent)) {
                        handled = ((Navigator) navigation).moveFocus(4, true);
                    } else if (AnimationRunner.isKeyCode(23, keyEvent)) {
                        // Key code 23 clicks the current focus requester if one is set, and it
                        // counts as handled even when there is none.
                        FocusRequester focusRequester = ((ViewState) this.second).focusRequester;
                        if (focusRequester != null) {
                            ((Clickable) focusRequester).performClick();
                        }
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
