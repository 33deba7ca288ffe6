package unnamed;

import android.content.DialogInterface;

import com.calbevo.khgg.activity.GroupManageActivity;

/** After a team was deleted or left, the team screen loads the user's first team again. */
public class DeleteResultDismissListener implements DialogInterface.OnDismissListener {
    public final GroupManageActivity activity;
    public final String teamName;

    public DeleteResultDismissListener(GroupManageActivity activity, String teamName) {
        this.activity = activity;
        this.teamName = teamName;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        GroupManageActivity.selectedGroupIndex = 0;
        activity.loadGroupByName("");
    }
}
