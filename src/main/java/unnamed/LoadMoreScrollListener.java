/*
 * Scroll listener shared by several list screens. When scrolling settles with the last row
 * visible, index picks the activity type that activity is cast to; that screen's page counter is
 * advanced and its loader is called with false, meaning load-more. Indexes 0–3 and 5 infer another
 * page from the row count being a multiple of 20, 6 compares currentPage with pageCount, and 7
 * reads hasMore. Each branch skips while that screen's swipe refresh is spinning, so a pull and a
 * load-more do not overlap. Index 4 or any unlisted value does nothing.
 */
package unnamed;

import android.widget.AbsListView;

import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.activity.GiveNumAndGetActivity;
import com.calbevo.khgg.activity.GroupCountActivity;
import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.activity.RecoveryActivity;
import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.activity.RewardNoteActivity;
import com.calbevo.khgg.adapter.RewardListAdapter;

/**
 * At the end of a list, loads its next page while the last one came back full: 0 a member's
 * call records, 1 share-outs, 2 the team's call records, 3 invitations, 5 shares, 6 rewards,
 * 7 withdrawals.
 */
public class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    /**
     * Chooses the branch, so activity must be of the type that branch casts to, or the first stop
     * at the bottom throws ClassCastException.
     */
    public final int index;
    public final Object activity;

    public LoadMoreScrollListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only when idle, non-empty and at the end; e.g. 40 rows with last visible position
        // 39 passes, position 38 returns.
        if (scrollState != SCROLL_STATE_IDLE || view.getCount() == 0 || view.getLastVisiblePosition() < view.getCount() - 1) {
            return;
        }
        // Assumes pages of 20: 40 rows suggests the last page was full, 45 means it was short and
        // nothing more is asked; a list ending exactly on a multiple triggers one more request.
        boolean fullPage = view.getCount() % 20 == 0;
        switch (index) {
            case 0: {
                CountPhoneActivity a = (CountPhoneActivity) activity;
                if (fullPage && !a.swipeRefresh.isRefreshing()) {
                    a.pageNumber++;
                    a.loadRecords(false);
                }
                break;
            }
            case 1: {
                GiveNumAndGetActivity a = (GiveNumAndGetActivity) activity;
                if (fullPage && !a.swipeRefresh.isRefreshing()) {
                    a.pageNumber++;
                    a.loadItems(false);
                }
                break;
            }
            case 2: {
                GroupCountActivity a = (GroupCountActivity) activity;
                if (fullPage && !a.swipeRefresh.isRefreshing()) {
                    a.pageNumber++;
                    a.loadRecords(false);
                }
                break;
            }
            case 3: {
                InviteInfoActivity a = (InviteInfoActivity) activity;
                if (fullPage && !a.swipeRefresh.isRefreshing()) {
                    a.pageNumber++;
                    a.loadInvites(false);
                }
                break;
            }
            case 5: {
                RecoveryActivity a = (RecoveryActivity) activity;
                if (fullPage && !a.swipeRefresh.isRefreshing()) {
                    a.pageNumber++;
                    a.loadRecords(false);
                }
                break;
            }
            case 6: {
                RewardActivity a = (RewardActivity) activity;
                // Counts pages rather than rows, using the page total the reward screen holds.
                if (a.currentPage < a.pageCount && !a.swipeRefresh.isRefreshing()) {
                    a.currentPage++;
                    // RewardListAdapter.flag chooses which of the reward screen's two loaders
                    // fetches the next page.
                    if (RewardListAdapter.flag) {
                        a.loadMoreRewards(false);
                    } else {
                        a.loadRewards(false);
                    }
                }
                break;
            }
            case 7: {
                RewardNoteActivity a = (RewardNoteActivity) activity;
                // hasMore is set by PagedLoadObserver from whether the last withdrawal page had 20
                // or more rows.
                if (a.hasMore && !a.swipeRefresh.isRefreshing()) {
                    a.currentPage++;
                    a.loadNotes(false);
                }
                break;
            }
        }
    }

    /**
     * Left empty: only the settle event in onScrollStateChanged is used.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
