/*
 * Handles the reply to saving an SMS template on the search screen. "s" gives a network toast,
 * status 11 opens the VIP dialog and any other non-zero status goes to Utils.judgeResult. Status 0
 * closes the dialog and replaces msList with the templates the reply carries.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.MsExample;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** The templates after a save: the search screen keeps them and the dialog closes. */
public class MsSaveObserver implements Consumer<String> {
    public final SearchGuestActivity activity;

    public MsSaveObserver(SearchGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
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
            // Only a success closes the dialog; on failure it stays open for another try.
            activity.dialog.dismiss();
            // The reply holds the whole template list, so the old list is cleared rather than
            // appended to.
            activity.msList.clear();
            activity.msList.addAll(templates.getData());
            Toaster.show("保存成功");
        }
    }
}
