/*
 * Parses a check-price response and stores its data in the activity's checkPriceData, which the
 * import estimate reads. This happens only when the status is 0 and data is present. The marker
 * "s", another status, or missing data leave the earlier value, or null, in place without any
 * message.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.CheckPrice;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/** The price of checking a number, which the import dialog's estimate uses. */
public class HistoryConsumer implements Consumer<String> {
    public final PhoneActivity activity;

    public HistoryConsumer(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        if ("s".equals(s)) {
            return;
        }
        CheckPrice price = new Gson().fromJson(s, CheckPrice.class);
        if (price.getStatus() == 0 && price.getData() != null) {
            activity.checkPriceData = price.getData();
        }
    }
}
