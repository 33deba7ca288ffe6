package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import unnamed.CalendarCheckMode;

/**
 * Stand-in for the month calendar library: Android's month view with one checked day. The
 * listener hears the first checked day (today, unless the mode leaves it unchecked) and every
 * change, from a tap or from the paging and jump calls.
 */
public class MonthCalendar extends CalendarView {
    private CalendarCheckMode checkMode = CalendarCheckMode.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener listener;
    private LocalDate checked = LocalDate.now();

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, day) -> check(new LocalDate(year, month + 1, day)));
    }

    public void setCheckMode(CalendarCheckMode mode) {
        checkMode = mode;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checkMode == CalendarCheckMode.SINGLE_DEFAULT_CHECKED) {
            post(() -> listener.onCalendarChange(this, checked.getYear(), checked.getMonthOfYear(), checked));
        }
    }

    /** The same day of the month before (or its last day). */
    public void toLastPager() {
        check(checked.minusMonths(1));
    }

    public void toNextPager() {
        check(checked.plusMonths(1));
    }

    /** Checks the day given as yyyy-MM-dd. */
    public void jumpDate(String date) {
        check(LocalDate.parse(date));
    }

    private void check(LocalDate date) {
        checked = date;
        setDate(date.toDate().getTime(), false, true);
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date);
        }
    }
}
