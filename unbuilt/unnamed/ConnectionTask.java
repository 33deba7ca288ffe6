/*
 * Holds a tag byte and two captured objects and, when run, casts them per tag to perform one small
 * action. The actions pass an id or string to an ActionInterceptor, set a counter or uo1, select a
 * client, call a two-argument callback, or drive the reader loop of case 4. The two-argument
 * constructor fixes tag 4 with the connection in first and the reader in second. The generic
 * constructor stores its first argument in second and its second in first. Every branch returns
 * b23.a, and throwables leave through sneakyThrow.
 */
package unnamed;

import com.calbevo.khgg.core.model.AssignItem;
import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.GiveRecordItem;
import com.calbevo.khgg.core.model.InviteItem;
import com.calbevo.khgg.core.model.PhoneType;
import com.calbevo.khgg.core.model.SmsTemplate;

import java.io.IOException;

public final class ConnectionTask implements Action {
    public final byte tag;
    public final Object first;
    public final Object second;

    public ConnectionTask(fx0 connection, jx0 reader) {
        this.tag = (byte) 4;
        this.first = connection;
        this.second = reader;
    }

    /**
     * obj goes to second and obj2 to first, so each case's casts of first and second must match
     * this swapped order.
     */
    public ConnectionTask(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.second = obj;
        this.first = obj2;
    }

    @Override // unnamed.Action
    public final Object run() {
        try {
            b23 unit = b23.a;
            switch (this.tag) {
                case 0:
                    ((ActionInterceptor) second).invoke(((GiveRecordItem) first).getId());
                    return unit;
                case 1:
                    Counter counter = (Counter) first;
                    int typeId = ((PhoneType) second).getId();
                    PickerStyle pickerStyle = PickerDefaults.STYLE;
                    counter.set(typeId);
                    return unit;
                case 2:
                    uo1 assignState = (uo1) first;
                    AssignItem assignItem = (AssignItem) second;
                    PickerStyle pickerStyle2 = PickerDefaults.STYLE;
                    assignState.setValue(assignItem);
                    return unit;
                case 3:
                    ((CallDialViewModel) second).selectClient((ClientItem) first);
                    return unit;
                case 4:
                    fx0 connection = (fx0) first;
                    jx0 reader = (jx0) second;
                    // Both codes start as INTERNAL_ERROR, so a non-IOException thrown by the
                    // reader still reaches connection.b in the finally with those codes before it
                    // propagates.
                    ej0 connectionCode = ej0.INTERNAL_ERROR;
                    ej0 streamCode = ej0.INTERNAL_ERROR;
                    IOException failure = null;
                    // Read the preface and then all frames; close the connection with codes matching the outcome
                    try {
                        // The reader is called once with true, then with false until it returns
                        // false; this task is passed as the second argument each time.
                        if (!reader.b(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.b(false, this)) {
                        }
                        connectionCode = ej0.NO_ERROR;
                        streamCode = ej0.CANCEL;
                    } catch (IOException e) {
                        failure = e;
                        connectionCode = ej0.PROTOCOL_ERROR;
                        streamCode = ej0.PROTOCOL_ERROR;
                    } finally {
                        // connection.b always runs before h93.a(reader), whether the loop ended
                        // normally, with an IOException or with another throwable; failure is
                        // non-null only for an IOException.
                        connection.b(connectionCode, streamCode, failure);
                        h93.a(reader);
                    }
                    return unit;
                case 5:
                    ((uo1) first).setValue((InviteItem) second);
                    return unit;
                case 6:
                    fr0 callback = (fr0) second;
                    PhoneType phoneType = (PhoneType) first;
                    Integer id = phoneType.getId();
                    String name = phoneType.getName();
                    // A null name is passed as an empty string; the id is passed unchanged.
                    callback.invoke(id, name == null ? "" : name);
                    return unit;
                // Sets second to true before setting first to false.
                case 7:
                    ((uo1) second).setValue(Boolean.TRUE);
                    ((uo1) first).setValue(Boolean.FALSE);
                    return unit;
                case 8:
                    ((ActionInterceptor) second).invoke((String) first);
                    return unit;
                default:
                    ((uo1) first).setValue((SmsTemplate) second);
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
