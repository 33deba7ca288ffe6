/*
 * Completes a CompletionSource from an ApiCall: success comes from removing this client's
 * registration, and failures arrive as a Status or an exception. run turns anything thrown during
 * the call into a failure of the same source.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusTaskAdapter extends TaskAdapterBase {

    public final ClientRef clientRef;
    public final CompletionSource completionSource;

    public StatusTaskAdapter(ClientRef clientRef, CompletionSource completionSource) {
        super(4);
        this.clientRef = clientRef;
        this.completionSource = completionSource;
    }

    @Override
    public final void reportStatus(Status status) {

        // The status is wrapped in yd so it can be set as the task's exception.
        yd statusException = new yd(status);

        this.completionSource.setException(statusException);

    }

    @Override
    public final void reportException(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void run(ApiCall apiCall) throws DeadObjectException {
        try {
            // lets the checked remote exceptions be caught below
            if (false) {
                throw (DeadObjectException) null;
            }
            this.executeCall(apiCall);
            return;
        } catch (DeadObjectException e) {
            this.reportStatus(TaskAdapterBase.statusOf(e));
            throw e;
        } catch (RemoteException e) {
            this.reportStatus(TaskAdapterBase.statusOf(e));
            return;
        } catch (RuntimeException e) {
            this.completionSource.setException(e);
            return;
        }
    }

    public final void executeCall(ApiCall apiCall) {
        // Completes with true when a registration for clientRef was present and removed, and false
        // when none was.
        ca3 pendingResult = (ca3) apiCall.registrations.remove(this.clientRef);

        boolean success = pendingResult != null;
        this.completionSource.task.complete(success);
    }

}
