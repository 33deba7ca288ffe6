/*
 * Steps the data screen's day back or forward by one without writing its fields; it only asks the
 * calendar to jump to the new date, padded as yyyy-MM-dd.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.activity.DataActivity;
import com.necer.calendar.MonthCalendar;

/** 0: the day before, 1: the day after, across month ends; the calendar checks it. */
public class DayStepClickListener implements View.OnClickListener {
    public final DataActivity activity;
    public final MonthCalendar calendar;
    public final int index;

    public DayStepClickListener(DataActivity activity, MonthCalendar calendar, int index) {
        this.activity = activity;
        this.calendar = calendar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        int year = activity.year, month = activity.month, day = activity.day;
        if (index == 0) {
            day--;
            if (day < 1) {
                month--;
                if (month < 1) {
                    month = 12;
                    year--;
                }
                // Stepping back from the first day lands on the last day of the month before, e.g.
                // day 1 of month 1 becomes day 31 of month 12 of the year before.
                day = DataActivity.getDaysInMonth(activity, year, month);
            }
        } else {
            day++;
            // Month is 1-based here, matching the wrap checks against 12 and 1.
            if (day > DataActivity.getDaysInMonth(activity, year, month)) {
                day = 1;
                month++;
                if (month > 12) {
                    month = 1;
                    year++;
                }
            }
        }
        calendar.jumpDate(String.format("%04d-%02d-%02d", year, month, day));
    }
}
