/*
 * One listener class serves the invitation screen's buttons, with the index picking the action in
 * onClick. Deleting walks selectedFlags in step with inviteList and joins the ids of flagged rows
 * with commas. It then sends one delete request and clears the selection. With nothing flagged, it
 * only shows a toast.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.model.InviteInfoList;
import com.hjq.toast.Toaster;

/** The invitation screen's taps: 0 back, 1 the menu, 2 leave select mode, 3 delete the selected. */
public class InviteClickListener implements View.OnClickListener {
    public final InviteInfoActivity activity;
    public final int index;

    public InviteClickListener(InviteInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showDeleteDialog(v);
                break;
            case 2:
                activity.clearSelection();
                break;
            case 3: {
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < activity.selectedFlags.size(); i++) {
                    if ((Boolean) activity.selectedFlags.get(i)) {
                        // The comma goes before every id but the first. For example, flags [true,
                        // false, true] over ids 4, 7, 9 give "4,9".
                        ids.append(ids.length() == 0 ? "" : ",").append(((InviteInfoList.DataBean) activity.inviteList.get(i)).getId());
                    }
                }
                if (ids.length() == 0) {
                    Toaster.show("请选择要删除的消息");
                    return;
                }
                activity.sendInviteRequest("delete", ids.toString());
                // The selection is cleared right after sending, without waiting for the server's
                // answer.
                activity.clearSelection();
                break;
            }
        }
    }
}
