/*
 * Index 0 parses the customer categories and replaces listFirst on status 0. On the marker "s" or
 * any other status, it keeps the old list without a message. Every other index hands the body to
 * ListResultConsumer.show with replace set, so those loads replace the library list rather than
 * append to it.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.ClientType;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/** 0: the customer categories; 1 numbers of a category, 4 search results: they replace the list. */
public class ListConsumer implements Consumer<String> {
    public final PhoneActivity activity;
    public final int index;

    public ListConsumer(PhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        // Tested before the "s" check so that failed list loads still reach show, which stops the
        // spinners and reports the error.
        if (index != 0) {
            ListResultConsumer.show(activity, s, true);
            return;
        }
        if ("s".equals(s)) {
            return;
        }
        ClientType types = new Gson().fromJson(s, ClientType.class);
        if (types.getStatus() == 0) {
            activity.listFirst.clear();
            activity.listFirst.addAll(types.getData());
        }
    }
}
