package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.activity.GroupManageActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.function.BiConsumer;

/**
 * A member's figures screen's taps: 4 a day from the calendar, 8 yesterday, 9 today, 10 a range
 * of one's choice, 11 all time, 12 the last 30 days, 0 the last 7 days; 1 the figures, 2 the call
 * records; 3 and 5 the month before and after; 6 the member menu (a manager above the member);
 * 7 back.
 */
public class CountPhoneClickListener implements View.OnClickListener {
    public final CountPhoneActivity activity;
    public final int index;

    public CountPhoneClickListener(CountPhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 4:
                activity.selectTab(0);
                activity.monthCalendar.setVisibility(View.VISIBLE);
                break;
            case 8:
            case 9:
            case 11:
            case 12:
            case 0: {
                int tab = index == 0 ? 6 : index == 8 ? 1 : index == 9 ? 2 : index == 11 ? 4 : 5;
                activity.selectTab(tab);
                activity.monthCalendar.setVisibility(View.GONE);
                String[] range = range(tab);
                activity.loadRangeData(range[0], range[1]);
                break;
            }
            case 10:
                pickRange(activity, (start, end) -> {
                    activity.selectTab(3);
                    activity.monthCalendar.setVisibility(View.GONE);
                    activity.loadRangeData(start, end);
                });
                break;
            case 1:
            case 2:
                activity.countDataIcon.setSelected(index == 1);
                activity.recentCallIcon.setSelected(index == 2);
                activity.totalLayout.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
                activity.recentLayout.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
                if (index == 2) {
                    activity.pageNumber = 1;
                    activity.loadRecords(true);
                }
                break;
            case 3:
                activity.monthCalendar.toLastPager();
                break;
            case 5:
                activity.monthCalendar.toNextPager();
                break;
            case 6:
                if (GroupManageActivity.currentGrade < activity.grade) {
                    activity.showGroupDialog(v);
                }
                break;
            case 7:
                activity.finish();
                break;
        }
    }

    /**
     * The start and end day of a tab: 1 yesterday, 2 today, 4 all time ("", ""), 5 the last 30
     * days, 6 the last 7 days; an empty end means the start day alone.
     */
    public static String[] range(int tab) {
        String today = CommonUtils.formatDate(new Date().getTime(), "yyyy-MM-dd");
        switch (tab) {
            case 1:
                return new String[]{CommonUtils.formatDate(new Date().getTime() - 24L * 3600 * 1000, "yyyy-MM-dd"), ""};
            case 4:
                return new String[]{"", ""};
            case 5:
                return new String[]{Utils.getLastMonthDay(), today};
            case 6:
                return new String[]{Utils.getLastWeek(), today};
            default:
                return new String[]{today, ""};
        }
    }

    /** Asks for a start day, then an end day, and hands both on as yyyy-MM-dd. */
    public static void pickRange(Context context, BiConsumer<String, String> picked) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog start = new DatePickerDialog(context, (view, y, m, d) -> {
            String from = String.format("%04d-%02d-%02d", y, m + 1, d);
            DatePickerDialog end = new DatePickerDialog(context, (view2, y2, m2, d2) -> {
                String to = String.format("%04d-%02d-%02d", y2, m2 + 1, d2);
                picked.accept(from.compareTo(to) <= 0 ? from : to, from.compareTo(to) <= 0 ? to : from);
            }, y, m, d);
            end.setTitle("结束日期");
            end.show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        start.setTitle("开始日期");
        start.show();
    }
}
