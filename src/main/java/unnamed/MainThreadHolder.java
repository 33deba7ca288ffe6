/*
 * Captures the main looper thread's id once at class load, and if that lookup throws any exception
 * the id is -1.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
	public static final long MAIN_THREAD_ID;

	static {
		long id;
		try {
			id = Looper.getMainLooper().getThread().getId();
		} catch (Exception ignore) {
			id = -1L;
		}
		MAIN_THREAD_ID = id;
	}
}
