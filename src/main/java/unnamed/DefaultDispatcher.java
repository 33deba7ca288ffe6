/*
 * Provides one shared coroutine dispatcher, created when the class loads, that sends every
 * dispatched Runnable to a single CoroutineScheduler. The scheduler is sized by the core and
 * maximum pool constants from TasksKt. The dispatcher refuses to close and always reports itself
 * as Dispatchers.Default.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {
    public static final DefaultDispatcher instance;
    public CoroutineScheduler scheduler;

    static {
        int poolSize = TasksKt.CORE_POOL_SIZE;
        int poolLimit = TasksKt.MAX_POOL_SIZE;
        long keepAlive = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
        String name = TasksKt.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        // The scheduler field is set only after construction, so the instance has no scheduler
        // until this line runs.
        dispatcher.scheduler = new CoroutineScheduler(poolSize, poolLimit, keepAlive, name);
        instance = dispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        // The coroutine context is ignored; every task is marked non-blocking and sent with
        // tailDispatch false.
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
