/*
 * Replaces the search screen's msList with the templates from a status-0 response. The marker "s"
 * or any other status leaves the current list untouched, with no message. GuestAdapter reads
 * msList each time its template dialog opens, so the dialog always shows the last successful load.
 */
package unnamed;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.MsExample;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/** The SMS templates that the search results offer. */
public class InitObserver implements Consumer<String> {
    public final SearchGuestActivity activity;

    public InitObserver(SearchGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        if ("s".equals(s)) {
            return;
        }
        MsExample templates = new Gson().fromJson(s, MsExample.class);
        if (templates.getStatus() == 0) {
            activity.msList.clear();
            activity.msList.addAll(templates.getData());
        }
    }
}
