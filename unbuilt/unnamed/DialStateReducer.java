/*
 * Reduces dial events into viewModel.state and drives automatic dialing. Kind 0 handles call
 * events: snapshots, completed snapshots, cancels and launch failures. Any other kind takes a
 * Boolean signal that may continue auto dialing. Each state change reads the current
 * CountdownState, builds a copy and retries until state.compareAndSet accepts it, so a concurrent
 * change forces a recompute from the newer value. Follow-up work such as scheduling a delay,
 * launching a countdown or dialing the next client runs only after the write succeeds. Handled
 * events return b23.a, and an unrecognised event returns null.
 */
package unnamed;

import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.feature.dial.DialController;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DialStateReducer implements Reducer {
    public final byte kind;
    public final CallDialViewModel viewModel;

    public DialStateReducer(CallDialViewModel callDialViewModel, byte b) {
        this.kind = b;
        this.viewModel = callDialViewModel;
    }

    @Override
    public final Object reduce(Object obj, h30 continuation) {

        switch (this.kind) {

            case 0: {

                CallEvent callEvent = (CallEvent) obj;

                DialController dialController = this.viewModel.dialer;
                ClientState state = this.viewModel.state;

                if (callEvent instanceof SnapshotEvent) {
                    CallSnapshot snapshot = ((SnapshotEvent) callEvent).snapshot;
                    hg states = this.viewModel.pendingPages;
                    Object currentError;
                    CountdownState updated;

                    do {
                        currentError = state.getValue();
                        CountdownState snapshotState = (CountdownState) currentError;
                        int clientId = snapshot.clientId;
                        // Applies the snapshot's result for this client, with no duration.
                        CountdownState newState = ComposeState.applyResult(snapshotState, clientId, snapshot.result, null);

                        // Moves clientId to the back of pendingPages by removing it and appending
                        // it again.
                        states.remove(Integer.valueOf(clientId));
                        states.addLast(clientId);

                        List clients;
                        // Drops clients taken from the front of pendingPages out of newState until
                        // states.c_2 is 1 or less. clients is read from each newState, so after
                        // the loop it reflects the last one. pendingPages is changed inside the
                        // retry loop, so a retry runs these steps again on the already changed
                        // deque.
                        while (true) {

                            clients = newState.clients;

                            if (states.c_2 <= 1) {
                                break;
                            }

                            newState = ComposeState.dropClient(newState, ((Number) states.removeFirst()).intValue());

                        }

                        // remainingCount is the previous dialedCount plus one for this snapshot.
                        int remainingCount = snapshotState.dialedCount + 1;
                        int pendingCount;

                        // Counts clients not yet phoned; the check throws rather than letting the
                        // count wrap negative.
                        if (clients != null && clients.isEmpty()) {
                            pendingCount = 0;
                        } else {
                            Iterator iterator = clients.iterator();
                            pendingCount = 0;
                            while (iterator.hasNext()) {

                                if (!((ClientItem) iterator.next()).getPhoned()) {

                                    pendingCount++;

                                    if (pendingCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }

                                }
                            }
                        }

                        // A stored totalCount above 0 is kept; otherwise total is pending plus
                        // remaining. For example, dialedCount 4 with 3 unphoned clients gives
                        // remaining 5 and total 8.
                        int total = snapshotState.totalCount;
                        if (total <= 0) {
                            total = pendingCount + remainingCount;
                        }

                        // The snapshot's client is looked up in the current list first, then in
                        // pastClients; if neither has it, nextTarget stays null.
                        Iterator iterator = clients.iterator();
                        Object found = null;

                        while (iterator.hasNext()) {
                            ClientItem client = (ClientItem) iterator.next();

                            if (client.getId() == clientId) {
                                found = client;
                                break;
                            }
                        }

                        ClientItem nextTarget = (ClientItem) found;
                        if (nextTarget == null) {
                            iterator = newState.pastClients.iterator();
                            nextTarget = null;

                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();

                                if (((ClientItem) candidate).getId() == clientId) {
                                    nextTarget = (ClientItem) candidate;
                                    break;
                                }
                            }
                        }

                        // The copy carries nextTarget, remainingCount and total into state.
                        updated = CountdownState.copy(newState,
                                null, 0, null, null, 0, 0, null, false, false, false, false, 0, nextTarget,
                                null, null, 0, 0, 0, 0, false, false, null, null, remainingCount, total, false,
                                0, false, 704634879);
                    } while (!state.compareAndSet(currentError, updated));

                    // Auto dial continues only after the write. With unphoned clients left, it
                    // waits callInterval(). Otherwise, if more can be loaded, it writes a copy
                    // with one flag argument set to true and launches a CountdownTimer with code 5
                    // in the view model's scope.
                    if (((CountdownState) state.getValue()).autoDial) {

                        if (this.viewModel.hasUnphoned()) {
                            this.viewModel.scheduleDelay(dialController.callInterval());
                        } else if (this.viewModel.hasMore) {

                            Object current;
                            CountdownState resetState;

                            do {
                                current = state.getValue();
                                CountdownState stateToUpdate = (CountdownState) current;
                                resetState = CountdownState.copy(stateToUpdate,
                                        null, 0, null, null, 0, 0, null, false, false, false, false, 0, null,
                                        null, null, 0, 0, 0, 0, false, false, null, null, 0, 0, false, 0,
                                        true, 536870911);
                            } while (!state.compareAndSet(current, resetState));

                            CoroutineLaunchersKt.launch(LayoutKt.scopeOf(this.viewModel), null, new CountdownTimer(this.viewModel,
                                    null, (byte) 5), 3);

                        }

                    }

                } else if (callEvent instanceof CompletedSnapshotEvent) {
                    CallSnapshot snapshot = ((CompletedSnapshotEvent) callEvent).snapshot;
                    int clientId = snapshot.clientId;
                    Object currentError;
                    CountdownState updated;

                    do {
                        currentError = state.getValue();
                        CountdownState base = (CountdownState) currentError;
                        // Applies the result together with the call duration, and the copy also
                        // stores that duration.
                        CountdownState newState = ComposeState.applyResult(base, clientId, snapshot.result, snapshot.duration);
                        updated = CountdownState.copy(newState,
                                null, 0, null, null, 0, 0, null, false, false, false, false, 0, null, null,
                                null, snapshot.duration, 0, 0, 0, false, false, null, null, 0, 0, false, 0, false,
                                1073610751);
                    } while (!state.compareAndSet(currentError, updated));

                    // Settings must be non-null; requireNonNull throws otherwise.
                    Objects.requireNonNull(dialController.settings);

                    // The pending delay is shortened only in call mode 4 with auto dial on, and
                    // only for the client currently shown.
                    if (PreferenceHolder.callMode() == 4 && ((CountdownState) state.getValue()).autoDial) {
                        ClientItem lastItem = ((CountdownState) state.getValue()).currentClient;

                        if (lastItem != null && lastItem.getId() == clientId) {
                            // The remaining wait is the interval minus the talk time, at least 3
                            // seconds: interval 10 with duration 4 gives 6, and duration 9 gives
                            // 3.
                            int remaining = dialController.callInterval() - snapshot.duration;

                            if (remaining < 3) {
                                remaining = 3;
                            }

                            // Only an existing countdown is adjusted. delayUntil moves earlier to
                            // startTime plus the remaining seconds in milliseconds, and is never
                            // pushed later.
                            if (this.viewModel.countdownJob != null) {
                                long delayMillis = (remaining >= 0 ? remaining : 0) * 1000L;
                                long nextTime = this.viewModel.startTime + delayMillis;

                                if (nextTime < this.viewModel.delayUntil) {
                                    this.viewModel.delayUntil = nextTime;
                                }
                            }
                        }
                    }

                } else if (callEvent instanceof CancelEvent) {
                    // Cancels the timer first, then rewrites state with a copy in which every
                    // passed argument is a default.
                    this.viewModel.cancelTimer();

                    Object current;
                    CountdownState inactive;
                    do {
                        current = state.getValue();
                        CountdownState nullified = (CountdownState) current;

                        inactive = CountdownState.copy(nullified,
                                null, 0, null, null, 0, 0, null, false, false, false, false, 0,
                                null, null, null, 0, 0, 0, 0, false, false, null, null, 0, 0,
                                false, 0, false, 671076351);
                    } while (!state.compareAndSet(current, inactive));

                } else if (callEvent instanceof LaunchFailure) {
                    // Without auto dial, a launch failure leaves state unchanged; with it, state
                    // is copied with one flag argument set to true.
                    if (((CountdownState) state.getValue()).autoDial) {

                        Object current;
                        CountdownState pausedState;

                        do {
                            current = state.getValue();
                            CountdownState existing = (CountdownState) current;
                            pausedState = CountdownState.copy(existing,
                                    null, 0, null, null, 0, 0, null, false, false, false, false, 0, null,
                                    null, null, 0, 0, 0, 0, false, false, null, null, 0, 0, true, 0,
                                    false, 939519999);
                        } while (!state.compareAndSet(current, pausedState));
                    }
                } else {
                    // Event types not handled above return null instead of b23.a.
                    hx0.c();
                    return null;
                }
                break;
            }

            default:
                // Unboxing needs a non-null Boolean; false does nothing.
                if ((Boolean) obj) {
                    ClientState state = this.viewModel.state;

                    // Acts only when auto dial is on, the dialer's call state is CallState.Idle
                    // and no countdown job exists.
                    if (((CountdownState) state.getValue()).autoDial
                            && this.viewModel.dialer.callStateFlow.flow.getValue() == CallState.Idle
                            && this.viewModel.countdownJob == null) {

                        // With a current client, state is rewritten, and if clients remain or more
                        // can load, scheduleDelay(3) is called. Without a current client, a
                        // pending next dial starts at once through dialNext.
                        if (((CountdownState) state.getValue()).currentClient != null) {
                            Object current;
                            CountdownState inactive;
                            do {
                                current = state.getValue();
                                CountdownState paused = (CountdownState) current;

                                inactive = CountdownState.copy(paused,
                                        null, 0, null, null, 0, 0, null, false, false, false, false, 0,
                                        null, null, null, 0, 0, 0, 0, false, false, null, null, 0, 0,
                                        false, 0, false, 939524095);
                            } while (!state.compareAndSet(current, inactive));

                            if (this.viewModel.hasUnphoned() || this.viewModel.hasMore) {
                                this.viewModel.scheduleDelay(3);
                            }
                        } else if (((CountdownState) state.getValue()).pendingNext) {
                            this.viewModel.dialNext();
                        }
                    }
                }
                break;

        }

        return b23.a;

    }
}
