/*
 * A thread with three behaviors, chosen by which constructor created it. The name-only constructor
 * sets up a task-queue loop. The runnable constructor runs the runnable at a lowered priority. The
 * thread-group constructor drops to the lowest priority and waits on itself until interrupted.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {

    public final byte kind;

    public WorkerThread(Runnable runnable, String name) {
        super(runnable, name);
        this.kind = 1;
    }


    public WorkerThread(String name) {
        super(name);
        this.kind = 0;
    }

    public WorkerThread(ThreadGroup parent, String threadName) {
        super(parent, threadName);
        this.kind = 2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Stops once the taken entry is the current head; otherwise fires it outside the lock.
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = TaskQueue.lock;
                            reentrantLock.lock();
                            TaskQueue take;
                            try {
                                // The take, the comparison with current and the clearing of
                                // current all happen under TaskQueue.lock, so other code holding
                                // that lock sees them as one step.
                                take = FlowUtils.take();
                                if (take == TaskQueue.current) {
                                    TaskQueue.current = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            // fire runs after the lock is released, so a slow task does not hold
                            // up threads waiting on the lock. A null result is skipped and the
                            // loop takes again.
                            if (take != null) {
                                take.fire();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            }
            case 1: {
                // setThreadPriority takes a Linux nice value, where larger means lower priority.
                // super.run then executes the runnable passed to the constructor.
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
            }
            default: {
                // 19 is the lowest priority. The thread then blocks in wait on its own monitor;
                // any wakeup that is not an interrupt loops back to waiting, and an interrupt ends
                // run.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            this.wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            }
        }
    }
}
