/*
 * A task with a deadline, ordered by nanoTime and held in a shared heap. _heap points to the
 * owning queue while the task is queued and to a shared sentinel once it is removed, after which
 * it cannot be queued again. Both scheduleTask and removeFromHeap lock the task first and the
 * queue second.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    /**
     * Deadline in nanoseconds; scheduleTask may raise it so it is never earlier than the queue's
     * lastTime.
     */
    public long nanoTime;
    /**
     * Slot in the heap array, starting at -1; removeFromHeap uses it to delete the entry.
     */
    public int index;
    private volatile Object _heap;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    @Override
    public final void removeFromHeap() {
        synchronized (this) {
            Object heap = this._heap;
            Sentinel sentinel = TeamClientUi.removedTaskSentinel;

            if (heap != sentinel) {
                DelayedHeap queue = heap instanceof DelayedHeap ? (DelayedHeap) heap : null;
                if (queue != null) {
                    synchronized (queue) {
                        Object current = this._heap;
                        // Rechecks _heap under the queue lock and removes the entry only if it
                        // still holds a heap.
                        if ((current instanceof Heap ? (Heap) current : null) != null) {
                            queue.removeAt(this.index);
                        }
                    }
                }
                // Set even when the task was never queued, so a later scheduleTask returns 2.
                this._heap = sentinel;
            }
        }
    }

    // Returns 0 when queued, 1 when the owner's completion flag is set, 2 when this task was already removed.
    public final int scheduleTask(long now, DelayedHeap queue, HeapOwner eventLoop) {
        synchronized (this) {
            if (this._heap != TeamClientUi.removedTaskSentinel) {
                synchronized (queue) {
                    DelayedTask[] tasks = queue.heapArray;
                    DelayedTask first = tasks != null ? tasks[0] : null;
                    int mask = HeapOwner.mask;
                    if ((UnsafeAccess.unsafe.getIntVolatile(eventLoop, HeapOwner.completedOffset) != 0 ? 1 : 0) != 0) {
                        return 1;
                    }
                    if (first == null) {
                        queue.lastTime = now;
                    } else {
                        long firstTime = first.nanoTime;
                        // Differences rather than direct comparisons keep ordering right when
                        // nanoTime values wrap. For example, first at 100, now 150 and lastTime 80
                        // make now 100 and lastTime 100, so a task due at 90 moves to 100.
                        if (firstTime - now < 0L) {
                            now = firstTime;
                        }
                        if (now - queue.lastTime > 0L) {
                            queue.lastTime = now;
                        }
                    }
                    if (this.nanoTime - queue.lastTime < 0L) {
                        this.nanoTime = queue.lastTime;
                    }
                    queue.add(this);
                    return 0;
                }
            }
        }
        return 2;
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask other = (DelayedTask) obj;
        // Uses the sign of the difference, matching the wrap-tolerant checks in scheduleTask.
        long l = this.nanoTime - other.nanoTime;
        if (l > 0L) {
            return 1;
        }
        if (l < 0L) {
            return -1;
        }
        return 0;
    }

    /**
     * Precondition: the task must not be removed; a removed task fails the requirement instead of
     * joining a heap again.
     */
    public final void setHeap(DelayedHeap queue) {
        if (this._heap != TeamClientUi.removedTaskSentinel) {
            this._heap = queue;
        } else {
            Assertions.fail("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
