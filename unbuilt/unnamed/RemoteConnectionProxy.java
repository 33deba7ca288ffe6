/*
 * Client-side Binder proxy that marshals two calls into Parcels and sends them through
 * BinderBase's transact with codes 2 and 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteConnectionProxy extends BinderBase {
    public RemoteConnectionProxy(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }

    public final SessionBinder attachSession(ServiceCallback serviceCallback, String text, int number, ServiceCallback secondCallback) throws RemoteException {
        Parcel data = obtain();
        // Fields are written in a fixed order (callback binder, string, int, second callback
        // binder), and the receiving side must read them in the same order.
        ParcelUtils.writeBinder(data, serviceCallback);
        data.writeString(text);
        data.writeInt(number);
        ParcelUtils.writeBinder(data, secondCallback);
        Parcel reply = transact(2, data);
        // The reply's strong binder is wrapped via ServiceCallback.asInterface before the reply
        // Parcel is recycled; detachSession uses the same layout with code 3.
        SessionBinder session = ServiceCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public final SessionBinder detachSession(ServiceCallback serviceCallback, String text, int number, ServiceCallback secondCallback) throws RemoteException {
        Parcel data = obtain();
        ParcelUtils.writeBinder(data, serviceCallback);
        data.writeString(text);
        data.writeInt(number);
        ParcelUtils.writeBinder(data, secondCallback);
        Parcel reply = transact(3, data);
        SessionBinder session = ServiceCallback.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }
}
