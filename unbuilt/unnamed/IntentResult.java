/*
 * Parcelable holding a request code, a result code and an Intent. writeToParcel writes them as
 * numbered fields 1 to 3, between an opening ov0.F call and a closing ov0.G call.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResult extends r0 {
    public final static Parcelable.Creator<IntentResult> CREATOR;
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    static {
        CREATOR = new t2((byte) 12);
    }

    public IntentResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ov0.F(20293, parcel);
        ov0.H(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        ov0.H(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ov0.B(parcel, 3, this.data, flags);
        // G receives the position that F returned, so it must run after every field has been
        // written.
        ov0.G(start, parcel);
    }
}
