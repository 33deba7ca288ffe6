package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** 0: a request of the library screen failed; it is logged (the screen's consumer never ran). */
public class ErrorConsumer implements Consumer<Throwable> {
    public final int index;

    public ErrorConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("PhoneActivity", "request failed", error);
    }
}
