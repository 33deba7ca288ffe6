package unnamed;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

/** Stand-in for the wheel picker library: 0 a new first item shows its second items; 1 nothing. */
public class OptionsWheelListener implements OnItemSelectedListener {
    public final WheelOptionsHolder holder;
    public final int index;

    public OptionsWheelListener(WheelOptionsHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onItemSelected(int position) {
        if (index == 0 && holder.secondItems != null && position < holder.secondItems.size()) {
            WheelView second = (WheelView) holder.secondWheel;
            second.setAdapter(new ListWheelAdapter(5, holder.secondItems.get(position)));
            second.setCurrentItem(0);
        }
    }
}
