package com.necer.listener;

import com.necer.calendar.MonthCalendar;

import org.joda.time.LocalDate;

/** Stand-in for the month calendar library: the checked day changed (month is 1-based). */
public interface OnCalendarChangedListener {

    void onCalendarChange(MonthCalendar calendar, int year, int month, LocalDate date);
}
