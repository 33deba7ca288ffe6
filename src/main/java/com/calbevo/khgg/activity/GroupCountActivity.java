/*
 * Same screen structure as CountPhoneActivity (calendar, seven range tabs, five statistic texts
 * and a paged recent-call list), but it reads a "teamId" string extra and is wired to
 * GroupCountCallbacks and GroupCountClickListener. Unlike CountPhoneActivity, onCreate starts both
 * pipelines: loadRecords(true) for the list and loadRangeData for today's totals. Each pipeline
 * builds its request on the io scheduler and delivers on the main thread. selectTab keeps one tab
 * highlighted by its position in tabViews.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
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
import unnamed.GroupCountCallbacks;
import unnamed.GroupCountClickListener;
import unnamed.GroupCountRangeObserver;
import unnamed.LoadMoreScrollListener;
import unnamed.RangeDataOnSubscribe;
import unnamed.RecordsObserver;
import unnamed.RecordsOnSubscribe;

public class GroupCountActivity extends BaseActivity {

    public int mode = 0;

    public RelativeLayout totalLayout, recentLayout;
    public TextView betweenText;
    public TextView calledNumText;
    public TextView callNumText;
    public TextView callPercentText;
    public TextView callSecondText;
    public TextView callMinText;

    public ImageView countDataIcon;
    public ImageView recentCallIcon;

    public MonthCalendar monthCalendar;
    public TextView selectOneTab;
    public TextView yesterdayTab;
    public TextView todayTab;
    public TextView mySelectDayTab;
    public TextView historyAllTab;
    public TextView recentThirtyTab;
    public TextView recentSevenTab;
    /**
     * Same order as in CountPhoneActivity, from select-one at 0 to last 7 days at 6; selectTab
     * depends on it.
     */
    public final ArrayList<TextView> tabViews = new ArrayList<>();

    public SwipeRefreshLayout swipeRefresh;
    public RecentCallAdapter listAdapter;
    public final ArrayList dataList = new ArrayList<>();
    /**
     * Starts at 1 and, unlike CountPhoneActivity, is not reset in onCreate.
     */
    public int pageNumber = 1;

    /**
     * Read with getStringExtra, while GiveNumActivity reads a "teamId" extra as an int; a sender
     * that puts an int under this key gives null here.
     */
    public String teamId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_count);
        TextView nameText = findViewById(R.id.name);
        nameText.setText(getIntent().getStringExtra("name"));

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

        // Highlights today (index 2) and gives the other six tabs the unselected textBlue style.
        selectTab(2);

        monthCalendar.setCheckMode(CalendarCheckMode.SINGLE_DEFAULT_CHECKED);
        monthCalendar.setOnCalendarChangedListener(new GroupCountCallbacks(this, 1));

        ListView listView = findViewById(R.id.listView);
        listAdapter = new RecentCallAdapter(this, dataList);
        listView.setAdapter(listAdapter);
        // Code 2 marks this screen for LoadMoreScrollListener.
        listView.setOnScrollListener(new LoadMoreScrollListener(2, this));

        swipeRefresh.setOnRefreshListener(new GroupCountCallbacks(this, 2));
        // Codes 0 to 11 are each used once here. The same control can carry a different code than
        // in CountPhoneActivity: recentSeven is 10 here and 0 there.
        selectOneTab.setOnClickListener(new GroupCountClickListener(this, 0));
        yesterdayTab.setOnClickListener(new GroupCountClickListener(this, 5));
        todayTab.setOnClickListener(new GroupCountClickListener(this, 6));
        mySelectDayTab.setOnClickListener(new GroupCountClickListener(this, 7));
        historyAllTab.setOnClickListener(new GroupCountClickListener(this, 8));
        recentThirtyTab.setOnClickListener(new GroupCountClickListener(this, 9));
        recentSevenTab.setOnClickListener(new GroupCountClickListener(this, 10));
        countDataIcon.setOnClickListener(new GroupCountClickListener(this, 11));
        recentCallIcon.setOnClickListener(new GroupCountClickListener(this, 1));
        findViewById(R.id.lastDay).setOnClickListener(new GroupCountClickListener(this, 2));
        findViewById(R.id.nextDay).setOnClickListener(new GroupCountClickListener(this, 3));
        findViewById(R.id.finish).setOnClickListener(new GroupCountClickListener(this, 4));

        // Set before both loads below, which run concurrently once started.
        teamId = getIntent().getStringExtra("teamId");

        loadRecords(true);
        loadRangeData(CommonUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"), "");
    }

    public final void loadRecords(final boolean refreshData) {
        // refreshData and code 2 go both to RecordsOnSubscribe and to RecordsObserver.
        Observable.create(new RecordsOnSubscribe(this, refreshData, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordsObserver(this, refreshData, 2));
    }

    public final void loadRangeData(String strStartTime, String strEndTime) {
        // End time comes before start time in RangeDataOnSubscribe's arguments, with this screen's
        // code 6 instead of CountPhoneActivity's 4.
        Observable.create(new RangeDataOnSubscribe(this, strEndTime, strStartTime, 6)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupCountRangeObserver(this));
    }

    public final void clearStats() {
        // Shows a dash in every statistic text so no earlier figures remain.
        calledNumText.setText("-");
        callNumText.setText("-");
        callPercentText.setText("-");
        callSecondText.setText("-");
        callMinText.setText("-");
    }

    /**
     * Same rule as CountPhoneActivity.selectTab: one tab is white and selected and the rest are
     * textBlue, and an index outside 0 to 6 clears all seven.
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
