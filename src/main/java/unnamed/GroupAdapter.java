/*
 * Lists the user's teams with their member counts and marks the row whose position equals the
 * static GroupManageActivity.selectedGroupIndex. DeleteResultDismissListener sets that index to 0,
 * and a changed index marks a different row only after the adapter redraws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.TeamList;

import java.util.ArrayList;

/** The user's teams in the team chooser, the one shown marked. */
public class GroupAdapter extends BaseAdapter {
    public GroupManageActivity activity;
    /**
     * Raw list expected to hold TeamList.DataBean objects, which getView casts.
     */
    public ArrayList dataList = new ArrayList();
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group, parent, false);
        }
        TeamList.DataBean team = (TeamList.DataBean) dataList.get(position);
        TextView name = convertView.findViewById(R.id.name);
        name.setText(team.getName() + " (" + team.getUser_count() + "人)");
        // The mark goes by position, so reordering dataList without updating selectedGroupIndex
        // marks another team.
        name.setSelected(position == GroupManageActivity.selectedGroupIndex);
        return convertView;
    }
}
