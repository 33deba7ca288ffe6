/*
 * Shows one day's call figures under a month calendar, starting from today's date written as
 * year-month-day. Five result texts are kept in public fields. The calendar uses
 * DataCalendarListener, the less and add buttons use DayStepClickListener codes 0 and 1, and the
 * back button uses ActivityClickListener code 1, each given this activity.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.necer.calendar.MonthCalendar;

import java.util.Calendar;

import unnamed.ActivityClickListener;
import unnamed.BaseActivity;
import unnamed.DataCalendarListener;
import unnamed.DayStepClickListener;

public class DataActivity extends BaseActivity {

    /**
     * month is 1-based (January is 1), unlike java.util.Calendar, which is why onCreate adds 1 and
     * getDaysInMonth subtracts 1.
     */
    public int year, month, day;
    public TextView dateText;

    public TextView connectedText;
    public TextView connectedRateText;
    public TextView avgDurationText;
    public TextView durationText;
    public TextView totalText;

    /**
     * Sets the calendar to day 1 of the given month, then rolls DATE back by one. A roll wraps
     * inside the month instead of moving into the previous one, so day 1 becomes the month's last
     * day. For example, month 4 gives 30 and a non-leap February gives 28. The activity argument
     * is not read.
     */
    public static int getDaysInMonth(DataActivity activity, int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, 1);
        cal.roll(Calendar.DATE, -1);
        int maxDate = cal.get(Calendar.DATE);
        return maxDate;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        MonthCalendar monthCalendar = findViewById(R.id.monthCalendar);

        monthCalendar.setOnCalendarChangedListener(new DataCalendarListener(this));

        Calendar calendar = Calendar.getInstance();
        dateText = findViewById(R.id.date);

        TextView lessText = findViewById(R.id.less);

        TextView addText = findViewById(R.id.add);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Numbers are joined without zero padding, so a single-digit month or day shows as one
        // digit.
        dateText.setText(year + "-" + month + "-" + day);

        connectedText = findViewById(R.id.tv_connected);
        connectedRateText = findViewById(R.id.tv_connectedRate);
        avgDurationText = findViewById(R.id.tv_avgDuration);
        durationText = findViewById(R.id.tv_duration);
        totalText = findViewById(R.id.tv_total);

        lessText.setOnClickListener(new DayStepClickListener(this, monthCalendar, 0));
        addText.setOnClickListener(new DayStepClickListener(this, monthCalendar, 1));
        findViewById(R.id.backFinish).setOnClickListener(new ActivityClickListener(1, this));
    }
}
