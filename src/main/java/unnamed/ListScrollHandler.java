/*
 * On every scroll state change, stores the search list's first visible row in scrollPosition. When
 * scrolling stops on the last row of a list whose size is a positive multiple of 100, it moves to
 * the next page and searches the same keyword without replacing the results.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.activity.SearchGuestActivity;

/** 3: keeps the first result shown; at the end of a full page, searches the next page. */
public class ListScrollHandler extends RecyclerView.OnScrollListener {
    public final int index;
    public final SearchGuestActivity activity;

    public ListScrollHandler(int index, SearchGuestActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        activity.scrollPosition = manager.findFirstVisibleItemPosition();
        int count = activity.guestList.size();
        // Pages are taken to hold 100 results. With 200 rows both pages were full, so the next
        // page is requested. With 150 the last page was short, so nothing more is loaded.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && count > 0 && count % 100 == 0
                && manager.findLastVisibleItemPosition() >= count - 1) {
            activity.currentPage++;
            activity.searchGuests(activity.searchKeyword, false);
        }
    }
}
