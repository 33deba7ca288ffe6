/*
 * Callback contract for a menu host: one call for a selected item and one for a reported change.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener
{
    void onItemSelected(MenuHost menu, MenuItem item);

    void onItemChanged(MenuHost menu, MenuChange change);
}
