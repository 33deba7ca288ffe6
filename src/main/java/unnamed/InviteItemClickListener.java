/*
 * Handles row taps on the invitation list. In the adapter's delete mode, a tap flips that row's
 * flag and refreshes the selection state. Otherwise, only a row with status 0 opens a dialog whose
 * buttons answer "2" or "1" for its id. Category 1 is worded as an invitation from the team; any
 * other category as someone applying to join.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.model.InviteInfoList;

/** In select mode a row is (un)selected; a pending invitation may be accepted or declined. */
public class InviteItemClickListener implements AdapterView.OnItemClickListener {
    public final InviteInfoActivity activity;

    public InviteItemClickListener(InviteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.inviteAdapter.isDeleteMode()) {
            // selectedFlags must hold a Boolean at every position of inviteList, or the cast or
            // get fails.
            activity.selectedFlags.set(position, !(Boolean) activity.selectedFlags.get(position));
            activity.inviteAdapter.notifyDataSetChanged();
            activity.updateSelectionState();
            return;
        }
        InviteInfoList.DataBean bean = (InviteInfoList.DataBean) activity.inviteList.get(position);
        // Rows with a non-zero status ignore taps outside delete mode.
        if (bean.getStatus() != 0) {
            return;
        }
        String text = bean.getCategory() == 1 ? bean.getTeam_name() + "邀请你加入团队"
                : bean.getNickname() + "申请加入团队" + bean.getTeam_name();
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setTitle("团队邀请")
                .setMessage(text)
                .setNegativeButton("拒绝", (dialog, which) -> activity.sendInviteRequest("2", "" + bean.getId()))
                .setPositiveButton("同意", (dialog, which) -> activity.sendInviteRequest("1", "" + bean.getId()))
                .show();
    }
}
