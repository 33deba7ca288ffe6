/*
 * Handles the reply to a template save or delete, which carries the full template list. Status 11
 * opens the VIP dialog, other non-zero statuses go to the shared result handler, and status 0
 * closes any current dialog and replaces the list before redrawing.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.MsExample;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** The templates after a save or delete: the rows show them and the dialog closes. */
public class SaveMsConsumer implements Consumer<String> {
    public final PhoneActivity activity;

    public SaveMsConsumer(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        if ("s".equals(s)) {
            Toaster.show("请检查当前网络");
            return;
        }
        MsExample templates = new Gson().fromJson(s, MsExample.class);
        if (templates.getStatus() == 11) {
            Utils.showVipDialog(activity);
        } else if (templates.getStatus() != 0) {
            Utils.judgeResult(activity, s);
        } else {
            if (activity.currentDialog != null) {
                activity.currentDialog.dismiss();
            }
            // The list is cleared and refilled rather than appended to, so the pager shows exactly
            // what the server returned.
            activity.msExampleList.clear();
            activity.msExampleList.addAll(templates.getData());
            activity.pagerAdapter.notifyDataSetChanged();
        }
    }
}
