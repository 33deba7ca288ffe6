/*
 * Shows customers grouped by category tabs and lets the user add, edit, move and bulk-delete them,
 * manage the categories, send SMS templates and dial a customer. Every server call runs inside an
 * RxJava Observable on the io scheduler and delivers the response body to a main-thread Consumer;
 * the string "s" stands for an IOException. listPhone and listFlag are index-aligned per row.
 * listClientType, listIds, listEdit and listEditContent are index-aligned per category, and
 * getClientType rebuilds them together. Dialing sets callStatus, the telephony listener follows
 * OFFHOOK and IDLE, and a worker thread waits on CALL_LOG_LOCK until onResume before it reads and
 * uploads the call duration.
 */
package com.calbevo.khgg.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.adapter.ClientAdapter;
import com.calbevo.khgg.adapter.GuestAdapter;
import com.calbevo.khgg.adapter.MsAdapter;
import com.calbevo.khgg.mView.GuestView;
import com.calbevo.khgg.mView.PhoneView;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.ClientType;
import com.calbevo.khgg.model.MsExample;
import com.calbevo.khgg.model.RecBean;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.model.Upload_sort;
import com.calbevo.khgg.network.OkHttp;
import com.calbevo.khgg.others.OnlineReportListCallback;
import com.calbevo.khgg.others.TopLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives GuestView and PhoneView callbacks from GuestAdapter, ClientAdapter and MsAdapter, which
 * are each handed this fragment when constructed, so most interface methods run in response to
 * taps inside list rows or dialogs.
 */
public class GuestFragment extends Fragment implements GuestView, PhoneView {
    /**
     * Shared by showDeletePhone(String) and showClientType; each call replaces it, so the confirm
     * and cancel handlers always dismiss the dialog created by that same call.
     */
    private AlertDialog dialog;
    private TabLayout tabLayout;
    /**
     * Per-row UI state (checked, checkbox visible, detail expanded) kept index-aligned with
     * listPhone; getPhone appends one RecBean for each newly loaded customer so both lists end
     * each load with the same size.
     */
    private List<RecBean> listFlag = new ArrayList<>();
    private GuestAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayout mToolbar;
    /**
     * Reused by the category editor, the menu popup and the add-customer popup; handlers such as
     * finishCall or a successful deletePhone dismiss whichever of these was created last.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupMs;
    private AlertDialog popupMsEdit;
    private AlertDialog popupMsAdd;
    /**
     * True while multi-select delete mode is on; the row callback in initData then toggles a row's
     * checkbox instead of expanding its details.
     */
    private boolean isEditable;
    /**
     * One flag per category row in the category editor telling whether that row is being edited;
     * editClient leaves at most one flag true.
     */
    private List<Boolean> listEdit = new ArrayList<>();
    private ClientAdapter mClientAdapter;
    /**
     * Categories backing the tabs, where tab i maps to list.get(i); getClientType fills it from
     * the same response it uses for listClientType, in the same order.
     */
    private List<ClientType.DataBean> list = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRefreshLayout emptyView;
    private TextView emptyText;
    /**
     * Category names as typed in the editor, index-aligned with listClientType; the editor's save
     * button sends these, and dismissing the editor resets them from listClientType, dropping
     * unsaved edits.
     */
    private List<String> listEditContent = new ArrayList<>();
    private List<ClientType.DataBean> listClientType = new ArrayList<>();//客户分类
    private List<Client.DataBean> listPhone = new ArrayList<>();//客户电话
    /**
     * Id of the category on the selected tab; deletePhone and batchDeletePhone send no request
     * while it is 0.
     */
    private int phoneType = 0;

    /**
     * Category ids as strings in listClientType order, so getState can turn an id into a list
     * index.
     */
    private List<String> listIds = new ArrayList<>();
    /**
     * Category id sent with each getPhone request; while it is 0 getPhone stops the spinners and
     * sends nothing.
     */
    private int clientTypeId = 0;
    private long time = new Date().getTime();

    private List<MsExample.DataBean> listMs = new ArrayList<>();
    private MsAdapter msAdapter;
    /**
     * 1-based page number for getPhone; a refresh resets it to 1, reaching the list end raises it,
     * and a failed load-more lowers it again.
     */
    private int index = 1;
    private int firstItemPosition = 0;
    private Map<String, List<Client.DataBean>> mMap = new HashMap<>();
    /**
     * Static, so it survives fragment recreation: 0 no call, 1 dialer opened by callPhone2, 2 call
     * in progress.
     */
    private static int callStatus = 0;//0未拨打, 1拨打电话,2通话中
    private mPhoneStateListener mPhoneStateListener;
    private CustomTelephonyCallback customTelephonyCallback;
    private TelephonyManager mTelephonyManager;
    /**
     * Row index of the customer last dialed by callPhone2; the call-log thread reads the customer
     * id and number from this row.
     */
    private int lastPosition = 0;

    /**
     * False until the first onTabSelected call, which therefore only records the ids; every later
     * tab selection reloads page 1.
     */
    public boolean firstLoad = false;
    public boolean firstClick = true;

    private TextView guestBtnDelete;
    private CheckBox cbSelectAll;
    private TextView tvSelectedCount;
    /**
     * actSync flags that a thread is waiting. CALL_LOG_LOCK is the monitor for wait/notifyAll
     * between the call-log thread and onResume.
     */
    private static Boolean actSync = false;
    private static final Object CALL_LOG_LOCK = new Object();
    /**
     * True from onStart and onResume until onPause; the call-log thread waits on CALL_LOG_LOCK
     * while it is false.
     */
    private static boolean isActRun = true;
    /**
     * PhoneStateHandle ignores every call-state change while this is false.
     */
    public static boolean isStart = false;


    public GuestFragment() {
        // Required empty public constructor
    }


    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because initData installs the row callback on
        // mAdapter, which initView creates.
        View view = inflater.inflate(R.layout.fragment_guest, container, false);

