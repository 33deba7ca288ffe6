/*
 * Lists messages with pull-to-refresh, scroll paging and a multi-select delete mode. messages and
 * selectedStates are the same list instances the InfoListAdapter holds, so any change to them
 * needs notifyDataSetChanged. onCreate wires the buttons, loads the first batch with
 * loadMessages(true) and connects both swipe layouts to MessageListTask. loadMessages runs
 * MessageListTask on an io thread and hands its result, with the refresh flag, to
 * LoadResultConsumer. exitEditMode and updateSelectionUi keep the toolbar, select-all box and
 * counters in step with selectedStates.
 */
package com.calbevo.khgg.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.adapter.InfoListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActionCheckedListener;
import unnamed.ActionDismissListener;
import unnamed.ActionScrollListener;
import unnamed.BaseActivity;
import unnamed.DisplayUtils;
import unnamed.LoadResultConsumer;
import unnamed.MessageItemClickListener;
import unnamed.MessageListTask;
import unnamed.PopupActionClickListener;
import unnamed.PostedRunnable;
import unnamed.UserMsgClickListener;

/**
 * 消息类
 */


public class UserMsgActivity extends BaseActivity {


    /**
     * A raw list of Boolean flags, one per message position; reads must cast, as updateSelectionUi
     * does.
     */
    public final ArrayList selectedStates = new ArrayList(); // is selected

    public int loadCount = 0;
    public TextView title;
    public LinearLayout toolbar;
    public CheckBox selectAllBox;
    public TextView selectedCountView;
    public TextView deleteButton;
    public SwipeRefreshLayout refreshLayout;
    public InfoListAdapter messageAdapter;
    /**
     * Page numbering starts at 1.
     */
    public int page = 1;
    public final ArrayList messages = new ArrayList();
    public SwipeRefreshLayout emptyRefreshLayout;
    public static final int DEFAULT_VALUE = 0;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg);

        ListView listView = findViewById(R.id.listView);
        title = findViewById(R.id.title);
        toolbar = findViewById(R.id.toolbar);
        selectAllBox = findViewById(R.id.cb_select_all);
        selectedCountView = findViewById(R.id.tv_selected_count);
        deleteButton = findViewById(R.id.btn_delete);
        refreshLayout = findViewById(R.id.swipe);
        emptyRefreshLayout = findViewById(R.id.emptyView);

        // 初始化适配器
        // The adapter and the activity share the same list instances.
        InfoListAdapter adapter = new InfoListAdapter(this, messages, selectedStates);

        messageAdapter = adapter;
        listView.setAdapter(adapter);

        // 设置返回按钮功能
        findViewById(R.id.finish).setOnClickListener(new UserMsgClickListener(this, DEFAULT_VALUE));
        // 设置多选功能按钮
        findViewById(R.id.tag).setOnClickListener(new UserMsgClickListener(this, 1));
        // 设置退出功能按钮
        findViewById(R.id.btn_close).setOnClickListener(new UserMsgClickListener(this, 2));
        // 删除选中消息功能
        deleteButton.setOnClickListener(new UserMsgClickListener(this, 3));

        // 滚动加载
        listView.setOnScrollListener(new ActionScrollListener(8, this));

        // 点击消息唤起消息详情
        listView.setOnItemClickListener(new MessageItemClickListener(this));

        // post queues the runnable on the UI thread to run after the current layout pass, not
        // inline.
        refreshLayout.post(new PostedRunnable(DEFAULT_VALUE, this));


        // The first load is flagged as a refresh.
        loadMessages(true);


        // Codes 0 and 1 tell the two swipe layouts apart; loadMessages uses code 2 for the loading
        // task.
        refreshLayout.setOnRefreshListener(new MessageListTask(this, DEFAULT_VALUE));
        emptyRefreshLayout.setOnRefreshListener(new MessageListTask(this, 1));


    }

    /**
     * Every load, whether a refresh or a further page, goes through here; isRefresh is passed to
     * the consumer unchanged.
     */
    public final void loadMessages( boolean isRefresh) {
        Observable.create(new MessageListTask(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadResultConsumer(this, isRefresh, 7));
    }

    public void showDeleteDialog(View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_delete_info, null, false);
        PopupWindow popup = new PopupWindow(dialogView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        dialogView.findViewById(R.id.deleteLin).setOnClickListener(new PopupActionClickListener(this, 23, popup));

        // 设置透明背景
        popup.setBackgroundDrawable(new ColorDrawable());
        // 设置点击外部区域可使popup消失
        popup.setOutsideTouchable(true);
        // 设置该popup能够获得焦点
        popup.setFocusable(true);
        // The activity window is dimmed to 0.7 alpha while the popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // 设置popup关闭时的回调
        popup.setOnDismissListener(new ActionDismissListener(8, this));

        // 在锚点视图下方弹出，水平偏移 -85dp，垂直偏移 3dp
        popup.showAsDropDown(view, DisplayUtils.dpToPx(this, -85.0f), DisplayUtils.dpToPx(this, 3));

    }

    /**
     * Flags are set to false in place rather than cleared, so the list keeps one entry per
     * message.
     */
    public final void exitEditMode() {
        for (int i = 0; i < selectedStates.size(); i++) {
            selectedStates.set(i, false);
        }
        messageAdapter.setDeleteMode(false);
        messageAdapter.notifyDataSetChanged();
        toolbar.setVisibility(View.GONE);
        selectAllBox.setChecked(false);
    }

    /**
     * Example: 3 of 5 flags true shows "已选 3 项" and "删除(3)" with the box unchecked, while 5 of 5
     * checks it. An empty list stays unchecked because count must be above 0.
     */
    public final void updateSelectionUi() {
        int count = 0;
        for (int i = 0; i < selectedStates.size(); i++) {
            if ((boolean) selectedStates.get(i)) {
                count++;
            }
        }
        selectedCountView.setText("已选 " + count + " 项");
        deleteButton.setText("删除(" + count + ")");
        // The listener is detached so that the programmatic setChecked does not trigger it, then
        // reattached.
        selectAllBox.setOnCheckedChangeListener(null);
        selectAllBox.setChecked(count > 0 && count == selectedStates.size());
        selectAllBox.setOnCheckedChangeListener(new ActionCheckedListener(this, 2));
    }
}
