/*
 * Shows a pull-to-refresh, paged list through GiveRecordsAdapter over itemList. onCreate posts
 * PostRunnable code 15 to the refresh view and starts the first load at once. Later loads come
 * from GiveRecordsCallbacks on refresh and from LoadMoreScrollListener code 1 on scroll, and row
 * taps go to GiveRecordItemClickListener.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityClickListener;
import unnamed.BaseActivity;
import unnamed.GiveRecordItemClickListener;
import unnamed.GiveRecordsAdapter;
import unnamed.GiveRecordsCallbacks;
import unnamed.LoadMoreScrollListener;
import unnamed.PostRunnable;
import unnamed.RecordsObserver;

public class GiveNumAndGetActivity extends BaseActivity {

    public SwipeRefreshLayout swipeRefresh;
    public GiveRecordsAdapter listAdapter;
    public final ArrayList itemList = new ArrayList<>();
    public int pageNumber = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_num_and_get);
        ListView listView = findViewById(R.id.listView);
        swipeRefresh = findViewById(R.id.swipe);
        GiveRecordsAdapter adapter = new GiveRecordsAdapter();
        adapter.items = new ArrayList<>();
        adapter.inflater = LayoutInflater.from(this);
        // Assigns itemList itself, not a copy, so the adapter reads the same list object this
        // activity holds.
        adapter.items = itemList;
        listAdapter = adapter;
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new LoadMoreScrollListener(1, this));
        listView.setOnItemClickListener(new GiveRecordItemClickListener(this));
        // post queues PostRunnable to run later on the main thread, after onCreate has returned.
        swipeRefresh.post(new PostRunnable(15, this));
        loadItems(false);

        swipeRefresh.setOnRefreshListener(new GiveRecordsCallbacks(this));
        findViewById(R.id.finish).setOnClickListener(new ActivityClickListener(4, this));
    }

    public final void loadItems(final boolean isInitLoad) {
        // GiveRecordsCallbacks is both the refresh listener and the request source here. The
        // result reaches RecordsObserver code 1 on the main thread, and isInitLoad goes only to
        // the observer.
        Observable.create(new GiveRecordsCallbacks(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordsObserver(this, isInitLoad, 1));
    }
}
