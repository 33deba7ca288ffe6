/*
 * Lists invitation records with pull-to-refresh, a scroll listener and a delete mode with per-row
 * selection. The rows come from inviteList and their checked states from selectedFlags, and both
 * go to InviteInfoListAdapter. updateSelectionState turns the flags into count labels and the
 * select-all state, and clearSelection resets the flags and leaves delete mode. Loading and
 * requests run on IO threads and report to observers on the main thread.
 */
package com.calbevo.khgg.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.adapter.InviteInfoListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivityRunnable;
import unnamed.BaseActivity;
import unnamed.CheckedChangeListener;
import unnamed.DisplayUtils;
import unnamed.InviteClickListener;
import unnamed.InviteItemClickListener;
import unnamed.InviteObserver;
import unnamed.InviteTask;
import unnamed.LoadMoreScrollListener;
import unnamed.PageObserver;
import unnamed.PopupClickListener;
import unnamed.PopupDismissListener;
import unnamed.RequestSource;

public class InviteInfoActivity extends BaseActivity {
    public TextView titleView, selectedCountView, deleteButton;
    public SwipeRefreshLayout swipeRefresh, emptyRefresh;
    public LinearLayout toolbar;
    public CheckBox selectAllBox;
    public InviteInfoListAdapter inviteAdapter;

    /**
     * Page to request next; starts at 1.
     */
    public int pageNumber = 1;
    public final ArrayList inviteList = new ArrayList();
    /**
     * One Boolean per row, read by index; entries must be non-null Booleans because
     * updateSelectionState unboxes them.
     */
    public final ArrayList selectedFlags = new ArrayList();
    public static final int NONE = 0;
    public int totalCount = 0;

    /**
     * The single row runs PopupClickListener code 12 with the popup. The drop-down is shifted 85
     * dp left and 3 dp down, converted to pixels for the screen density.
     */
    public void showDeleteDialog(View anchor) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_delete_info, null, false);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout) inflate.findViewById(R.id.deleteLin)).setOnClickListener(new PopupClickListener(this, 12, popupWindow));
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupDismissListener(4, this));
        popupWindow.showAsDropDown(anchor, DisplayUtils.dp2px(this, -85.0f), DisplayUtils.dp2px(this, 3.0f));
    }

    /**
     * InviteTask 0 runs on an IO thread, and PageObserver receives isRefresh and code 4 on the
     * main thread.
     */
    public final void loadInvites(boolean isRefresh) {
        Observable.create(new InviteTask(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageObserver(this, isRefresh, 4));
    }

    public final void clearSelection() {
        // Flags are set to false, not removed, so selectedFlags keeps one entry per row.
        for (int i = 0; i < selectedFlags.size(); i++) {
            selectedFlags.set(i, Boolean.FALSE);
        }
        InviteInfoListAdapter adapter = inviteAdapter;
        adapter.setDeleteMode(false);
        adapter.notifyDataSetChanged();

        toolbar.setVisibility(View.GONE);
        // The select-all listener stays attached here, so if the box was checked, unchecking it
        // reaches CheckedChangeListener.
        selectAllBox.setChecked(false);
    }

    /**
     * RequestSource gets requestType, targetToken and code 10, and InviteObserver code 1 handles
     * the result on the main thread.
     */
    public final void sendInviteRequest(String requestType, String targetToken) {
        Observable.create(new RequestSource(this, requestType, targetToken, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteObserver(this, 1));
    }

    /**
     * Counts true flags for the labels "已选 N 项" and "删除(N)". Example: true, false, true gives 2
     * and leaves select-all unchecked since 2 ≠ 3, while all three true checks it. An empty list
     * gives 0, and the count > 0 test keeps it unchecked.
     */
    public final void updateSelectionState() {
        int count = 0;
        for (int i = 0; i < selectedFlags.size(); i++) {
            if ((Boolean) selectedFlags.get(i)) {
                count++;
            }
        }
        selectedCountView.setText("已选 " + count + " 项");
        deleteButton.setText("删除(" + count + ")");
        // Detaching the listener around setChecked stops this programmatic change from reaching
        // CheckedChangeListener.
        selectAllBox.setOnCheckedChangeListener(null);
        selectAllBox.setChecked(count > 0 && count == selectedFlags.size());
        selectAllBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_info);
        ListView listView = findViewById(R.id.listView);
        titleView = findViewById(R.id.title);
        toolbar = findViewById(R.id.toolbar);
        selectAllBox = findViewById(R.id.cb_select_all);
        selectedCountView = findViewById(R.id.tv_selected_count);
        deleteButton = findViewById(R.id.btn_delete);
        swipeRefresh = findViewById(R.id.swipe);
        emptyRefresh = findViewById(R.id.emptyView);
        InviteInfoListAdapter adapter = new InviteInfoListAdapter(this, inviteList, selectedFlags);
        inviteAdapter = adapter;
        listView.setAdapter(adapter);
        // Scroll events go to LoadMoreScrollListener with code 3.
        listView.setOnScrollListener(new LoadMoreScrollListener(3, this));
        listView.setOnItemClickListener(new InviteItemClickListener(this));
        // InviteClickListener codes 0 to 3 tell the back, tag, close and delete controls apart.
        findViewById(R.id.finish).setOnClickListener(new InviteClickListener(this, 0));
        ((ImageView) findViewById(R.id.tag)).setOnClickListener(new InviteClickListener(this, 1));
        findViewById(R.id.btn_close).setOnClickListener(new InviteClickListener(this, 2));
        deleteButton.setOnClickListener(new InviteClickListener(this, 3));
        // The posted runnable runs on the UI thread only after loadInvites below has already
        // subscribed.
        swipeRefresh.post(new ActivityRunnable(26, this));
        loadInvites(true);
        // The list and the empty view each take pull-to-refresh, with InviteTask codes 1 and 2, so
        // a refresh works even with no rows shown.
        swipeRefresh.setOnRefreshListener(new InviteTask(this, 1));
        emptyRefresh.setOnRefreshListener(new InviteTask(this, 2));
    }

    @Override
    public final void onDestroy() {
        setResult(1);
        super.onDestroy();
    }
}
