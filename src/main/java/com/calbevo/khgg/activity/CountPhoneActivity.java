/*
 * Shows call statistics for one person, whose details come from the intent's "name", "grade",
 * "isMember" and "id" extras. The screen has a month calendar, seven date-range tabs, five
 * statistic texts and a paged recent-call list. onCreate finds the views and registers the tabs in
 * tabViews in a fixed order. It then wires each control to a CountPhoneCallbacks,
 * CountPhoneClickListener or LoadMoreScrollListener instance, and the integer argument of each one
 * picks its behaviour. Data comes through two RxJava pipelines that build their request on the io
 * scheduler and deliver to an observer on the main thread: loadRangeData for the statistics and
 * loadRecords for the list.
 */
package com.calbevo.khgg.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.necer.calendar.MonthCalendar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

import unnamed.BaseActivity;
import unnamed.CalendarCheckMode;
import unnamed.CommonUtils;
import com.calbevo.khgg.adapter.RecentCallAdapter;
import unnamed.CountPhoneCallbacks;
import unnamed.CountPhoneClickListener;
import unnamed.CountPhoneRangeObserver;
import unnamed.LoadMoreScrollListener;
import unnamed.PopupDismissListener;
import unnamed.PopupItemClickListener;
import unnamed.RangeDataOnSubscribe;
import unnamed.RecordsObserver;
import unnamed.RecordsOnSubscribe;

/**
 * 个人统计详情页
 */
public class CountPhoneActivity extends BaseActivity {

    public int mode = 0;

    public RelativeLayout totalLayout, recentLayout;
    /**
     * 时间区间提示
     */
    public TextView betweenText;
    /**
     * 被拨打次数
     */
    public TextView calledNumText;
    /**
     * 拨打次数
     */
    public TextView callNumText;
    /**
     * 接通率
     */
    public TextView callPercentText;
    /**
     * 时长(秒)
     */
    public TextView callSecondText;
    /**
     * 通话时长(分钟)
     */
    public TextView callMinText;

    public ImageView countDataIcon;
    public ImageView recentCallIcon;

    public MonthCalendar monthCalendar;
    /**
     * 选择一天
     */
    public TextView selectOneTab;
    /**
     * 昨日
     */
    public TextView yesterdayTab;
    /**
     * 今日
     */
    public TextView todayTab;
    /**
     * 自选时间段
     */
    public TextView mySelectDayTab;
    /**
     * 历史总计
     */
    public TextView historyAllTab;
    /**
     * 最近30天
     */
    public TextView recentThirtyTab;
    /**
     * 最近7天
     */
    public TextView recentSevenTab;
    /**
     * Tabs in the order onCreate adds them: 0 select one day, 1 yesterday, 2 today, 3 custom
     * range, 4 history total, 5 last 30 days, 6 last 7 days. selectTab works by position in this
     * list, so reordering the adds changes which index means which tab.
     */
    public final ArrayList<TextView> tabViews = new ArrayList<>();

    public SwipeRefreshLayout swipeRefresh;
    public RecentCallAdapter listAdapter;
    public final ArrayList dataList = new ArrayList<>();
    /**
     * Page counter for the recent-call list; onCreate sets it back to 1 just before the first
     * load.
     */
    public int pageNumber = 1;

    public boolean isMember;
    public String memberId;

