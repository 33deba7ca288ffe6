/*
 * Adapts a list of withdrawal records to rows, each showing the amount with a yuan suffix, a time
 * and a state label. The time has "T" replaced by a space and everything from the first "+" or "Z"
 * dropped, so "12:30:00Z" shows as "12:30:00". The inflater must be set before the first row is
 * drawn.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.core.model.WithdrawItem;

import java.util.ArrayList;

/** The withdrawals: amount, the time (of completion once done) and the state. */
public class RewardNoteAdapter extends BaseAdapter {
    /**
     * Labels indexed by the record's status code, 0 to 4; any other code shows an empty label.
     */
    static final String[] STATES = {"未处理", "完成", "拒绝", "账号错误", "无法收款"};

    public ArrayList items = new ArrayList();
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
            convertView = inflater.inflate(R.layout.item_reward_note, parent, false);
        }
        WithdrawItem item = (WithdrawItem) items.get(position);
        // A missing completion time, or one starting with 0001, counts as unset, so the apply time
        // is shown instead.
        String time = item.getComplete_time() == null || item.getComplete_time().startsWith("0001") ? item.getApply_time() : item.getComplete_time();
        ((TextView) convertView.findViewById(R.id.amount)).setText(item.getAmount() + "元");
        ((TextView) convertView.findViewById(R.id.time)).setText(time == null ? "" : time.replace("T", " ").replaceAll("[+Z].*$", ""));
        int status = item.getStatus();
        ((TextView) convertView.findViewById(R.id.state)).setText(status >= 0 && status < STATES.length ? STATES[status] : "");
        return convertView;
    }
}
