/*
 * Records the first visible row of the library list and loads more rows when scrolling stops at
 * the end of a list whose length is a whole number of pages.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.activity.PhoneActivity;

/** 2: keeps the first row shown; at the end of a full page, loads the next page. */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final int index;
    public final PhoneActivity activity;

    public ScrollListener(int index, PhoneActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        activity.scrollPosition = manager.findFirstVisibleItemPosition();
        int count = activity.clientList.size();
        // A length that is a multiple of 100 is read as a last page that came back full. With 200
        // rows and row 199 visible, the next page loads; with 150 rows nothing loads. A running
        // refresh also blocks the load.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && count > 0 && count % 100 == 0
                && manager.findLastVisibleItemPosition() >= count - 1 && !activity.swipeRefreshLayout.isRefreshing()) {
            activity.loadList(false);
        }
    }
}
