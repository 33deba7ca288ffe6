/*
 * Builds a static provider list once at class load from a one-element array holding a
 * DefaultProvider. Any failure while creating the iterator is rethrown as
 * ServiceConfigurationError with the same message and cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        providers = FlowBuilders.toList(FlowBuilders.fromIterator(it));
    }
}
