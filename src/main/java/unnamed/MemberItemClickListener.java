/*
 * Opens CountPhoneActivity for a tapped member row, passing the member's name, grade, membership
 * flag and id plus the id of the team currently chosen in GroupManageActivity. The result comes
 * back under request code 2002.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.model.TeamList;
import com.calbevo.khgg.model.TeamUser;

/** A member's row opens the member's call figures; a plain member sees only their own. */
public class MemberItemClickListener implements AdapterView.OnItemClickListener {
    public final GroupManageActivity activity;

    public MemberItemClickListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TeamUser.DataBean member = (TeamUser.DataBean) activity.memberList.get(position);
        LoginInfo.DataBean me = LoginStore.getLoginData(activity);
        // At currentGrade 2 a tap on anyone but the logged-in user is ignored; e.g. user 7 tapping
        // member 9 does nothing. A stored login is needed here, or me is used unchecked.
        if (GroupManageActivity.currentGrade == 2 && me.getUser_id() != member.getId()) {
            return;
        }
        Intent intent = new Intent(activity, CountPhoneActivity.class);
        intent.putExtra("name", member.getNickname());
        intent.putExtra("grade", member.getGrade());
        intent.putExtra("isMember", member.isMember());
        // Ids go as strings; the team is read at the static selectedGroupIndex.
        intent.putExtra("id", "" + member.getId());
        intent.putExtra("teamId", "" + ((TeamList.DataBean) activity.groupList.get(GroupManageActivity.selectedGroupIndex)).getId());
        activity.startActivityForResult(intent, 2002);
    }
}
