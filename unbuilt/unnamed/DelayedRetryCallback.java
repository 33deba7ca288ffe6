/*
 * Runs once per registration: on the first event from the owner, it schedules a TaskRunnable of
 * kind 2 on the main looper and then removes itself from the registry.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

// Posts the deferred task on the main thread, then unregisters itself.
public final class DelayedRetryCallback implements Callback {

    public final ObserverRegistry initRegistry;

    public DelayedRetryCallback(EmojiCompatInitializer emojiCompatInitializer,
            ObserverRegistry initRegistry) {
        this.initRegistry = initRegistry;
    }

    @Override
    public final void onEvent(StateOwner owner) {
        // API 28 and above get a handler from AsyncHandlers.create, and older versions a plain
        // main-looper Handler; in both cases the task runs 500 ms later.
        Handler handler2 = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        handler2.postDelayed(new TaskRunnable((byte) 2), 500L);
        this.initRegistry.removeObserver(this);
    }
}