    // 级别
    public int grade = 2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_phone);
        TextView nameText = findViewById(R.id.name);
        nameText.setText(getIntent().getStringExtra("name"));
        grade = getIntent().getIntExtra("grade", 2);
        isMember = getIntent().getBooleanExtra("isMember", false);

        betweenText = findViewById(R.id.betweenText);
        swipeRefresh = findViewById(R.id.swipe);
        totalLayout = findViewById(R.id.totalRe);
        recentLayout = findViewById(R.id.recentRe);

        calledNumText = findViewById(R.id.calledNum);
        callNumText = findViewById(R.id.callNum);
        callPercentText = findViewById(R.id.callPercent);
        callSecondText = findViewById(R.id.callSecond);
        callMinText = findViewById(R.id.callMin);

        selectOneTab = findViewById(R.id.selectOne);
        tabViews.add(selectOneTab);
        yesterdayTab = findViewById(R.id.yesterday);
        tabViews.add(yesterdayTab);
        todayTab = findViewById(R.id.today);
        tabViews.add(todayTab);
        mySelectDayTab = findViewById(R.id.mySelectDay);
        tabViews.add(mySelectDayTab);
        historyAllTab = findViewById(R.id.historyAll);
        tabViews.add(historyAllTab);
        recentThirtyTab = findViewById(R.id.recentThirty);
        tabViews.add(recentThirtyTab);
        recentSevenTab = findViewById(R.id.recentSeven);
        tabViews.add(recentSevenTab);

        countDataIcon = findViewById(R.id.countData);
        countDataIcon.setSelected(true);
        recentCallIcon = findViewById(R.id.recentCall);

        monthCalendar = findViewById(R.id.monthCalendar);

        // Highlights the today tab (index 2 in tabViews) by hand, with the same selected state and
        // white text that selectTab(2) would give. The other six tabs keep whatever state the
        // layout gives them.
        todayTab.setSelected(true);
        todayTab.setTextColor(getResources().getColor(android.R.color.white));

        monthCalendar.setCheckMode(CalendarCheckMode.SINGLE_DEFAULT_CHECKED);
        // The calendar listener and the pull-to-refresh listener are the same class, told apart by
        // the code 1 or 2.
        monthCalendar.setOnCalendarChangedListener(new CountPhoneCallbacks(this, 1));

        ListView listView = findViewById(R.id.listView);
        listAdapter = new RecentCallAdapter(this, dataList);
        listView.setAdapter(listAdapter);
        // LoadMoreScrollListener takes a screen code first and the activity second: 0 here, 1 in
        // GiveNumAndGetActivity and 2 in GroupCountActivity.
        listView.setOnScrollListener(new LoadMoreScrollListener(0, this));

        swipeRefresh.setOnRefreshListener(new CountPhoneCallbacks(this, 2));
        // Every control gets its own CountPhoneClickListener, and the codes 0 to 12 are each used
        // once across these thirteen calls. A new control therefore needs a code that none of
        // these uses.
        selectOneTab.setOnClickListener(new CountPhoneClickListener(this, 4));
        yesterdayTab.setOnClickListener(new CountPhoneClickListener(this, 8));
        todayTab.setOnClickListener(new CountPhoneClickListener(this, 9));
        mySelectDayTab.setOnClickListener(new CountPhoneClickListener(this, 10));
        historyAllTab.setOnClickListener(new CountPhoneClickListener(this, 11));
        recentThirtyTab.setOnClickListener(new CountPhoneClickListener(this, 12));
        recentSevenTab.setOnClickListener(new CountPhoneClickListener(this, 0));
        countDataIcon.setOnClickListener(new CountPhoneClickListener(this, 1));
        recentCallIcon.setOnClickListener(new CountPhoneClickListener(this, 2));
        findViewById(R.id.lastDay).setOnClickListener(new CountPhoneClickListener(this, 3));
        findViewById(R.id.nextDay).setOnClickListener(new CountPhoneClickListener(this, 5));
        ((ImageView) findViewById(R.id.tag)).setOnClickListener(new CountPhoneClickListener(this, 6));
        findViewById(R.id.finish).setOnClickListener(new CountPhoneClickListener(this, 7));

        // Set before the first loadRangeData call, so the member id is already in place when that
        // request is built from this activity.
        memberId = getIntent().getStringExtra("id");

        pageNumber = 1;
        // The first statistics request starts at today's date, taken from the current clock and
        // formatted as yyyy-MM-dd.
        loadRangeData(CommonUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"), "");
    }

    /**
     * RecordsOnSubscribe builds the request on the io scheduler and RecordsObserver gets the
     * result on the main thread, so view updates stay on the UI thread. isInitLoad goes to both;
     * the trailing 1 and 0 are per-screen codes, where GroupCountActivity passes 2 to both.
     */
    public final void loadRecords(final boolean isInitLoad) {
        Observable.create(new RecordsOnSubscribe(this, isInitLoad, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordsObserver(this, isInitLoad, 0));
    }

    /**
     * Inflates popup_count into a wrap-content PopupWindow shown below view and 20 pixels to its
     * left, and dims this window to 0.7 alpha while it shows. Both rows get a
     * PopupItemClickListener (codes 0 and 1) that also holds the popup. PopupDismissListener with
     * code 0 is registered for when the popup closes.
     */
    public void showGroupDialog(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_count, null, false);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout allTab = inflate.findViewById(R.id.gradeSelect);
        RelativeLayout newCall = inflate.findViewById(R.id.deleteMember);
        allTab.setOnClickListener(new PopupItemClickListener(this, popupWindow, 0));
        newCall.setOnClickListener(new PopupItemClickListener(this, popupWindow, 1));
        // A non-null background, outside touch and focus together let a tap outside the popup or
        // the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupDismissListener(0, this));
        popupWindow.showAsDropDown(view, -20, 0);
    }

    public final void loadRangeData(String strStartTime, String strEndTime) {
        // Argument order matters: RangeDataOnSubscribe gets the end time before the start time,
        // plus code 4, where GroupCountActivity uses 6. CountPhoneRangeObserver receives the
        // result on the main thread.
        Observable.create(new RangeDataOnSubscribe(this, strEndTime, strStartTime, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountPhoneRangeObserver(this));
    }

    public final void clearStats() {
        // Each of the five statistic texts shows a dash, so no figures from an earlier range stay
        // on screen.
        calledNumText.setText("-");
        callNumText.setText("-");
        callPercentText.setText("-");
        callSecondText.setText("-");
        callMinText.setText("-");
    }

    /**
     * Marks the tab at selectedIndex as selected with white text and resets every other tab to
     * unselected with textBlue text. For example, selectTab(1) highlights yesterday. An index
     * outside 0 to 6, such as -1, leaves all seven tabs unselected instead of throwing.
     */
    public final void selectTab(int selectedIndex) {
        for (int index = 0; index < tabViews.size(); ++index) {
            TextView tabView = tabViews.get(index);
            if (index == selectedIndex) {
                tabView.setSelected(true);
                tabView.setTextColor(getResources().getColor(android.R.color.white));
                continue;
            }
            tabView.setSelected(false);
            tabView.setTextColor(getResources().getColor(R.color.textBlue));
        }
    }
}
