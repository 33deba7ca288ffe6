/*
 * Runnable whose kind byte picks one of two jobs, casting its three untyped fields differently for
 * each. Kind 0 starts a floating action mode on the owner's view and records it in owner.h. Any
 * other kind looks up an emoji font loader, hands it the executor and starts loading, with
 * listener receiving the result or any failure.
 */
package unnamed;

import android.view.ActionMode;

import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object listener;
    public final Object executor;
    public DispatchTask(Object owner, Object listener, Object executor, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.executor = executor;
    }

    public final void run() {
        switch(this.kind) {
            case 0:
                ActionCallbacks callback = (ActionCallbacks)this.listener;
                CloseableChannel channel = (CloseableChannel)this.executor;
                ActionModeCallback modeCallback = new ActionModeCallback(callback);
                ActionMode mode = ((ActionModeHolder)this.owner).a.startActionMode(modeCallback, 1);
                ListUtils.k(((ActionModeHolder)this.owner).h, mode);
                // A null mode means the action mode did not start, so the channel is closed to
                // signal that.
                if(mode == null) {
                    channel.close();
                }
                break;
            default:
                try {
                    StateHolder loader = EmojiCompatFactory.J(((d60)this.owner).a);
                    if(loader != null) {
                        // The executor is set while holding the loader's c lock, before a starts
                        // the load.
                        synchronized(((fp0)loader.source).c) {
                            ((fp0)loader.source).e = (ThreadPoolExecutor)this.executor;
                        }

                        ((fp0)loader.source).a(new eh0((AppUiUtils)this.listener, (ThreadPoolExecutor)this.executor));
                        break;
                    }

                    // This is thrown inside the try, so it reaches the catch below like any other
                    // failure: the listener's onError runs and the executor is shut down.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                }
                catch(Throwable throwable) {
                    ((AppUiUtils)this.listener).onError(throwable);
                    ((ThreadPoolExecutor)this.executor).shutdown();
                }
        }
    }
}
