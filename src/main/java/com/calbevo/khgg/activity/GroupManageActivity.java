/*
 * Shows one team at a time: its name, date and call statistics, its member list, and menus to
 * switch, create, join or manage teams. On creation it loads the team list on an IO thread using
 * the name saved under "last_team", and GroupListObserver receives that name on the main thread.
 * The public lists and selectedGroupIndex are shared with the listeners, loaders and adapters that
 * are handed this activity. A main-thread Handler runs a GroupTask one second after creation and
 * drops it in onDestroy, which also saves the selected group's name for the next opening.
 */
package com.calbevo.khgg.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.adapter.TeamUserAdapter;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.model.TeamList;
import com.calbevo.khgg.model.TeamUser;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.BaseActivity;
import unnamed.ConfirmInputListener;
import unnamed.DeleteResultDismissListener;
import unnamed.DialogButtonListener;
import unnamed.GroupAdapter;
import unnamed.GroupListLoader;
import unnamed.GroupListObserver;
import unnamed.GroupManageClickListener;
import unnamed.GroupMenuClickListener;
import unnamed.GroupSelectListener;
import unnamed.GroupTask;
import unnamed.LoginStore;
import unnamed.MemberItemClickListener;
import unnamed.PopupDismissListener;
import unnamed.PrefsUtil;
import unnamed.TeamRequestObserver;
import unnamed.TeamRequestSource;
import unnamed.UiHelper;

public class GroupManageActivity extends BaseActivity {
    public TextView redPointView, timeView, groupIdView, calledNumView, callNumView, callPercentView, callSecondView, callMinView, groupNameView;
    public ImageView tagIcon, mailIcon, pullIcon;
    public RelativeLayout mainLayout, createLayout, joinLayout;
    public Button moreGroupButton;
    public SwipeRefreshLayout swipeRefresh;
    public ListView listView;
    public GroupAdapter groupAdapter;
    public TeamUserAdapter memberAdapter;

    /**
     * Static, so every instance of this activity shares the grade and selected index, and both
     * outlive any one instance; currentGrade starts at 2, the grade for which applyUserGrade hides
     * the management controls.
     */
    public static int currentGrade = 2, selectedGroupIndex = 0;
    /**
     * Holds TeamList.DataBean entries; GroupAdapter is given this same list object, so changes
     * appear after notifyDataSetChanged.
     */
    public final ArrayList groupList = new ArrayList();
    /**
     * Holds TeamUser.DataBean entries; applyUserGrade searches it for the logged-in user.
     */
    public final ArrayList memberList = new ArrayList();
    public final ArrayList auxList = new ArrayList();

    public Handler handler;
    /**
     * Kept so the pending task can be removed from handler before a new one is posted and again on
     * destroy.
     */
    public GroupTask pollTask = null;
    public int pendingCount = 0;
    public String typeCode = "2";

    /**
     * Opens a drop-down below the given view with six rows; each row's GroupMenuClickListener gets
     * the popup and a code from 0 to 5 that tells the rows apart.
     */
    public void showMenu(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_group, null, false);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((RelativeLayout) inflate.findViewById(R.id.newGroupUser)).setOnClickListener(new GroupMenuClickListener(this, popupWindow, 0));
        ((RelativeLayout) inflate.findViewById(R.id.giveNum)).setOnClickListener(new GroupMenuClickListener(this, popupWindow, 1));
        ((RelativeLayout) inflate.findViewById(R.id.rabbishUse)).setOnClickListener(new GroupMenuClickListener(this, popupWindow, 2));
        ((RelativeLayout) inflate.findViewById(R.id.renameGroup)).setOnClickListener(new GroupMenuClickListener(this, popupWindow, 3));
        ((RelativeLayout) inflate.findViewById(R.id.createNewGroup)).setOnClickListener(new GroupMenuClickListener(this, popupWindow, 4));
        ((RelativeLayout) inflate.findViewById(R.id.deleteGroup)).setOnClickListener(new GroupMenuClickListener(this, popupWindow, 5));

