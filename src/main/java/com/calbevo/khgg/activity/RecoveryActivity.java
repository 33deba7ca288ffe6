/*
 * Shows a list of records through RecoveryAdapter, with pull-to-refresh and a scroll listener. The
 * activity is passed to the adapter as its RecoveryView, and getNumberRecord, called through that
 * interface, resets to page 1 and reloads. Loading runs RecoveryTask on an IO thread and hands
 * results to PageObserver on the main thread.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.adapter.RecoveryAdapter;
import com.calbevo.khgg.mView.RecoveryView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.LoadMoreScrollListener;
import unnamed.PageObserver;
import unnamed.RecoveryClickListener;
import unnamed.RecoveryTask;
import unnamed.RefreshRunnable;

public class RecoveryActivity extends BaseActivity implements RecoveryView {
    public SwipeRefreshLayout swipeRefresh;
    public RecoveryAdapter recoveryAdapter;

    /**
     * Page to request next; getNumberRecord puts it back to 1.
     */
    public int pageNumber = 1;
    public final ArrayList recoveryList = new ArrayList();

    public static final int NONE = 0;

    /**
     * isRefresh and code 5 are passed to PageObserver.
     */
    public final void loadRecords(boolean isRefresh) {
        Observable.create(new RecoveryTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageObserver(this, isRefresh, 5));
    }

    @Override
    public void getNumberRecord(boolean isReplace) {
        // Its only caller is a take-back, which changes the shares shown: read them again from page 1.
        pageNumber = 1;
        loadRecords(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery);
        ListView listView = findViewById(R.id.listView);
        swipeRefresh = findViewById(R.id.swipe);
        RecoveryAdapter adapter = new RecoveryAdapter(this, recoveryList, this);
        recoveryAdapter = adapter;
        listView.setAdapter(adapter);

        findViewById(R.id.finish).setOnClickListener(new RecoveryClickListener(this, 0));
        findViewById(R.id.reAll).setOnClickListener(new RecoveryClickListener(this, 1));
        listView.setOnScrollListener(new LoadMoreScrollListener(5, this));
        // The posted RefreshRunnable runs on the UI thread after loadRecords below has subscribed.
        swipeRefresh.post(new RefreshRunnable(14, this));
        loadRecords(false);
        // A separate RecoveryTask instance serves as the refresh listener.
        swipeRefresh.setOnRefreshListener(new RecoveryTask(this));
    }
}
