package unnamed;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** Stand-in for the wheel picker library's list adapter. */
public class ListWheelAdapter implements WheelAdapter<String> {
    public final int index;
    public final List<String> items;

    public ListWheelAdapter(int index, List<String> items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : "";
    }

    @Override
    public int indexOf(String item) {
        return items.indexOf(item);
    }
}
