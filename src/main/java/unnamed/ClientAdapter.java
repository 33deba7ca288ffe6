/*
 * List adapter that shows each entry of items as its string form in the platform's one-line row
 * layout, reusing a recycled row view when one is passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** 2: the numbers waiting to be imported, one a row. */
public class ClientAdapter extends BaseAdapter {
    public final int index;
    public ArrayList items = new ArrayList();
    /**
     * Must be set before the list asks for its first row; getView uses it with no null check.
     */
    public LayoutInflater inflater;

    public ClientAdapter(int index) {
        this.index = index;
    }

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
        // The row position doubles as the id, so an id follows the position, not the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(items.get(position)));
        return convertView;
    }
}
