/*
 * Handles a pick in the team chooser popup: it closes the popup, stores the row position as the
 * shared selected index, and reloads the team with that name.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.TeamList;

/** A team chosen in the team chooser is shown. */
public class GroupSelectListener implements AdapterView.OnItemClickListener {
    public final GroupManageActivity activity;
    public final PopupWindow popup;

    public GroupSelectListener(GroupManageActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.dismiss();
        // Stored before loading so that the figures and menu actions, which read
        // selectedGroupIndex, act on this team. The position indexes activity.groupList, so the
        // chooser rows must follow that list's order.
        GroupManageActivity.selectedGroupIndex = position;
        activity.loadGroupByName(((TeamList.DataBean) activity.groupList.get(position)).getName());
    }
}
