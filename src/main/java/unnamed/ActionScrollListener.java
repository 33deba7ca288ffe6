/*
 * Pages the message list. When scrolling stops at the bottom, it advances UserMsgActivity's page
 * counter, shows the spinner and requests the next page.
 */
package unnamed;

import android.widget.AbsListView;

import com.calbevo.khgg.activity.UserMsgActivity;

/** 8: at the end of the message list, loads the next page while the last one came back full. */
public class ActionScrollListener implements AbsListView.OnScrollListener {
    public final int index;
    public final UserMsgActivity activity;

    public ActionScrollListener(int index, UserMsgActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // All four conditions must hold: scrolling has stopped, the last row is visible, the last
        // load brought at least 20 items, and no refresh is running. The refresh check prevents a
        // second request while one is in flight. A last page of 12 items ends paging.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                && activity.loadCount >= 20 && !activity.refreshLayout.isRefreshing()) {
            // The page is advanced before loadMessages(false) runs, so the request asks for the
            // following page.
            activity.page++;
            activity.refreshLayout.setRefreshing(true);
            activity.loadMessages(false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
