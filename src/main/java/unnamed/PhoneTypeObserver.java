/*
 * Fills GiveNumActivity's library list from a reply after the network and status checks.
 * numberItems and numberSelection are cleared and refilled together, one false flag per kept type,
 * so the flags stay aligned with the rows.
 */
package unnamed;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GiveNumActivity;
import com.calbevo.khgg.model.PhoneType;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

/** Lists the libraries that numbers can be shared out from (not the unclassified numbers). */
public class PhoneTypeObserver implements Consumer<String> {
    public final GiveNumActivity activity;

    public PhoneTypeObserver(GiveNumActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        PhoneType types = new Gson().fromJson(s, PhoneType.class);
        if (types.getStatus() != 0) {
            Utils.judgeResult(activity, s);
            return;
        }
        activity.numberItems.clear();
        activity.numberSelection.clear();
        for (PhoneType.DataBean type : types.getData()) {
            // Only ids above 0 are kept; a type with id 0 or below appears in neither list.
            if (type.getId() > 0) {
                activity.numberItems.add(type);
                activity.numberSelection.add(false);
            }
        }
        activity.numberAdapter.notifyDataSetChanged();
    }
}
