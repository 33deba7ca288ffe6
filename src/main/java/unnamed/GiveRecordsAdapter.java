/*
 * Binds share-out records to rows of item_give_record: the nickname with the member count, a
 * cleaned creation time, and numbers dialled over numbers assigned. A recycled view passed in by
 * the list is reused instead of inflating a new row, and the item id is the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.core.model.GiveRecordItem;

import java.util.ArrayList;

/** The team's share-outs: who, when, to how many members, numbers given and dialled. */
public class GiveRecordsAdapter extends BaseAdapter {
    /**
     * Raw list expected to hold GiveRecordItem objects; getView casts each entry.
     */
    public ArrayList items = new ArrayList();
    /**
     * Must be set before the first getView, since new rows are inflated with it.
     */
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_give_record, parent, false);
        }
        GiveRecordItem item = (GiveRecordItem) items.get(position);
        // A null creation time shows blank. Otherwise the T becomes a space and everything from
        // the first plus sign or Z is removed, so yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd
        // HH:mm:ss.
        String time = item.getCreate_time() == null ? "" : item.getCreate_time().replace("T", " ").replaceAll("[+Z].*$", "");
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getNickname() + " 分配给" + item.getUser_count() + "人");
        ((TextView) convertView.findViewById(R.id.time)).setText(time);
        ((TextView) convertView.findViewById(R.id.count)).setText("已拨" + item.getDial() + "/" + item.getAmount());
        return convertView;
    }
}