        // An empty background, outside touch and focus together let a tap outside the popup or the
        // back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the whole activity window to 70% alpha while the popup is showing.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupDismissListener(1, this));
        popupWindow.showAsDropDown(view);
    }

    /**
     * Builds the member request for teamName on an IO thread and hands its result to
     * TeamRequestObserver on the main thread, where views may be touched.
     */
    public static void loadMembers(GroupManageActivity activity, String teamName) {
        Observable.create(new TeamRequestSource(activity, teamName, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeamRequestObserver(activity));
    }

    /**
     * Uses teamName as the title and resultText as the message. However the dialog closes,
     * DeleteResultDismissListener then runs with the team name; setting it after show() still
     * works because dismissal comes later.
     */
    public final void showDeleteResultDialog(String teamName, String resultText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_group_delete_result, null, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView messageView = view.findViewById(R.id.newEdit);
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(teamName);
        messageView.setText(resultText);
        ((Button) view.findViewById(R.id.confirm)).setOnClickListener(new DialogButtonListener(dialog, 11));
        dialog.show();
        dialog.setOnDismissListener(new DeleteResultDismissListener(this, teamName));
    }

    /**
     * The EditText and dialog go to ConfirmInputListener with code 0, so the typed name is read at
     * click time, not here.
     */
    public final void showCreateGroupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_create_group, null, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        EditText newNameView = view.findViewById(R.id.newEdit);
        ((Button) view.findViewById(R.id.confirm)).setOnClickListener(new ConfirmInputListener(this, newNameView, dialog, 0));
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(new DialogButtonListener(dialog, 4));
        dialog.show();
    }

    public final void loadGroupByName(String groupName) {
        // post queues GroupTask 0 to run on the UI thread after the current work. The group list
        // load below starts at once on an IO thread, and GroupListObserver gets groupName along
        // with the result.
        swipeRefresh.post(new GroupTask(this, 0));
        Observable.create(new GroupListLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupListObserver(this, groupName));
    }

    /**
     * Finds the logged-in user's row by id and copies its grade into currentGrade. Grade 2 hides
     * the more-groups button, the stats block and the tag icon, and any other grade shows them. If
     * no row matches, including when memberList is empty, it shows "You have been removed from the
     * current team" and finishes.
     */
    public final void applyUserGrade() {
        LoginInfo.DataBean loginUser = LoginStore.getLoginData(this);
        int i = 0;
        while (true) {
            ArrayList list = memberList;
            if (i < list.size()) {
                // Example: member ids 7 and 9 with login id 9 and grade 1: the second row matches,
                // and all three controls become visible.
                if (((TeamUser.DataBean) list.get(i)).getId() == loginUser.getUser_id()) {
                    currentGrade = ((TeamUser.DataBean) list.get(i)).getGrade();
                    LinearLayout statsLayout = findViewById(R.id.mainLin);
                    if (currentGrade == 2) {
                        moreGroupButton.setVisibility(View.GONE);
                        statsLayout.setVisibility(View.GONE);
                        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for
                        // the other two views.
                        tagIcon.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        moreGroupButton.setVisibility(View.VISIBLE);
                        statsLayout.setVisibility(View.VISIBLE);
                        tagIcon.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                i++;
            } else {
                Toaster.show("您已被移出当前团队");
                finish();
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the selected group by name. When selectedGroupIndex is past
        // the end of groupList, an empty name is passed instead of reading out of range; other
        // codes only reach the superclass.
        if (requestCode == 2001) {
            if (groupList.size() > selectedGroupIndex) {
                loadGroupByName(((TeamList.DataBean) groupList.get(selectedGroupIndex)).getName());
            } else {
                loadGroupByName("");
            }
        } else if (requestCode == 2002) {
            if (groupList.size() > selectedGroupIndex) {
                loadGroupByName(((TeamList.DataBean) groupList.get(selectedGroupIndex)).getName());
            } else {
                loadGroupByName("");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage);
        redPointView = findViewById(R.id.redPoint);
        tagIcon = findViewById(R.id.tag);
        timeView = findViewById(R.id.time);
        mailIcon = findViewById(R.id.mail);
        moreGroupButton = findViewById(R.id.moreGroup);
        groupIdView = findViewById(R.id.groupId);
        calledNumView = findViewById(R.id.calledNum);
        callNumView = findViewById(R.id.callNum);
        callPercentView = findViewById(R.id.callPercent);
        callMinView = findViewById(R.id.callMin);
        callSecondView = findViewById(R.id.callSecond);
        groupNameView = findViewById(R.id.groupName);
        pullIcon = findViewById(R.id.pullIcon);
        createLayout = findViewById(R.id.createRe);
        joinLayout = findViewById(R.id.joinRe);
        mainLayout = findViewById(R.id.mainRe);
        listView = findViewById(R.id.listView);

        // memberList and auxList both go to the member adapter, which backs the list view.
        TeamUserAdapter adapter = new TeamUserAdapter(this, memberList, auxList);
        memberAdapter = adapter;
        listView.setAdapter(adapter);
        swipeRefresh = findViewById(R.id.swipe);
        // A pull-to-refresh gesture runs a new GroupListLoader as the listener.
        swipeRefresh.setOnRefreshListener(new GroupListLoader(this));
        // Filled by direct field assignment, so dataList is the very groupList object this
        // activity keeps.
        GroupAdapter groupAdapt = new GroupAdapter();
        new ArrayList();
        groupAdapt.activity = this;
        groupAdapt.dataList = groupList;
        groupAdapt.inflater = LayoutInflater.from(this);
        groupAdapter = groupAdapt;
        // Today's date as year, month, day and full weekday name, with the weekday in the device's
        // default locale.
        timeView.setText(new SimpleDateFormat("yyyy年MM月dd日 EEEE").format(Long.valueOf(new Date().getTime())));
        // Each control gets a GroupManageClickListener whose code, 0 to 7, tells it which control
        // was tapped.
        findViewById(R.id.finish).setOnClickListener(new GroupManageClickListener(this, 0));
        createLayout.setOnClickListener(new GroupManageClickListener(this, 1));
        joinLayout.setOnClickListener(new GroupManageClickListener(this, 2));
        tagIcon.setOnClickListener(new GroupManageClickListener(this, 3));
        findViewById(R.id.pullLin).setOnClickListener(new GroupManageClickListener(this, 4));
        mailIcon.setOnClickListener(new GroupManageClickListener(this, 5));
        redPointView.setOnClickListener(new GroupManageClickListener(this, 6));
        moreGroupButton.setOnClickListener(new GroupManageClickListener(this, 7));
        // Removes any earlier task before posting, so only one task held in pollTask is ever
        // pending.
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
            pollTask = null;
        }
        if (handler == null) {
            // Bound to the main looper, so the posted task runs on the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        GroupTask task = new GroupTask(this, 1);
        pollTask = task;
        // GroupTask 1 runs after 1000 ms.
        handler.postDelayed(task, 1000);
        // Reopens the team whose name was stored under "last_team".
        loadGroupByName(PrefsUtil.getString("last_team"));
        listView.setOnItemClickListener(new MemberItemClickListener(this));
    }

    @Override
    public final void onDestroy() {
        // If groupList is empty or the index is past its end, get throws and the save is skipped;
        // the catch lets destroy carry on.
        try {
            PrefsUtil.putString("" + ((TeamList.DataBean) groupList.get(selectedGroupIndex)).getName(), "last_team");
        } catch (Exception e) {
            // ignored
        }
        // Removing the pending task keeps it from running against a destroyed activity.
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
            pollTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, not only at creation.
        UiHelper.initStatusBar(this);
        UiHelper.initWindowStyle(this);
    }

    /**
     * Shows the groups in a drop-down backed by the shared groupAdapter; notifyDataSetChanged
     * makes it reflect groupList as it is now, and the popup sits 20 px left of the anchor.
     */
    public void showGroupDialog(View anchor) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_group_select, null, false);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView groupListView = inflate.findViewById(R.id.listGroup);
        groupListView.setAdapter(groupAdapter);
        groupListView.setOnItemClickListener(new GroupSelectListener(this, popupWindow));
        groupAdapter.notifyDataSetChanged();
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupDismissListener(1, this));
        popupWindow.showAsDropDown(anchor, -20, 0);
    }
}
