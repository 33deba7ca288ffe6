/*
 * Lazily creates and caches one backend per name. The first request loads a factory by name,
 * builds the backend from the context and the two clocks held in the shared dependency pair, and
 * stores it; later requests return the cached instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final FactoryLoader factoryLoader;
    public final HashMap backends = new HashMap();
    public final SlotPair dependencies;

    public BackendRegistry(Context context, SlotPair dependencies) {
        FactoryLoader loader = new FactoryLoader((byte) 19, context, false);
        this.factoryLoader = loader;
        this.dependencies = dependencies;
    }

    public final Backend getBackend(String name) {
        Backend backend;
        // The whole check, create and store sequence runs under the instance lock, so concurrent
        // first requests for one name create just one backend.
        synchronized (this) {
            if (!this.backends.containsKey(name)) {
                CctBackendFactory factory = this.factoryLoader.load(name);
                // A name with no factory yields null and nothing is cached, so a later call tries
                // the lookup again.
                if (factory == null) {
                    return null;
                }
                SlotPair deps = this.dependencies;
                Context appContext = (Context) deps.context;
                Clock wallClock = (Clock) deps.wallClock;
                Clock monotonicClock = (Clock) deps.monotonicClock;
                Backend created = factory.create(new CreationContext(appContext, wallClock, monotonicClock, name));
                this.backends.put(name, created);
                return created;
            } else {
                backend = (Backend) this.backends.get(name);
            }
        }

        return backend;
    }
}
