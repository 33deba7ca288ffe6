package unnamed;

public final class DefaultDispatcher extends xj0 {
    public static final DefaultDispatcher instance;
    public p40 scheduler;

    static {
        // Scheduler settings are read from as2 once, at class load, into the single shared
        // instance.
        int poolSize = as2.c;
        int poolLimit = as2.d;
        long keepAlive = as2.e;
        String name = as2.a;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new p40(keepAlive, name, poolSize, poolLimit);
        instance = dispatcher;
    }

    @Override
    public final void close() {
        // The instance is shared process-wide, so close always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void E(h40 context, Runnable runnable) {
        // The context is ignored, and every runnable goes to the one scheduler.
        p40.h(this.scheduler, runnable, 6);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
