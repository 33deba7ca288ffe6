package unnamed;

import android.view.View;

/** Stand-in for the wheel picker library: the picker was confirmed on these items. */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int first, int second, int third, View v);
}
