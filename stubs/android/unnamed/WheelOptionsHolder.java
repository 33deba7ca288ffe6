package unnamed;

import android.view.View;

import java.util.List;

/** Stand-in for the wheel picker library: the picker's three wheels and their items. */
public class WheelOptionsHolder {
    public View firstWheel;
    public View secondWheel;
    public View thirdWheel;
    public List<String> firstItems;
    public List<List<String>> secondItems;
    public Object secondWheelListener;
}
