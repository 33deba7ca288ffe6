/*
 * Thin BinderBase subclass that passes its binder, descriptor and tag straight to the parent.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderBase {
    public RemoteBinderProxy(IBinder iBinder, String descriptor, byte tag) {
        super(iBinder, descriptor, tag);
    }
}
