/*
 * Holds the user's auth data. It is served from a volatile in-memory cache when one is present;
 * otherwise the caller blocks on the IO dispatcher while it loads. One flow, created with the
 * arguments 1 and 5, is exposed under two fields.
 */
package unnamed;

import android.content.Context;

import com.calbevo.khgg.core.model.AuthData;

public final class AuthRepository {

    public final Context context;
    public final EventSink authFlow;
    public final EventSink sharedFlow;
    /**
     * Volatile, so a value stored by one thread is seen by getAuthData on another thread without
     * locking.
     */
    public volatile AuthData cachedAuth;
    public final DataStore dataStore;
    public final PreferencesName preferences;

    public AuthRepository(Context context, DataStore dataStore) {
        // These getClass calls throw NullPointerException on a null context or data store before
        // any field is set.
        context.getClass();
        dataStore.getClass();
        this.context = context;
        this.dataStore = dataStore;

        this.preferences = new PreferencesName("user_auth");

        this.authFlow = SizeModifiers.createFlow(1, 5, null);
        this.sharedFlow = this.authFlow;
    }

    public final AuthData getAuthData() {
        AuthData cached = this.cachedAuth;
        if (cached != null) {
            return cached;
        }

        // Nothing cached yet: load it blocking.
        return (AuthData) BlockingUtils.runBlocking(DispatcherHolder.IO, new AuthLoader(this, null, (byte) 0));
    }
}
