/*
 * Opens the tapped share-out in RecoveryActivity, passing the record's id as the assign_id extra
 * and starting it for a result with request code 2001. The position indexes the activity's
 * itemList directly, so that list must be in the order the list view shows.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calbevo.khgg.activity.GiveNumAndGetActivity;
import com.calbevo.khgg.activity.RecoveryActivity;
import com.calbevo.khgg.core.model.GiveRecordItem;

/** A share-out opens its members' shares, where numbers are taken back. */
public class GiveRecordItemClickListener implements AdapterView.OnItemClickListener {
    public final GiveNumAndGetActivity activity;

    public GiveRecordItemClickListener(GiveNumAndGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, RecoveryActivity.class);
        intent.putExtra("assign_id", ((GiveRecordItem) activity.itemList.get(position)).getId());
        activity.startActivityForResult(intent, 2001);
    }
}
