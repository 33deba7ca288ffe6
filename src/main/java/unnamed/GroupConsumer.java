/*
 * Replaces the number screen's SMS template list with the templates from the response and redraws
 * the whole pager adapter. The marker "s" and any non-zero status leave the old list in place.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.MsExample;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/** The SMS templates that the number rows offer. */
public class GroupConsumer implements Consumer<String> {
    public final PhoneActivity activity;

    public GroupConsumer(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        if ("s".equals(s)) {
            return;
        }
        MsExample templates = new Gson().fromJson(s, MsExample.class);
        if (templates.getStatus() == 0) {
            activity.msExampleList.clear();
            // The list is cleared and refilled in place, so the same list object keeps its
            // identity for anything holding it.
            activity.msExampleList.addAll(templates.getData());
            activity.pagerAdapter.notifyDataSetChanged();
        }
    }
}
