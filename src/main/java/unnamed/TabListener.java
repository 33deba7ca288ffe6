/*
 * Reloads the library list whenever a tab is picked. The tab's position becomes both the list mode
 * and the remembered tab position, and then loadList(true) is called.
 */
package unnamed;

import com.calbevo.khgg.activity.PhoneActivity;
import com.google.android.material.tabs.TabLayout;

/** 0: the library's tabs: the numbers not dialled yet (0) or the dialled ones (1), from page 1. */
public class TabListener implements TabLayout.OnTabSelectedListener {
    public final PhoneActivity activity;
    public final int index;

    public TabListener(PhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reselecting the current tab does nothing, because only onTabSelected reloads.
        activity.listMode = tab.getPosition();
        activity.tabPosition = tab.getPosition();
        activity.loadList(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
