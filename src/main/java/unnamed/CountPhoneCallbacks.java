/*
 * Carries two of a member figures screen's callbacks in one class; the index tells which role an
 * instance was registered for, though neither method reads it.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.CountPhoneActivity;
import com.necer.calendar.MonthCalendar;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/** 1: a day checked on the calendar shows that day's figures; 2: a pull reloads the records. */
public class CountPhoneCallbacks implements OnCalendarChangedListener, SwipeRefreshLayout.OnRefreshListener {
    public final CountPhoneActivity activity;
    public final int index;

    public CountPhoneCallbacks(CountPhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCalendarChange(MonthCalendar calendar, int year, int month, LocalDate date) {
        // A date change counts only while the single-day tab is selected; other tabs keep their
        // range.
        if (activity.selectOneTab.isSelected()) {
            activity.loadRangeData(date.toString("yyyy-MM-dd"), "");
        }
    }

    @Override
    public void onRefresh() {
        if (activity.recentLayout.getVisibility() == View.VISIBLE) {
            activity.pageNumber = 1;
            activity.loadRecords(true);
        } else {
            // A pull on the figures view has nothing to reload, so the spinner is stopped at once.
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