        initView(view);
        initData();
        return view;
    }

    public void initView(View view) {
        // Registers the call-state listener only when READ_PHONE_STATE is already granted;
        // requestPermission calls this again once the permission is granted.
        initPhoneStateListen();
        emptyView = view.findViewById(R.id.emptyView);
        emptyText = view.findViewById(R.id.emptyText);
        swipeRefreshLayout = view.findViewById(R.id.swipe);
        ImageView search = view.findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the search screen opens so PhoneStateHandle ignores call states while
                // that screen is active.
                SearchGuestActivity.isAlive = true;
                Intent intent = new Intent(getContext(), SearchGuestActivity.class);
                intent.putExtra("type", "client");
                startActivity(intent);
            }
        });
        tabLayout = view.findViewById(R.id.tabLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // The scroll listener below casts this manager to LinearLayoutManager to read the visible
        // positions.
        mRecyclerView.setLayoutManager(new TopLayoutManager(getContext()));
        mAdapter = new GuestAdapter(listPhone, listFlag, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A next page is requested only when scrolling stops with the last item fully
                // visible and more than 20 rows are loaded; for example, with 25 rows and row 24
                // fully visible, page 2 is requested, while with 20 rows nothing happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (lastVisibleItemPosition == totalItemCount - 1) {
                        //加载更多
                        if (listPhone.size() > 20) {
                            // Raised before the call so getPhone(false) requests the following
                            // page and appends it; getPhone lowers it again if the request throws
                            // IOException.
                            index++;
                            getPhone(false);
                        }
                    }
                }
            }
        });

        mToolbar = view.findViewById(R.id.toolbar);
        cbSelectAll = view.findViewById(R.id.cb_select_all);
        tvSelectedCount = view.findViewById(R.id.tv_selected_count);

        // The isPressed check limits this handler to real taps, so setChecked calls made from code
        // do not re-check every row.
        cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            for (int i = 0; i < listFlag.size(); i++) {
                listFlag.get(i).setChecked(isChecked);
            }
            mAdapter.notifyDataSetChanged();
            updateGuestToolbarDeleteBtn();
        });

        // The adapter holds the same list objects as this fragment, so updates made here show
        // after notifyDataSetChanged without passing new data.
        mClientAdapter = new ClientAdapter(listClientType, this, listEdit, listEditContent);

        ImageView add = view.findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出编辑客户分类窗口
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_client_type, null, false);
                TextView newClient = view.findViewById(R.id.newClient);
                Button save = view.findViewById(R.id.save);
                newClient.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        showClientType();
                    }
                });
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving sends the full order first, then one edit request per category
                        // with its typed name and a sort value of size minus index, so 3
                        // categories get 3, 2 and 1; only the last request has isSuc true, so only
                        // its success reloads the categories.
                        sortClientType();
                        if (!listClientType.isEmpty()) {
                            for (int i = 0; i < listClientType.size(); i++) {
                                if (i == listClientType.size() - 1) {
                                    editClientType("" + listClientType.get(i).getId(), listEditContent.get(i), "" + (listClientType.size() - i), true);
                                } else {
                                    editClientType("" + listClientType.get(i).getId(), listEditContent.get(i), "" + (listClientType.size() - i), false);
                                }
                            }
                        }
                        // Shown as soon as the requests are started, before any response arrives.
                        Toaster.show("保存成功.");
                    }
                });

                RecyclerView listView = view.findViewById(R.id.listView);
                // 设置RecyclerView的布局管理器
                listView.setLayoutManager(new LinearLayoutManager(getContext()));
                // 创建ItemTouchHelper的Callback
                OnlineReportListCallback mOnlineReportListCallback = new OnlineReportListCallback(mClientAdapter);
                // 创建ItemTouchHelper
                ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mOnlineReportListCallback);
                listView.setAdapter(mClientAdapter);
                mItemTouchHelper.attachToRecyclerView(listView);


                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 使其聚集
                popupWindow.setFocusable(true);
                // 设置允许在外点击消失
                popupWindow.setOutsideTouchable(true);
                // 设置背景
                popupWindow.setBackgroundDrawable(new ColorDrawable());

                // Dims the activity window to 0.7 alpha while the editor is open; this popup sets
                // its own dismiss listener instead of popOutShadow because it must also reset the
                // typed names.
                WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
                lp2.alpha = 0.7f;
                getActivity().getWindow().setAttributes(lp2);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
                        lp2.alpha = 1;
                        getActivity().getWindow().setAttributes(lp2);
                        // Rebuilds the typed names from the current categories so edits that were
                        // not saved are discarded when the editor closes.
                        listEditContent.clear();
                        for (ClientType.DataBean bean : listClientType) {
                            listEditContent.add(bean.getName());
                        }
                    }
                });
                // Drops the editor below the add icon, moved 18dp upward.
                popupWindow.showAsDropDown(add, 0, XPopupUtils.dp2px(getContext(), -18));
            }
        });

        TextView menu = view.findViewById(R.id.myMenu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示我的分类弹窗
                View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_guest, null, false);
                RelativeLayout dir = popupView.findViewById(R.id.newDir);
                dir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        showClientType();
                    }
                });
                RelativeLayout delete = popupView.findViewById(R.id.delete);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Enters multi-select mode: every row shows its checkbox, all rows start
                        // unchecked, and the toolbar counters reset to zero.
                        setIsEditable(true);
                        for (int i = 0; i < listFlag.size(); i++) {
                            listFlag.get(i).setCheckedVisible(true);
                            listFlag.get(i).setChecked(false);
                        }
                        mAdapter.notifyDataSetChanged();
                        showGuestSelectionToolbar();
                        popupWindow.dismiss();
                    }
                });
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 使其聚集
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // 设置允许在外点击消失
                popupWindow.setOutsideTouchable(true);
                popOutShadow(popupWindow);
                // Shifts the menu 168dp left and 3dp down from the menu button.
                popupWindow.showAsDropDown(menu, XPopupUtils.dp2px(getContext(), -168), XPopupUtils.dp2px(getContext(), 3));
            }
        });
        setIsEditable(false);
        TextView btnClose = view.findViewById(R.id.btn_close);
        guestBtnDelete = view.findViewById(R.id.btn_delete);
        guestBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts checked rows first, so the confirmation can show the number and an empty
                // selection stops with a toast.
                int count = 0;
                for (int i = 0; i < listFlag.size(); i++) {
                    if (listFlag.get(i).isChecked()) count++;
                }
                if (count == 0) {
                    Toaster.show("请先选择要删除的客户");
                    return;
                }
                MessageDialog.show("确认删除", "确定删除选中的 " + count + " 个客户？\n删除后无法恢复！", "删除", "取消")
                    .setOkButton((baseDialog, v1) -> {
                        // Ids are collected by walking listPhone and reading listFlag at the same
                        // index, which relies on both lists staying aligned.
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < listPhone.size(); i++) {
                            if (listFlag.get(i).isChecked()) ids.add("" + listPhone.get(i).getId());
                        }
                        // Multi-select mode is cleared before the deletes are sent;
                        // batchDeletePhone reloads the list once every response has arrived.
                        hideGuestSelectionToolbar();
                        batchDeletePhone(ids);
                        return false;
                    });
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuestSelectionToolbar();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both ids come from list at the tab position; phoneType gates deletes and
                // clientTypeId selects the customers getPhone requests.
                phoneType = list.get(tab.getPosition()).getId();
                clientTypeId = list.get(tab.getPosition()).getId();
                if (firstLoad) {
                    getPhone(true);
                }
                firstLoad = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ImageView floating = view.findViewById(R.id.floating);
        floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击后显示手动加入客户的浮窗
                showAddPhone();
            }
        });

        // Pull-to-refresh on the list reloads page 1 of the selected category.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPhone(true);
            }
        });
        // emptyView is a second refresh layout shown instead of the list when it is empty, so
        // pulling it also reloads page 1.
        emptyView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPhone(true);
            }
        });
    }

    /**
     * Adds a customer. "s" marks an IO failure and shows the network toast. Status 0 reloads page 1,
     * 1 goes to login, 11 shows the VIP dialog, and anything else shows the server message. Parse
     * errors show the network toast too.
     */
    public void addPhone(Client.DataBean bean) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // The body is read on the io thread; an IOException becomes "s" so the
                    // main-thread consumer can show the network toast.
                    emitter.onNext(okHttp.addClient(getContext(), bean).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            if (!"s".equals(s)) {
                                Gson gson = new Gson();
                                ResultBean addPhoneBean = gson.fromJson(s, ResultBean.class);
                                if (addPhoneBean.getStatus() == 0) {
                                    getPhone(true);
                                } else if (addPhoneBean.getStatus() == 1) {
                                    Utils.goToLogin(getActivity(), addPhoneBean.getMessage());
                                } else if (addPhoneBean.getStatus() == 11) {
                                    Utils.showVipDialog(getContext());
                                } else {
                                    Toaster.show(addPhoneBean.getMessage());
                                }
                            } else {
                                Toaster.show("请检查当前网络");
                            }
                        } catch (Exception e) {
                            Toaster.show("请检查当前网络");
                        }
                    }
                });
    }


    //排序客户类型
    private void sortClientType() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Builds one id/sort pair per category in list order, with sort equal to size
                    // minus index; ids [7, 3, 9] are sent with sorts 3, 2 and 1, so the top row
                    // has the largest value.
                    List<Upload_sort.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < listClientType.size(); i++) {
                        Upload_sort.DataBean bean = new Upload_sort.DataBean();
                        bean.setId(listClientType.get(i).getId());
                        bean.setSort(listClientType.size() - i);
                        list.add(bean);
                    }
                    emitter.onNext(okHttp.sortClientType(getContext(), new Gson().toJson(list)).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A network failure only shows a toast; any other reply goes to
                        // Utils.judgeResult.
                        if ("s".equals(s)) {
                            Toaster.show("网络错误,请检查网络");
                            return;
                        }
                        Utils.judgeResult(getActivity(), s);
                    }
                });

    }

    @Override
    public void editPhone(int pos, Client.DataBean bean) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // The edited bean is sent whole; pos is used only when the reply arrives.
                    emitter.onNext(okHttp.editClient(getContext(), bean).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                        if (!"s".equals(s)) {
                            Gson gson = new Gson();
                            ResultBean addPhoneBean = gson.fromJson(s, ResultBean.class);
                            if (addPhoneBean.getStatus() == 0) {
                                // Compares the customer's new category with the selected tab's
                                // category; listClientType is indexed by tab position because tabs
                                // and list are built from the same response in the same order.
                                if (bean.getClient_type_id() != listClientType.get(tabLayout.getSelectedTabPosition()).getId()) {
                                    // The customer left this tab, so page 1 reloads and a toast
                                    // names the destination category found in list.
                                    getPhone(true);
                                    for (ClientType.DataBean bean1 : list) {
                                        if (bean.getClient_type_id() == bean1.getId()) {
                                            Toaster.show(bean.getName() + "已移至" + bean1.getName() + "分类");
                                        }
                                    }
                                } else {
                                    // The category did not change, so the edited bean replaces the
                                    // row in place without a reload.
                                    listPhone.set(pos, bean);
                                    Toaster.show(addPhoneBean.getMessage());
                                }
                                mAdapter.notifyDataSetChanged();
                            } else if (addPhoneBean.getStatus() == 1) {
                                Utils.goToLogin(getActivity(), addPhoneBean.getMessage());
                            } else if (addPhoneBean.getStatus() == 11) {
                                Utils.showVipDialog(getContext());
                            } else {
                                Toaster.show(addPhoneBean.getMessage());
                            }
                        }
                        } catch (Exception e) {
                            Toaster.show("请检查当前网络");
                        }

                    }
                });
    }

    //点击后变成详情
    @Override
    public void changeDetail(int pos, int type) {
        // Toggles the tapped row and collapses every other row, so at most one row shows details;
        // expanding row 2 while row 5 is open closes row 5.
        boolean detail = listFlag.get(pos).isDetail();
        listFlag.get(pos).setDetail(!detail);
        // Only type 1 dials, and only when pos is inside listPhone; the row callback in initData
        // passes 2, which never dials.
        if (type == 1) {
            if (listPhone.size() > pos) {
                //开始拨打电话
                callPhone2(pos);
            }
        }
        for (int i = 0; i < listFlag.size(); i++) {
            if (i != pos) {
                listFlag.get(i).setDetail(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    // 检查并请求所需权限，缺失时弹出引导提示
    public Boolean requestPermission() {
        // Returns true only when all three permissions are already granted; otherwise it starts an
        // asynchronous request and returns false at once, so callPhone2 drops that tap and the
        // user taps again after granting.
        String[] permissions = new String[]{
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE
        };
        if (!XXPermissions.isGranted(getContext(), permissions)) {
            XXPermissions.with(getContext())
                    .permission(permissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // The granted list can be partial, so the call-state listener is
                            // registered as soon as READ_PHONE_STATE is among the granted
                            // permissions.
                            if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                                initPhoneStateListen();
                            }
                            if (allGranted) {
                                Toaster.show("权限获取成功");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // When the user chose not to be asked again, only the system settings
                            // page can grant the permissions, so a dialog leads there.
                            if (doNotAskAgain) {
                                MessageDialog.show("权限不足", "无法使用自动拨号功能,请开启权限", "去开启")
                                        .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                            @Override
                                            public boolean onClick(MessageDialog baseDialog, View v) {
                                                // 引导用户到系统设置界面授予权限
                                                XXPermissions.startPermissionActivity(GuestFragment.this, permissions, new OnPermissionPageCallback() {
                                                    @Override
                                                    public void onGranted() {
                                                        initPhoneStateListen();
                                                        Toaster.show("权限获取成功");
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        Toaster.show("开启权限失败,该功能无法使用");
                                                    }
                                                });
                                                return false;
                                            }
                                        });
                            } else {
                                // 权限被拒绝但未勾选"不再提示"，提示用户部分功能受限
                                Toaster.show("获取权限失败，部分功能受限");
                            }
                        }
                    });
            return false;
        }
        return true;
    }

    @Override
    public void callPhone(int pos) {

    }

    //使用系统拨打电话
    @Override
    public void callPhone2(int pos) {
        // A second call is refused while one is in progress.
        if (callStatus == 2) {
            Toaster.show("当前正在通话");
            return;
        }
        //获取拨打权限
        if(!requestPermission()){
            return;
        }
        // Set to 1 before the dialer opens so the next OFFHOOK event moves it to 2; time and
        // lastPosition record the call's start and its row.
        callStatus = 1;
        time = new Date().getTime();
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listPhone.get(pos).getPhone()));
        lastPosition = pos;
        getActivity().startActivity(intent);
    }

    @Override
    public void setCall() {
    }

    public void showAddPhone() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_new_call, null, false);
        EditText phone = view.findViewById(R.id.phone);
        EditText frontEdit = view.findViewById(R.id.frontEdit);
        EditText nameEdit = view.findViewById(R.id.nameEdit);
        EditText backEdit = view.findViewById(R.id.backEdit);
        EditText content = view.findViewById(R.id.content);
        Button state = view.findViewById(R.id.state);
        Button finishCall = view.findViewById(R.id.finishCall);
        Button nextCall = view.findViewById(R.id.nextCall);
        // A new bean for each popup; it is filled from the fields only when the save button passes
        // validation.
        Client.DataBean bean = new Client.DataBean();
        // The category button starts with the selected tab's category name as text and its id as
        // tag.
        if (listClientType != null && !listClientType.isEmpty()) {
            state.setText("" + listClientType.get(tabLayout.getSelectedTabPosition()).getName());
            if (listClientType != null && !listClientType.isEmpty()) {
                state.setTag(listClientType.get(tabLayout.getSelectedTabPosition()).getId());
            }
        }
        finishCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        nextCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击保存客户
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toaster.show("请输入号码");
                } else {
                    // Numbers shorter than 5 characters are rejected; "1234" fails and "12345"
                    // passes.
                    if (phone.getText().toString().length() < 5) {
                        Toaster.show("号码不能小于5位");
                        return;
                    }
                    bean.setPrefix(frontEdit.getText().toString());
                    bean.setName(nameEdit.getText().toString());
                    bean.setSuffix(backEdit.getText().toString());
                    bean.setNotes(content.getText().toString());
                    bean.setPhone(phone.getText().toString());

                    // The tag holds the category chosen in the picker or preset above; without it
                    // the selected tab's category is used, or 0 when there are no categories.
                    if (state.getTag() != null) {
                        bean.setClient_type_id((int) state.getTag());
                    } else {
                        if (listClientType != null && !listClientType.isEmpty()) {
                            bean.setClient_type_id(listClientType.get(tabLayout.getSelectedTabPosition()).getId());
                        } else {
                            bean.setClient_type_id(0);
                        }
                    }

                    // The request runs in the background and the popup closes at once; on success
                    // addPhone reloads page 1.
                    addPhone(bean);
                    popupWindow.dismiss();
                }
            }
        });
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示客户类型编辑窗口
                showPhoneStateEdit((Button) v);
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popOutShadow(popupWindow);
        popupWindow.showAsDropDown(tabLayout, 30, 10);
        nameEdit.setFocusable(true); //设置输入框可聚集
        nameEdit.setFocusableInTouchMode(true);//设置触摸聚焦
        nameEdit.requestFocus();//请求焦点
        final InputMethodManager imm = (InputMethodManager) nameEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A zero delay still defers showSoftInput to a later main-loop pass, after the popup is
        // shown and nameEdit has focus.
        new Handler().postDelayed(new Runnable() { //定时器来控制键盘的显示
            public void run() {
                imm.showSoftInput(nameEdit, 0);
            }
        }, 0);
    }

    public void showPhoneStateEdit(Button state) {
        if (listClientType.size() == 0) {
            Toaster.show("没有分类可选,请到客户页面创建分类.");
            return;
        }
        String[] strings = new String[listClientType.size()];
        for (int i = 0; i < listClientType.size(); i++) {
            strings[i] = listClientType.get(i).getName();
        }
        // Preselects the entry whose name matches the button text; when nothing matches, indexOf
        // gives -1.
        int state_index = Arrays.asList(strings).indexOf(state.getText());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCenterList("请选择客户分类", strings,
                        null,
                        state_index,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Both text and tag are updated because the save handler in
                                // showAddPhone reads the category id from the tag.
                                state.setText(listClientType.get(position).getName());
                                state.setTag(listClientType.get(position).getId());
                            }
                        })
                .show();
    }

    @Override
    public void showPhoneStateEdit(int pos, Button state) {
        if (listClientType.size() == 0) {
            Toaster.show("没有分类可选,请到客户页面创建分类.");
            return;
        }
        String[] strings = new String[listClientType.size()];
        for (int i = 0; i < listClientType.size(); i++) {
            strings[i] = listClientType.get(i).getName();
        }
        int state_index = Arrays.asList(strings).indexOf(state.getText());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCenterList("请选择客户分类", strings,
                        null,
                        state_index,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                state.setText(listClientType.get(position).getName());
                                // Changes only the local bean at pos; this method sends nothing to
                                // the server.
                                listPhone.get(pos).setClient_type_id(listClientType.get(position).getId());
                            }
                        })
                .show();
    }

    @Override
    public String getState(int pos) {
        //查询对应客户属于哪一个分类
        int p = listIds.indexOf("" + pos);
        if (p >= 0) {
            clientTypeId = listClientType.get(p).getId();
            return listClientType.get(p).getName();
        } else {
            return "";
        }
    }

    @Override
    public int getClientTypeId() {
        return clientTypeId;
    }

    @Override
    public int getTabSelectId() {
        // Assumes at least one tab exists and that listClientType follows the tab order.
        return listClientType.get(tabLayout.getSelectedTabPosition()).getId();
    }

    //发送短信
    @Override
    public void sendMs(String ms, String phone) {
        // Empty text or an empty number stops with a toast before any intent is built.
        if (TextUtils.isEmpty(ms) || TextUtils.isEmpty(phone)) {
            Toaster.show("手机号或内容不能为空");
            return;
        }
        // ACTION_SENDTO with an smsto: URI opens the messaging app with the body filled in; the
        // user sends it there.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", ms);
        startActivity(intent);
    }

    @Override
    public void editMs(int pos, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
        View edit = LayoutInflater.from(getContext()).inflate(R.layout.ms_edit, null, false);
        builder.setView(edit);
        // Replaced on each call; editSmsExample dismisses it after a successful edit.
        popupMsEdit = builder.create();
        EditText editText = edit.findViewById(R.id.edit);
        Button btn_cancel = edit.findViewById(R.id.btn_cancel);
        Button btn_edit = edit.findViewById(R.id.btn_edit);
        editText.setText(listMs.get(pos).getMessage());
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsExample.DataBean bean = new MsExample.DataBean();
                // Keeps the template's id and takes the new text, so the server updates the
                // existing template.
                bean.setId(listMs.get(pos).getId());
                bean.setMessage(editText.getText().toString());
                editSmsExample("edit", bean);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMsEdit.dismiss();
            }
        });
        popupMsEdit.show();
    }

    @Override
    public void showMs(View view, int pos) {
        //短信模版弹窗
        View msView = LayoutInflater.from(getContext()).inflate(R.layout.ms_popu, null, false);
        EditText ms = msView.findViewById(R.id.edit);
        ListView listView = msView.findViewById(R.id.listView);
        // The adapter has to exist before getSmsExample's reply arrives, because that reply calls
        // msAdapter.notifyDataSetChanged.
        msAdapter = new MsAdapter(getContext(), listMs, this);
        listView.setAdapter(msAdapter);
        getSmsExample();
        TextView add = msView.findViewById(R.id.add);
        Button cancel = msView.findViewById(R.id.cancel);
        Button send = msView.findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends to the phone of the customer row pos that opened this popup, then clears
                // the field.
                sendMs(ms.getText().toString(), listPhone.get(pos).getPhone());
                ms.setText("");
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMs.dismiss();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ms.setText(listMs.get(position).getMessage());
                // Moves the cursor to the end of the inserted template text.
                ms.setSelection(ms.getText().toString().length());
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the add dialog until the current click has been handled.
                add.post(new Runnable() {
                    @Override
                    public void run() {
                        showAddMs(ms);
                    }
                });
            }
        });
        popupMs = new PopupWindow(msView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        popupMs.setFocusable(true);
        // 设置允许在外点击消失
        popupMs.setOutsideTouchable(true);
        // 设置背景
        popupMs.setBackgroundDrawable(new ColorDrawable());
        popOutShadow(popupMs);
        popupMs.showAtLocation(msView, Gravity.CENTER, 0, 0);
        popupMs.showAsDropDown(msView, 100, 100);

    }

    @Override
    public void deleteMs(int pos) {
        //弹出询问是否删除此短信模版
        showDeleteMs("" + listMs.get(pos).getId());
    }

    //显示是否需要删除短信
    private void showDeleteMs(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
        View ms = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_ms, null, false);
        builder.setView(ms);
        AlertDialog dialo = builder.create();
        Button confirm = ms.findViewById(R.id.confirm);
        Button cancel = ms.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialo.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is handed over so deleteSms closes it only after a reply arrives.
                deleteSms(id, dialo);
            }
        });
        dialo.show();
    }

    //删除短信模版
    private void deleteSms(String id, AlertDialog dialog) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    emitter.onNext(okHttp.deleteSms(getContext(), id).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                       try{
                           if ("s".equals(s)) {
                               Toaster.show("请检查当前网络");
                               return;
                           }
                           // The dialog closes only on a reply, so after a network error it stays
                           // open for another try; the template list then reloads.
                           dialog.dismiss();
                           Utils.judgeResult(getActivity(), s);
                           getSmsExample();
                       }catch (Exception e){
                           Toaster.show("请检查当前网络");
                       }
                    }
                });
    }

    //切换该项的选中状态
    @Override
    public void showDeletePhone(int pos) {
        // Flips the checkbox of row pos and refreshes the delete button and counters.
        listFlag.get(pos).setChecked(!listFlag.get(pos).isChecked());
        mAdapter.notifyDataSetChanged();
        updateGuestToolbarDeleteBtn();
    }

    //自动显示输入法
    @Override
    public void showMeInputWindow(EditText et) {
        // Opens the soft keyboard for the given field without any delay.
        final InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    //添加短信模版
    public void showAddMs(View view) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
            View edit = LayoutInflater.from(getContext()).inflate(R.layout.ms_add, null, false);
            builder.setView(edit);
            popupMsAdd = builder.create();
            EditText editText = edit.findViewById(R.id.edit);
            Button btn_cancel = edit.findViewById(R.id.cancel);
            Button btn_add = edit.findViewById(R.id.add);
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MsExample.DataBean bean = new MsExample.DataBean();
                    // Id 0 marks a new template; editSmsExample sends it with action "add".
                    bean.setId(0);
                    bean.setMessage(editText.getText().toString());
                    editSmsExample("add", bean);
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupMsAdd != null) {
                        popupMsAdd.dismiss();
                    }
                }
            });
            popupMsAdd.show();
        } catch (Exception e) {
            // Any failure while building the dialog is logged and no dialog appears.
            Log.e("eMs", e.toString());
        }
    }


    private void editSmsExample(String action, MsExample.DataBean bean) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Add and edit share one endpoint; action, id and message are sent as strings.
                    emitter.onNext(okHttp.getSmsExample(getContext(), action, "" + bean.getId(), "" + bean.getMessage()).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            if (!"s".equals(s)) {
                                ResultBean addPhoneBean = new Gson().fromJson(s, ResultBean.class);
                                // On success the templates reload and both the add and edit
                                // dialogs close, whichever of them is open.
                                if (addPhoneBean.getStatus() == 0) {
                                    getSmsExample();
                                    if (popupMsAdd != null) {
                                        popupMsAdd.dismiss();
                                    }
                                    if (popupMsEdit != null) {
                                        popupMsEdit.dismiss();
                                    }
                                } else if (addPhoneBean.getStatus() == 1) {
                                    Utils.goToLogin(getActivity(), addPhoneBean.getMessage());
                                } else if (addPhoneBean.getStatus() == 11) {
                                    Utils.showVipDialog(getContext());
                                } else {
                                    Toaster.show(addPhoneBean.getMessage());
                                }
                            } else {
                                Toaster.show("请检查当前网络");
                            }
                        } catch (Exception e) {
                            Toaster.show("请检查当前网络");
                        }

                    }
                });
    }

    //获取短信模版
    private void getSmsExample() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Action "get" with an empty id and message asks for the full template list.
                    emitter.onNext(okHttp.getSmsExample(getContext(), "get", "", "").body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                       try{
                           if ("s".equals(s)) {
                               Toaster.show("请检查当前网络");
                               return;
                           }
                           // The list is cleared and refilled in place, because MsAdapter holds
                           // this same list object.
                           listMs.clear();
                           Gson gson = new Gson();
                           MsExample msExample = gson.fromJson(s, MsExample.class);
                           listMs.addAll(msExample.getData());
                           msAdapter.notifyDataSetChanged();
                       }catch (Exception e){
                           Toaster.show("请检查当前网络");
                       }

                    }
                });
    }

    //显示是否删除我的某个电话号码
    @Override
    public void showDeleteMyPhone(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_myphone, null, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Button confirm = view.findViewById(R.id.confirm);
        Button cancel = view.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is started and the dialog closes at once without waiting for
                // the reply.
                deletePhone(id);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消该弹窗，什么都不做
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showDeletePhone(String id) {
        //分类删除
        //显示是否需要删除曾输入过的分类
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
        View ms = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_client, null, false);
        builder.setView(ms);
        // Stored in the shared dialog field, which the confirm and cancel handlers of this call
        // dismiss.
        dialog = builder.create();
        TextView newEdit = ms.findViewById(R.id.newEdit);
        Button confirm = ms.findViewById(R.id.confirm);
        Button cancel = ms.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClientType(id);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void initData() {
        mAdapter.setmCallback(new GuestAdapter.Callback() {
            @Override
            public void onClick(View v, int pos) {
                // In multi-select mode any tap on a row only toggles its checkbox and updates the
                // counters.
                if (isEditable) {
                    listFlag.get(pos).setChecked(!listFlag.get(pos).isChecked());
                    mAdapter.notifyDataSetChanged();
                    updateGuestToolbarDeleteBtn();
                    return;
                }
                int id = v.getId();
                // Both the row body and the drag handle expand the row with type 2, which never
                // starts a call.
                if (id == R.id.view_parent_1) {
                    changeDetail(pos, 2);
                    mAdapter.notifyDataSetChanged();
                } else if (id == R.id.online_report_drag) {
                    changeDetail(pos, 2);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Loads the categories and tabs; with false it does not request customers itself.
        getClientType(false);
    }


    private void showClientType() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
        View ms = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_client, null, false);
        builder.setView(ms);
        dialog = builder.create();
        EditText newEdit = ms.findViewById(R.id.newEdit);
        Button confirm = ms.findViewById(R.id.confirm);
        Button cancel = ms.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定后就添加该分类
                String content = newEdit.getText().toString();
                // An empty name is rejected with a toast and the dialog stays open.
                if (!TextUtils.isEmpty(content)) {
                    addClientType(content);
                    dialog.dismiss();
                } else {
                    Toaster.show("请输入客户分类名称.");
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public boolean getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    //获取客户分类
    //isEdit为true时重新获取当前分类的客户
    private void getClientType(boolean isEdit) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Action "get" with empty id, name and sort returns all categories.
                    emitter.onNext(okHttp.getClientType(getContext(), "get", "", "", "").body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            Gson gson = new Gson();
                            if ("s".equals(s)) {
                                Toaster.show("请检查当前网络");
                                return;
                            }
                            ClientType clientType = gson.fromJson(s, ClientType.class);
                            if (clientType.getStatus() == 0) {
                                // list and the tabs are rebuilt together, so tab i keeps matching
                                // list.get(i).
                                list.clear();
                                list.addAll(clientType.getData());
                                if (tabLayout != null) {
                                    tabLayout.removeAllTabs();
                                    for (int i = 0; i < list.size(); i++) {
                                        TabLayout.Tab tab = tabLayout.newTab();
                                        tab.setText(list.get(i).getName());
                                        tabLayout.addTab(tab, i);
                                    }
                                    // Customers reload only after the tabs are rebuilt, when
                                    // called after adding, editing or deleting a category.
                                    if (isEdit) {
                                        getPhone(true);
                                    }
                                }
                                // The per-category lists are rebuilt in one loop in the same
                                // order, so index i in listIds, listEdit and listEditContent
                                // refers to listClientType.get(i); every editor row starts out of
                                // edit mode.
                                listEditContent.clear();
                                listClientType.clear();
                                listIds.clear();
                                listClientType.addAll(clientType.getData());

                                mClientAdapter.notifyDataSetChanged();
                                listEdit.clear();
                                List<String> res = new ArrayList<>();
                                for (ClientType.DataBean bean : listClientType) {
                                    listIds.add(bean.getId() + "");
                                    listEdit.add(false);
                                    res.add(bean.getName());
                                    listEditContent.add(bean.getName());
                                }

                            } else if (clientType.getStatus() == 1) {
                                Utils.goToLogin(getActivity(), clientType.getMessage());
                            } else if (clientType.getStatus() == 11) {
                                Utils.showVipDialog(getContext());
                            } else {
                                Toaster.show(clientType.getMessage());
                            }

                            // The tab count decides between the empty view and the list on every
                            // path that reaches here, including a failed status.
                            if (tabLayout.getTabCount() == 0) {
                                emptyText.setText("请点击右上角新建客户分类");
                                emptyView.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            Toaster.show("发生错误请联系客服" + e.toString());
                        } finally {
                            // The finally block also runs after the early return for "s", so both
                            // spinners always stop.
                            swipeRefreshLayout.setRefreshing(false);
                            emptyView.setRefreshing(false);
                        }
                    }
                });
    }

    private void addClientType(String name) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Action "add" with only the name; on success the categories reload with
                    // isEdit true, which rebuilds the tabs and reloads page 1.
                    emitter.onNext(okHttp.getClientType(getContext(), "add", "", name, "").body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            if ("s".equals(s)) {
                                Toaster.show("请检查当前网络");
                                return;
                            }
                            Gson gson = new Gson();
                            ClientType addClient = gson.fromJson(s, ClientType.class);
                            if (addClient.getStatus() == 0) {
                                getClientType(true);
                            } else if (addClient.getStatus() == 1) {
                                Utils.goToLogin(getActivity(), addClient.getMessage());
                            } else if (addClient.getStatus() == 11) {
                                Utils.showVipDialog(getContext());
                            } else {
                                Toaster.show(addClient.getMessage());
                            }
                        } catch (Exception e) {
                            Toaster.show("请检查当前网络");
                        }
                    }
                });
    }

    private void editClientType(String id, String name, String sort, boolean isSuc) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Action "edit" sends id, name and sort values as strings.
                    emitter.onNext(okHttp.getClientType(getContext(), "edit", id, name, sort).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        try {
                            Gson gson = new Gson();
                            ClientType clientType = gson.fromJson(s, ClientType.class);
                            if (clientType.getStatus() == 0) {
                                // Only the request flagged isSuc reloads the categories, so saving
                                // several categories ends in one reload.
                                if (isSuc) {
                                    getClientType(true);
                                }
                            } else if (clientType.getStatus() == 1) {
                                Utils.goToLogin(getActivity(), clientType.getMessage());
                            } else {
                                Toaster.show(clientType.getMessage());
                            }
                        } catch (Exception e) {
                            Toaster.show("请检查当前网络");
                        }


                    }
                });
    }


    //通过tab中的id从服务器获取对应的电话本
    public void getPhone(boolean type){
        // Posting to the view makes the spinner start on the main thread.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Runs on the io thread; with no category id, the spinners are stopped on the UI
                // thread and nothing is emitted, so the consumer never runs.
                if (clientTypeId == 0) {
                    //防止tab的id为空时导致停止状态一直在加载
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                            emptyView.setRefreshing(false);
                        }
                    });

                    return;
                }
                OkHttp okHttp = new OkHttp();
                try {
                    // A refresh always starts again from page 1.
                    if (type) {
                        index = 1;
                    }
                    if(!listClientType.isEmpty()){
                        // Called for its side effect. getState receives a category id here and
                        // sets clientTypeId when that id is in listIds. If the categories are being
                        // rebuilt at the same moment, clientTypeId keeps the tab listener's value.
                        try {
                            getState(listClientType.get(tabLayout.getSelectedTabPosition()).getId());
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    // Requests the page at index for the category clientTypeId; the consumer
                    // clears the lists only for a refresh.
                    emitter.onNext(okHttp.getClient(getContext(), "get", "client_type_id", "" + clientTypeId, "" + index, "", 3).body().string());
                } catch (IOException e) {
                    // A failed load-more undoes its increment, so the next scroll asks for the
                    // same page again; page 3 failing leaves index at 2.
                    if (!type) index--;
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            if ("s".equals(s)) {
                                Toaster.show("请检查当前网络");
                                return;
                            }
                            Gson gson = new Gson();
                            Client client = gson.fromJson(s, Client.class);
                            if (client.getStatus() == 0) {
                                // A refresh replaces both lists; a load-more keeps the existing
                                // rows and appends the new page.
                                if(type){
                                    listPhone.clear();
                                    listFlag.clear();
                                }
                                listPhone.addAll(client.getData());
                                // Adds a flag for each new row only; 20 flags and 35 customers add
                                // 15 flags for indexes 20 to 34.
                                for (int i = listFlag.size(); i < listPhone.size(); i++) {
                                    RecBean bean = new RecBean();
                                    bean.setChecked(false);
                                    bean.setCheckedVisible(false);
                                    bean.setDetail(false);
                                    listFlag.add(bean);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else if (client.getStatus() == 1) {
                                Utils.goToLogin(getActivity(), client.getMessage());
                            } else {
                                Toaster.show(client.getMessage());
                            }

                            // After each reply, an empty list shows the hint view and a non-empty
                            // one shows the list.
                            if (listPhone == null || listPhone.isEmpty()) {
                                emptyText.setText("请点下面加号添加客户,或通过号码库选择");
                                emptyView.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            Toaster.show("请检查当前网络");
                        } finally {
                            // Stops both spinners on every path, including the network-error
                            // return.
                            swipeRefreshLayout.setRefreshing(false);
                            emptyView.setRefreshing(false);
                        }

                    }
                });
    }


    private void showGuestSelectionToolbar() {
        // Shows the toolbar with zero counts and select-all off, matching the unchecked rows.
        mToolbar.setVisibility(View.VISIBLE);
        if (guestBtnDelete != null) guestBtnDelete.setText("删除(0)");
        if (tvSelectedCount != null) tvSelectedCount.setText("已选 0 项");
        if (cbSelectAll != null) cbSelectAll.setChecked(false);
    }

    private void hideGuestSelectionToolbar() {
        // Leaves multi-select mode: hides and clears every row checkbox and resets select-all.
        mToolbar.setVisibility(View.GONE);
        setIsEditable(false);
        for (int i = 0; i < listFlag.size(); i++) {
            listFlag.get(i).setCheckedVisible(false);
            listFlag.get(i).setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
        if (cbSelectAll != null) cbSelectAll.setChecked(false);
    }

    private void updateGuestToolbarDeleteBtn() {
        int checkedCount = 0;
        for (int i = 0; i < listFlag.size(); i++) {
            if (listFlag.get(i).isChecked()) checkedCount++;
        }
        if (guestBtnDelete != null) guestBtnDelete.setText("删除(" + checkedCount + ")");
        if (tvSelectedCount != null) tvSelectedCount.setText("已选 " + checkedCount + " 项");
        if (cbSelectAll != null) {
            // The listener is removed before setChecked and added back afterward, so this change
            // from code is not treated as a select-all tap. Select-all is on only when at least
            // one row is checked and all rows are: 5 of 5 checks it, 4 of 5 or 0 of 0 does not.
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(checkedCount > 0 && checkedCount == listFlag.size());
            cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) return;
                for (int i = 0; i < listFlag.size(); i++) listFlag.get(i).setChecked(isChecked);
                mAdapter.notifyDataSetChanged();
                updateGuestToolbarDeleteBtn();
            });
        }
    }

    /**
     * Sends one delete request per id, all in parallel. The counter lives in an array so the
     * callbacks can decrement it. Callbacks run on the main thread, so the decrement needs no
     * lock. Every response counts, including "s" and "skip". The list reloads once, after the last
     * one; for example, 3 ids reload after the third response. The success toast appears only when
     * every response reports status 0; otherwise the failure count is shown.
     */
    private void batchDeletePhone(List<String> ids) {
        // Ids is never empty here because the delete button stops when no row is checked.
        int[] remaining = {ids.size()};
        int[] failed = {0};
        for (String id : ids) {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                    // With no selected category, no request is sent; each id still emits "skip" so
                    // the counter reaches zero.
                    if (phoneType == 0) {
                        emitter.onNext("skip");
                        return;
                    }
                    OkHttp okHttp = new OkHttp();
                    try {
                        // Same endpoint as getPhone with action "delete"; the customer id goes in
                        // the argument after two empty strings.
                        emitter.onNext(okHttp.getClient(getContext(), "delete", "phone_type_id", "", "", id, 3).body().string());
                    } catch (IOException e) {
                        emitter.onNext("s");
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            try {
                                if ("s".equals(s) || "skip".equals(s) || new Gson().fromJson(s, ResultBean.class).getStatus() != 0) {
                                    failed[0]++;
                                }
                            } catch (Exception e) {
                                failed[0]++;
                            }
                            remaining[0]--;
                            if (remaining[0] == 0) {
                                Toaster.show(failed[0] == 0 ? "删除成功" : failed[0] + " 个客户删除失败,请检查网络");
                                getPhone(true);
                            }
                        }
                    });
        }
    }

    private void deletePhone(String id) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // With no selected category nothing is emitted, so the consumer never runs and
                // nothing is shown.
                if (phoneType == 0) {
                    return;
                }
                OkHttp okHttp = new OkHttp();
                try {
                    emitter.onNext(okHttp.getClient(getContext(), "delete", "phone_type_id", "", "", id, 3).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                       try{
                           Gson gson = new Gson();
                           ResultBean result = gson.fromJson(s, ResultBean.class);
                           // On success multi-select mode ends, the toolbar hides, the shared
                           // popup closes and page 1 reloads.
                           if (result.getStatus() == 0) {
                               Toaster.show("删除成功");
                               setIsEditable(false);
                               for (int i = 0; i < listFlag.size(); i++) {
                                   listFlag.get(i).setCheckedVisible(false);
                               }
                               mAdapter.notifyDataSetChanged();
                               mToolbar.setVisibility(View.GONE);
                               popupWindow.dismiss();
                               getPhone(true);
                           } else if (result.getStatus() == 1) {
                               Utils.goToLogin(getActivity(), result.getMessage());
                           } else {
                               Toaster.show(result.getMessage());
                           }
                       }catch (Exception e){
                           Toaster.show("请检查当前网络");
                       }
                    }
                });
    }

    private void deleteClientType(String id) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Action "delete" with only the category id.
                    emitter.onNext(okHttp.getClientType(getContext(), "delete", id, "", "").body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            Gson gson = new Gson();
                            ClientType clientType = gson.fromJson(s, ClientType.class);
                            if (clientType.getStatus() == 0) {
                                // Reloads the categories with isEdit true, so the tabs are rebuilt
                                // and page 1 reloads.
                                getClientType(true);
                            } else if (clientType.getStatus() == 1) {
                                Utils.goToLogin(getActivity(), clientType.getMessage());
                            } else {
                                Toaster.show(clientType.getMessage());
                            }
                        } catch (Exception e) {
                            Toaster.show("请检查当前网络");
                        }
                    }
                });
    }

    @Override
    public void deleteClient(String searchText) {
        //删除分类
        showDeletePhone(searchText);
    }

    @Override
    public void editClient(int pos, View view) {
        // Toggles the tapped row and clears all others; [false, true, false] with pos 1 becomes
        // all false, and with pos 0 becomes [true, false, false].
        for (int i = 0; i < listClientType.size(); i++) {
            if (i == pos) {
                listEdit.set(i, !listEdit.get(i));
            } else {
                listEdit.set(i, false);
            }
        }
        // The view's tag records which category row was tapped.
        view.setTag(pos);
        mClientAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListEdit(List<Boolean> list) {
        // Clears and refills in place, because ClientAdapter holds this same list object.
        listEdit.clear();
        listEdit.addAll(list);
    }

    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public void setEditChange(int pos, String text) {
        // Stores the typed name at pos; the editor's save button sends these names.
        listEditContent.set(pos, text);
        mClientAdapter.notifyDataSetChanged();
    }

    private void popOutShadow(PopupWindow popupWindow) {
        // Dims the activity window while the popup shows and restores full alpha on dismiss,
        // replacing any dismiss listener set on that popup before.
        WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
        lp2.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp2);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
                lp2.alpha = 1;
                getActivity().getWindow().setAttributes(lp2);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the fragment as running so a call ending from now on is logged without waiting.
        isActRun = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isActRun is set and notifyAll is called while holding the lock, so a waiting call-log
        // thread re-checks its loop, finds true and continues.
        isActRun = true;
        synchronized (CALL_LOG_LOCK) {
            if (actSync) {
                try {
                    CALL_LOG_LOCK.notifyAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        actSync = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set false so that a call ending while the user is in the dialer makes the call-log
        // thread wait for the return to this screen.
        isActRun = false;
    }

    @Override
    public void onDestroyView() {
        // The call-state listener is removed before the view is torn down.
        cancelPhoneStateListen();
        super.onDestroyView();
    }

    private void cancelPhoneStateListen() {
        try {
            int buildVersion = Build.VERSION.SDK_INT;
            // API 31 and later use TelephonyCallback; older versions use PhoneStateListener with
            // LISTEN_NONE. On the very first call mTelephonyManager is still null, and the
            // exception this throws is caught and printed.
            if (buildVersion >= Build.VERSION_CODES.S) {
                mTelephonyManager.unregisterTelephonyCallback(customTelephonyCallback);
            } else {
                mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initPhoneStateListen() {
        if (XXPermissions.isGranted(getContext(),
                Manifest.permission.READ_PHONE_STATE)) {
            // Any earlier registration is removed first, so registering again after a permission
            // grant does not leave two listeners.
            cancelPhoneStateListen();
            try {
                int buildVersion = Build.VERSION.SDK_INT;
                if (buildVersion >= Build.VERSION_CODES.S) {
                    mTelephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                    if (mTelephonyManager != null) {
                        customTelephonyCallback = new CustomTelephonyCallback();
                        // The main executor delivers call-state callbacks on the main thread.
                        mTelephonyManager.registerTelephonyCallback(getContext().getMainExecutor(),
                                customTelephonyCallback);
                    }
                } else {
                    mTelephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                    if (mTelephonyManager != null) {
                        mPhoneStateListener = new mPhoneStateListener();
                        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used on API 31 and later; it forwards every call state to PhoneStateHandle.
     */
    private class CustomTelephonyCallback extends TelephonyCallback
            implements TelephonyCallback.CallStateListener {
        @Override
        public void onCallStateChanged(int state) {
            PhoneStateHandle(state);
        }
    }

    // 通话结束后回到页面时查询通话记录并更新对应客户
    private void PhoneStateHandle(int state) {
        // Handles call-state changes for a call dialed from this list. Events are ignored while
        // SearchGuestActivity.isAlive is set or while isStart is false. callStatus moves 1 to 2 on
        // OFFHOOK and 2 to 0 on IDLE. Without a call placed through callPhone2, callStatus stays
        // 0, so neither branch does anything.
        if(SearchGuestActivity.isAlive || !isStart){
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // OFFHOOK counts only after callPhone2 has set 1, so calls not started from this
                // list never reach state 2.
                if (callStatus == 1) {
                    callStatus = 2;
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                if (callStatus == 2) {
                    callStatus = 0;
                    // The call-log work runs on a new thread because it may block on CALL_LOG_LOCK
                    // and sleeps before reading the log.
                    new Thread() {//开启子线程查询通话记录
                        @Override
                        public void run() {
                            super.run();
                            // Only when the fragment is paused at the moment the call ends does
                            // this thread record anything; if isActRun is already true, it exits
                            // without logging.
                            if (!isActRun) {
                                // Setting the flag tells onResume that a thread is waiting on
                                // CALL_LOG_LOCK, so it must call notifyAll.
                                actSync = true;
                                // The date, customer id and number are taken here, at call end,
                                // before the wait. The logged time is therefore when the call
                                // finished, not when the user returned to the app.
                                Date date = new Date();
                                // Id and number come from the row saved in lastPosition when the
                                // call was started.
                                int id = listPhone.get(lastPosition).getId();
                                String phone = listPhone.get(lastPosition).getPhone();
                                synchronized (CALL_LOG_LOCK) {
                                    try {
                                        // Blocks this worker thread, never the main thread, until
                                        // onResume has set isActRun and called notifyAll on the lock.
                                        while (!isActRun) {
                                            CALL_LOG_LOCK.wait();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    // Waits one second after resuming before reading the call log.
                                    Thread.sleep(1000);
                                } catch (Exception e) {
                                }
                                int callDuration = Utils.getCallLog(getContext(), phone);
                                // A negative duration from Utils.getCallLog is recorded as 0.
                                callDuration = callDuration < 0 ? 0 : callDuration;
                                // sdf01 includes a T separator and zone offset for the local
                                // last-call time; sdf02 gives the plain date-time sent to
                                // Utils.addCallLog.
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf01 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf02 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Utils.addCallLog(getContext(), id, callDuration, sdf02.format(date));
                                // The row is updated only when lastPosition is still inside
                                // listPhone.
                                if (listPhone.size() > lastPosition && listPhone != null && !listPhone.isEmpty()) {
                                    listPhone.get(lastPosition).setLast_call_time(sdf01.format(date));
                                    listPhone.get(lastPosition).setLast_call_duration(callDuration + "");
                                    // The adapter is notified on the UI thread because this code
                                    // runs on the worker thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        }
                    }.start();
                }
                break;
        }
    }

    /**
     * Used below API 31; like CustomTelephonyCallback, it sends each call state to
     * PhoneStateHandle.
     */
    private class mPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            PhoneStateHandle(state);
        }
    }

}
