/*
 * Maps each tap index on the team figures screen to a tab and a load. Fixed ranges get their start
 * and end from CountPhoneClickListener.range, and the custom range comes from the pickRange
 * callback. The calendar tab shows the month calendar and leaves loading to GroupCountCallbacks.
 * Indexes 11 and 1 switch between the figures and records layouts.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.activity.GroupCountActivity;

/**
 * The team figures screen's taps: 0 a day from the calendar, 5 yesterday, 6 today, 7 a range of
 * one's choice, 8 all time, 9 the last 30 days, 10 the last 7 days; 11 the figures, 1 the call
 * records; 2 and 3 the month before and after; 4 back.
 */
public class GroupCountClickListener implements View.OnClickListener {
    public final GroupCountActivity activity;
    public final int index;

    public GroupCountClickListener(GroupCountActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.selectTab(0);
                activity.monthCalendar.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
            case 8:
            case 9:
            case 10: {
                // Maps the tap index to a tab number: 5 gives 1 and 6 gives 2, and the rest
                // subtract 4, so 8 gives 4, 9 gives 5 and 10 gives 6. Tabs 0 and 3 belong to the
                // calendar and the custom range.
                int tab = index == 5 ? 1 : index == 6 ? 2 : index - 4;
                activity.selectTab(tab);
                activity.monthCalendar.setVisibility(View.GONE);
                String[] range = CountPhoneClickListener.range(tab);
                activity.loadRangeData(range[0], range[1]);
                break;
            }
            case 7:
                // Tab 3 is selected and data loaded only once the picker reports a start and end
                // through the callback.
                CountPhoneClickListener.pickRange(activity, (start, end) -> {
                    activity.selectTab(3);
                    activity.monthCalendar.setVisibility(View.GONE);
                    activity.loadRangeData(start, end);
                });
                break;
            case 11:
            case 1:
                // Both icons and both layouts are set on every tap, so exactly one is visible and
                // marked; switching to records reloads them from page 1.
                activity.countDataIcon.setSelected(index == 11);
                activity.recentCallIcon.setSelected(index == 1);
                activity.totalLayout.setVisibility(index == 11 ? View.VISIBLE : View.GONE);
                activity.recentLayout.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
                if (index == 1) {
                    activity.pageNumber = 1;
                    activity.loadRecords(true);
                }
                break;
            case 2:
                activity.monthCalendar.toLastPager();
                break;
            case 3:
                activity.monthCalendar.toNextPager();
                break;
            case 4:
                activity.finish();
                break;
        }
    }
}
