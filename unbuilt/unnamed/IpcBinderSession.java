/*
 * Adds nothing to BinderBase; all three arguments pass straight to its constructor.
 */
package unnamed;

import android.os.IBinder;

public final class IpcBinderSession extends BinderBase {
   public IpcBinderSession(IBinder peerBinder, String descriptor, byte token) {
      super(peerBinder, descriptor, token);
   }
}
