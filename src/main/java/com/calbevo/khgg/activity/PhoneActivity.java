/*
 * This screen lists one group's client phone numbers and runs manual and timed auto-dialing over
 * them, either dialing directly or first setting up SIM call forwarding. onCreate wires the views
 * and starts the list, history and group loads on RxJava io threads; results come back on the main
 * thread, and every subscription goes into one CompositeDisposable that is cleared in onDestroy.
 * Dialing goes from callItem to placeCall or transferCall, depending on per-SIM preferences.
 * placeCall sets the static callState to 1, and handleCallStateChanged, given TelephonyManager
 * call states, moves it to 2 and back to 0. The lifecycle methods keep isForeground and
 * resumeLatch up to date.
 */
package com.calbevo.khgg.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.model.CheckPrice;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.MsExample;
import com.calbevo.khgg.model.MyImport;
import com.calbevo.khgg.model.RecBean;
import com.calbevo.khgg.others.TopLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.umeng.umcrash.UMCrash;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.BaseActivity;
import unnamed.ActionClick;
import unnamed.AddMsClick;
import unnamed.CallFlags;
import unnamed.CallRecordTask;
import unnamed.CallRunnable;
import unnamed.CallStateCallback;
import unnamed.CancelCallback;
import unnamed.CheckChangeListener;
import unnamed.ClientAdapter;
import unnamed.ClientLoadTask;
import unnamed.ConfirmClick;
import unnamed.ContactHelper;
import unnamed.CountTimer;
import unnamed.DeleteConfirmClick;
import unnamed.DetailConsumer;
import unnamed.DetailTask;
import unnamed.DismissClick;
import unnamed.DismissListener;
import unnamed.EditConfirmClick;
import unnamed.ErrorConsumer;
import unnamed.GroupConsumer;
import unnamed.HistoryConsumer;
import unnamed.IntentRunnable;
import unnamed.LegacyPhoneListener;
import unnamed.ListConsumer;
import unnamed.ListResultConsumer;
import unnamed.ListTask;
import unnamed.MenuClick;
import unnamed.MsActionListener;
import unnamed.PlaceCallRunnable;
import unnamed.PopupDismiss;
import unnamed.PriceWatcher;
import unnamed.RecordAdapter;
import unnamed.RefreshListener;
import unnamed.ResultContract;
import unnamed.ScrollListener;
import unnamed.SaveMsConsumer;
import unnamed.SaveMsTask;
import unnamed.SearchTask;
import unnamed.StringUtils;
import unnamed.SwitchListener;
import unnamed.TabListener;
import unnamed.ToolbarClick;
import unnamed.TransferCallback;
import unnamed.TransferRunnable;
import unnamed.UiTask;
import unnamed.ViewUtils;
import unnamed.Prefs;

/**
 * Also serves as the MsActionListener for message-example rows, through showDeleteMsDialog and
 * showEditMsDialog.
 */
public class PhoneActivity extends BaseActivity implements MsActionListener {
    /**
     * SIM slot, 0 or 1, used for the next call. placeCall flips it after each call when
     * transferMode is 3 or 4, and callItem does nothing for any other value.
     */
    public int simIndex = 0;
    /**
     * Static flag for the auto-dial loop. An incoming call and the back button both clear it, and
     * callItem checks it before its stop-time UI task.
     */
    public static boolean isAutoCalling;
    /**
     * Static call progress: 0 idle, 1 dial sent by placeCall, 2 that call went off-hook. Only a
     * 2-to-idle change records a call.
     */
    public static int callState;
    public int scrollPosition = 0;
    /**
     * Static so that CallIntervalPopup can save it on dismiss. onCreate reloads it from
     * preferences.
     */
    public static int callInterval = 5;
    public int toolbarVisibility = 0;
    /**
     * Always the client's own number. currentNumber can differ from it when placeCall dials the
     * SIM's stored number.
     */
    public String currentPhone;
    public int currentClientId;
    public String currentNumber;
    public int pageCount = 0;
    /**
     * Set by transfer mode 3 before it opens the system dialer. onResume uses it to dial
     * redialPosition once the user returns.
     */
    public boolean pendingRedial = false;
    public int redialPosition = 0;
    public int clickedIndex = 0;
    /**
     * Reset to 0 whenever callItem stops because dialing is not possible.
     */
    public long lastCallTime = 0L;
    public int pageMode = 1;
    /**
     * Volatile because another thread may read it. onPause creates a new latch, and onResume
     * counts it down and clears it, so anything waiting on it stays blocked while the activity is
     * paused.
     */
    public volatile CountDownLatch resumeLatch = null;
    public int loadState = 0;
    public int loadFlag = 0;
    /**
     * Seconds, read from "transfer_interval" in onCreate and used only to build transferTimer.
     */
    public int transferInterval = 5;
    /**
     * Holds every background load so onDestroy can dispose them all at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SwipeRefreshLayout emptyRefreshLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public int listMode = 0;
    public ProgressDialog progressDialog;
    /**
     * Indexed by the same positions as clientList. toggleDetail checks the index against
     * clientList and then reads recList.
     */
    public final ArrayList<RecBean> recList = new ArrayList<>();
    public final ArrayList listFourth = new ArrayList<>();
    public final ArrayList listFifth = new ArrayList<>();
    public PopupWindow menuPopup;
    // 当前弹窗对话框
    public AlertDialog currentDialog;
    public final ArrayList msList = new ArrayList<>();
    public final ArrayList recList2 = new ArrayList<>();
    public ActivityResultLauncher<Intent> permissionLauncher;
    /**
     * Created in the constructor. Field initializers run before the constructor body, so
     * clientList and recList already exist there even though clientList is declared further down.
     */
    public final RecordAdapter pagerAdapter;

    // RecyclerView组件
    public RecyclerView recyclerView;

    /**
     * Built in onCreate over importList. showImportDialog notifies it after clearing that list.
     */
    public ClientAdapter recAdapter;
    // 客户端列表数据
    public final ArrayList<Client.DataBean> clientList = new ArrayList<>();
    public ContactHelper contactHelper;
    public PhoneActivity() {
        pagerAdapter = new RecordAdapter();
        // The adapter holds these lists by reference, so changes the activity makes to clientList
        // and recList show up after a notify call.
        pagerAdapter.mode = 0;
        pagerAdapter.cache = new HashMap<>();
        pagerAdapter.clients = clientList;
        pagerAdapter.records = recList;
        pagerAdapter.activity = this;
    }

    public LinearLayout toolbarLayout;
    /**
     * Replaced by the intent's "type" extra in onCreate and onNewIntent, and becomes null if that
     * extra is missing.
     */
    public String callType = "0";
    public int tabPosition = 0;
    public PopupWindow importPopup;
    public AlertDialog importDialog;
    /**
     * A separate value from the "transfer_mode" preference that transferCall reads into a local
     * variable. This field only decides whether placeCall alternates SIMs.
     */
    public int transferMode = 1;
    // 消息示例数据
    public final ArrayList<MsExample.DataBean> msExampleList = new ArrayList<>();
    public final ArrayList importList = new ArrayList<>();
    public final ArrayList listFirst = new ArrayList<>();
    public final ArrayList listSecond = new ArrayList<>();
    public int selectedIndex;
    public volatile int listenerCount = 0;
    /**
     * Vendor-specific dial-intent extra names. When no phone accounts can be read, placeCall puts
     * the slot index under all 17 of these keys.
     */
    public static final String[] SIM_SLOT_EXTRAS = {"extra_asus_dial_use_dualsim", "com.android.phone.extra.slot", "slot", "simslot", "sim_slot", "subscription", "Subscription", "phone", "com.android.phone.DialingMode", "simSlot", "slot_id", "simId", "simnum", "phone_type", "slotId", "slotIdx", "com.mediatek.common.telephony.IOnlyOwnerSimSupport"};
    public TelephonyManager telephonyManager;
    public CallStateCallback telephonyCallback;
    public LegacyPhoneListener legacyPhoneListener;
    public CheckBox selectAllBox;
    public TextView selectedCountView;
    /**
     * Static. onPause sets it to false, and onStart and onResume set it back. callItem refuses to
     * dial while it is false.
     */
    public static boolean isForeground = true;
    /**
     * Starts empty instead of null, so code can read it before any price data has loaded.
     */
    public CheckPrice.DataBean checkPriceData = new CheckPrice.DataBean();
    public EditText numberEdit;
    public TabLayout tabLayout;
    public LinearLayout bottomBar;
    public TextView closeButton;
    public TextView deleteButton;
    /**
     * Both timers tick every 1000 ms. Their total length is fixed by the interval read in
     * onCreate.
     */
    public CountDownTimer callTimer;
    public CountDownTimer transferTimer;
    public TextView emptyTextView;
    public boolean autoCallEnabled = false;

    /**
     * Loads clients with ClientLoadTask on an io thread and hands the list to ListConsumer mode 1
     * on the main thread.
     */
    public static void loadClientsByType(PhoneActivity phoneActivity, String url, int type) {
        // 创建异步请求
        Disposable disposable = Observable.create(new ClientLoadTask(phoneActivity, url, type, 3)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // 成功回调，数据加载完成后更新UI
                        new ListConsumer(phoneActivity, 1),
                        // 错误回调
                        new ErrorConsumer(0));

        // 添加到可取消的异步任务集合中
        phoneActivity.disposables.add(disposable);
    }

    /**
     * Saves a message example off the main thread. SaveMsConsumer then handles the result on the
     * main thread.
     */
    public static void saveMsExample(PhoneActivity phoneActivity, String message, MsExample.DataBean dataBean) {
        Disposable disposable = Observable.create(new SaveMsTask(phoneActivity, message, dataBean)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // 成功回调，数据加载完成后更新UI
                        new SaveMsConsumer(phoneActivity),
                        // 错误回调
                        new ErrorConsumer(0));

        // 添加到可取消的异步任务集合中
        phoneActivity.disposables.add(disposable);
    }

    /**
     * Opens the dialog for importing new numbers. importList is cleared first so the import
     * adapter starts empty.
     */
    public static void showImportDialog(PhoneActivity phoneActivity) {
        phoneActivity.importList.clear();
        phoneActivity.recAdapter.notifyDataSetChanged();
        // 创建对话框并设置布局
        AlertDialog.Builder builder = new AlertDialog.Builder(phoneActivity);
        View dialogView = LayoutInflater.from(phoneActivity).inflate(R.layout.popup_import_new_phone, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_bg);

        TextView newPhoneTextView = dialogView.findViewById(R.id.newPhone);
        TextView tvPriceTip = (TextView) dialogView.findViewById(R.id.tv_priceTip);
        // Stored on the activity rather than kept local, so the handlers built here can reach the
        // typed numbers through it.
        phoneActivity.numberEdit = (EditText) dialogView.findViewById(R.id.editNum);
        newPhoneTextView.setOnClickListener(new ActionClick(phoneActivity, 11));

        ImageView questionMarkView = dialogView.findViewById(R.id.question);
        questionMarkView.setOnClickListener(new ActionClick(phoneActivity, 12));

        Button btnCancel = (Button) dialogView.findViewById(R.id.cancel);

        // 绑定关闭操作
        btnCancel.setOnClickListener(new DismissClick(dialog, 19));
        //消除空号
        Switch swtClean1 = (Switch) dialogView.findViewById(R.id.swt_empty);
        //消除沉默
        Switch swtClean2 = (Switch) dialogView.findViewById(R.id.swt_silent);
        //消除风险
        Switch swtClean3 = (Switch) dialogView.findViewById(R.id.swt_risk);
        //绑定开关变化事件
        SwitchListener ddd = new SwitchListener(phoneActivity, swtClean1, swtClean2, swtClean3, tvPriceTip);
        swtClean1.setOnCheckedChangeListener(ddd);
        swtClean2.setOnCheckedChangeListener(ddd);
        swtClean3.setOnCheckedChangeListener(ddd);
        //绑定获取输入框事件
        phoneActivity.numberEdit.addTextChangedListener(new PriceWatcher(phoneActivity, swtClean1, swtClean2, swtClean3, tvPriceTip));
        //绑定确认导入
        Button confirmButton = (Button) dialogView.findViewById(R.id.confirm);

        // ConfirmClick gets the dialog so it can close it after importing.
        confirmButton.setOnClickListener(new ConfirmClick(phoneActivity, swtClean1, swtClean2, swtClean3, dialog, 0));

        dialog.show();
    }

    // 显示导入结果
    public static void showImportResultDialog(PhoneActivity phoneActivity, MyImport myImport) {
        AlertDialog.Builder builder = new AlertDialog.Builder(phoneActivity, R.style.MyDialog);
        View dialogView = LayoutInflater.from(phoneActivity).inflate(R.layout.dialog_import_phone, null, false);
        TextView successView = (TextView) dialogView.findViewById(R.id.success);
        TextView samePhoneView = (TextView) dialogView.findViewById(R.id.samePhone);
        TextView errPhoneView = (TextView) dialogView.findViewById(R.id.errPhone);
        TextView emptyPhoneView = (TextView) dialogView.findViewById(R.id.tv_EmptyPhone);
        TextView silentPhoneView = (TextView) dialogView.findViewById(R.id.tv_SilentPhone);
        TextView riskPhoneView = (TextView) dialogView.findViewById(R.id.tv_RiskPhone);
        successView.setText("导入成功：" + myImport.getData().getSuccess());
        samePhoneView.setText("消除重复：" + myImport.getData().getRepeat());
        emptyPhoneView.setText("消除空号：" + myImport.getData().getEmpty());
        silentPhoneView.setText("消除沉默：" + myImport.getData().getSilent());
        riskPhoneView.setText("消除风险：" + myImport.getData().getRisk());
        errPhoneView.setText("消除错误：" + myImport.getData().getFail());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ((Button) dialogView.findViewById(R.id.confirm)).setOnClickListener(new DismissClick(dialog, 18));
        dialog.show();
    }

    /**
     * Hides the check box on every history record and refreshes the list.
     */
    public final void clearRecChecked() {
        int HistoryRecords = 0;
        while (HistoryRecords < recList.size()) {
            recList.get(HistoryRecords).setCheckedVisible(false);
            HistoryRecords++;
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);

        // Reset on every creation of this screen, before any dialing can start.
        CallFlags.active = false;


        callType = this.getIntent().getStringExtra("type");

        emptyRefreshLayout = this.findViewById(R.id.emptyView);

        emptyTextView = (TextView) this.findViewById(R.id.emptyViewText);

        //Tab 切换监听-----------------------------
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabListener(this, 0));
        //底部按钮-----------------------------
        bottomBar = (LinearLayout) findViewById(R.id.lin);
        //滑动刷新
        swipeRefreshLayout = this.findViewById(R.id.swipe);

        progressDialog = new ProgressDialog(this, R.style.dialog);
        progressDialog.setOnDismissListener(new DismissListener(1, this));

        toolbarLayout = (LinearLayout) findViewById(R.id.toolbar);

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.top);
        View view = this.findViewById(R.id.popupFlag);

        closeButton = (TextView) findViewById(R.id.btn_close);
        deleteButton = (TextView) findViewById(R.id.btn_delete);
        selectedCountView = (TextView) findViewById(R.id.tv_selected_count);
        selectAllBox = (CheckBox) findViewById(R.id.cb_select_all);
        selectAllBox.setOnCheckedChangeListener(new CheckChangeListener(this, 1));

        TextView textView0 = (TextView) findViewById(R.id.name);
        textView0.setText(getIntent().getStringExtra("name"));

        // The "uncategorized numbers" group hides both the bottom bar and the floating import
        // button. Every other group keeps them.
        if (!"未分类的号码".equals(getIntent().getStringExtra("name"))) {
        } else {
            bottomBar.setVisibility(View.GONE);
            ((ImageView) this.findViewById(R.id.floating)).setVisibility(View.GONE);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        //列表
        recyclerView.setLayoutManager(new TopLayoutManager(1));
        recyclerView.setAdapter(pagerAdapter);
        // Set after the adapter is attached, so row actions reach this activity's MsActionListener
        // methods.
        pagerAdapter.listener = this;

        //菜单
        ImageView imageView0 = (ImageView) this.findViewById(R.id.myMenu);

        imageView0.setOnClickListener(new MenuClick(this, 16, imageView0));

        recyclerView.addOnScrollListener(new ScrollListener(2, this));

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 3));
        emptyRefreshLayout.setOnRefreshListener(new RefreshListener(this, 4));

        // For example, a stored value of 5 gives a 5000 ms timer with five 1000 ms ticks. Later
        // changes to the interval don't affect this timer unless it is rebuilt.
        transferInterval = Prefs.getInt(5, "transfer_interval");
        transferTimer = new CountTimer(this, transferInterval * 1000, 1000, 0);

        callInterval = Prefs.getInt(5, "call_interval");
        callTimer = new CountTimer(this, callInterval * 1000, 1000, 1);

        ImageView backupTag = (ImageView) this.findViewById(R.id.tag);
        ImageView backupTag2 = (ImageView) this.findViewById(R.id.tag1);
        ImageView backupTag3 = (ImageView) this.findViewById(R.id.tag2);
        ImageView backLast = (ImageView) this.findViewById(R.id.backLast);
        backupTag.setOnClickListener(new TagClick(this));
        backupTag2.setOnClickListener(new ToolbarClick(this, 1));
        backupTag3.setOnClickListener(new ToolbarClick(this, 2));
        closeButton.setOnClickListener(new ToolbarClick(this, 3));
        deleteButton.setOnClickListener(new ToolbarClick(this, 4));
        backLast.setOnClickListener(new ToolbarClick(this, 0));

        // A non-refresh load first, then history and a second history-type load, all running at
        // the same time.
        loadList(false);

        loadHistory();

        // RefreshListener is also used as the Observable source here. Its integer picks its role,
        // and this class also uses it for swipe refreshes, the permission callback and the
        // activity result.
        Observable observable = Observable.create(new RefreshListener(this, 6));

        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryConsumer(this),
                        new ErrorConsumer(0));

        disposables.add(disposable);

        ClientAdapter releaseListAdapter = new ClientAdapter(2);
        releaseListAdapter.items = new ArrayList<>();
        releaseListAdapter.inflater = LayoutInflater.from(this);
        // The import adapter shows importList by reference.
        releaseListAdapter.items = importList;
        recAdapter = releaseListAdapter;
        ImageView imageView = (ImageView) this.findViewById(R.id.floating);
        RelativeLayout relativeLayout0 = (RelativeLayout) this.findViewById(R.id.top);
        imageView.setOnClickListener(new FloatClick(this, imageView, relativeLayout0));

        // The permission request runs asynchronously. On a first launch READ_PHONE_STATE is
        // usually not granted yet, so registerPhoneListener returns without registering.
        requestCallPermissions();
        //注册电话监听
        registerPhoneListener();
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it is done here in onCreate.
        permissionLauncher = this.registerForActivityResult(
                new ResultContract(1),
                new RefreshListener(this, 1)
        );
    }

    /**
     * Treats state as a TelephonyManager call state: 0 idle, 1 ringing, 2 off-hook. For example,
     * placeCall sets callState to 1, off-hook moves it to 2, and idle moves it to 0 and starts a
     * CallRecordTask thread with the current call's number, client id, position, time and phone.
     */
    public static void handleCallStateChanged(PhoneActivity activity, int state) {
        switch (state) {
            case 0:
                // An idle event only counts if a call from this screen went off-hook. Idle events
                // after missed dials or outside calls record nothing.
                if (callState == 2) {
                    callState = 0;
                    Date callTime = new Date();
                    new Thread(new CallRecordTask(activity, activity.currentNumber, activity.currentClientId,
                            activity.clickedIndex, callTime, activity.currentPhone)).start();
                }
                break;
            case 1:
                // An incoming call stops both timers, deselects the auto-call button, hides the
                // check boxes and ends auto-dialing. callState is left unchanged.
                activity.callTimer.cancel();
                activity.transferTimer.cancel();
                ((ImageView) activity.findViewById(R.id.tag1)).setSelected(false);
                activity.clearRecChecked();
                isAutoCalling = false;
                Toaster.show("有电话呼入，暂停拨打");
                break;
            case 2:
                // Only a dial started here moves to 2. Off-hook while callState is 0 is ignored.
                if (callState == 1) {
                    callState = 2;
                }
                break;
        }
    }

    // 显示软键盘
    public final void showKeyboard(EditText phoneForm) {
        ((InputMethodManager) phoneForm.getContext().getSystemService("input_method"))
                .showSoftInput(phoneForm, 0);
    }

    // 执行拨打则调用此方法
    public final void placeCall(int position, boolean isFromSimSwitch) {
        // Refuses to dial while a call from this screen is still off-hook.
        if (callState == 2) {
            Toaster.show("当前正在通话");
            return;
        }
        callState = 1;
        if (isFromSimSwitch) {
            if (simIndex == 0) {
                // If simIndex is neither 0 nor 1, currentNumber keeps the value from the previous
                // call.
                currentNumber = Prefs.getString("sim1_phone_number");
            } else if (simIndex == 1) {
                currentNumber = Prefs.getString("sim2_phone_number");
            }
        } else {
            currentNumber = clientList.get(position).getPhone();
        }
        clickedIndex = position;
        currentPhone = clientList.get(position).getPhone();
        currentClientId = clientList.get(position).getId();
        tabPosition = tabLayout.getSelectedTabPosition();
        // Marks the row as dialed and collapses any open detail before the list refreshes on the
        // UI thread.
        clientList.get(position).setPhoned(true);

        for (int HistoryRecords = 0; HistoryRecords < recList.size(); HistoryRecords++) {
            if (recList.get(HistoryRecords).isDetail()) {
                recList.get(HistoryRecords).setDetail(false);
            }
        }
        runOnUiThread(new CallRunnable(position, 4, this));

        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        List<PhoneAccountHandle> accounts = null;
        // getCallCapablePhoneAccounts needs READ_PHONE_STATE. Without it, accounts stays null and
        // the vendor extras are used instead.
        if (ViewUtils.checkPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            accounts = telecomManager.getCallCapablePhoneAccounts();
        }
        @SuppressLint("MissingPermission") Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + currentNumber));
        callIntent.setData(Uri.parse("tel:" + currentNumber));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (accounts != null && accounts.size() > 0) {
            try {
                // With only one account, slot 1 falls back to index 0. For example, simIndex 1 and
                // one account use accounts.get(0).
                if (simIndex == 1 && accounts.size() == 1) {
                    callIntent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accounts.get(0));
                } else {
                    callIntent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accounts.get(simIndex));
                }
            } catch (Exception e) {
                // Any failure to pick an account is logged, and the intent is still started
                // without an account.
                UMCrash.generateCustomLog(e, "phoneAccountHandleList");
            }
        } else {
            for (int i = 0; i < 17; i++) {
                callIntent.putExtra(SIM_SLOT_EXTRAS[i], simIndex);
            }
        }
        // The call intent is started on the UI thread.
        runOnUiThread(new IntentRunnable(this, 7, callIntent));

        // 双卡轮流模式下切换到另一张卡
        if (transferMode == 3 || transferMode == 4) {
            if (simIndex == 0) {
                simIndex = 1;
            } else {
                simIndex = 0;
            }
        }
    }

    // 取消所有通话转接状态
    public final void cancelAllTransfers() {
        if (Prefs.getBoolean("sim1_transfer_open")) {
            this.cancelCallTransfer(0);
        }
        if (Prefs.getBoolean("sim2_transfer_open")) {
            this.cancelCallTransfer(1);
        }
    }

    // 更新选择状态相关的UI
    public final void updateSelectionState() {
        int checkedCount = 0;
        for (int i = 0; i < recList.size(); i++) {
            if (recList.get(i).isChecked()) {
                checkedCount++;
            }
        }

        deleteButton.setText("删除(" + checkedCount + ")");

        if (selectedCountView != null) {
            selectedCountView.setText("已选 " + checkedCount + " 项");
        }

        if (selectAllBox != null) {
            // The listener is removed during setChecked so this programmatic change does not
            // trigger a select-all or clear-all. It is then reattached in mode 0, whereas onCreate
            // attached mode 1.
            selectAllBox.setOnCheckedChangeListener(null);
            // Checked only when every record is selected. For example, 3 of 3 checks it, and 0 of
            // 0 leaves it unchecked.
            selectAllBox.setChecked(checkedCount > 0 && checkedCount == recList.size());
            selectAllBox.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        }
    }

    @Override
    public final void showDeleteMsDialog(int position) {
        // The example's numeric id is turned into a string for DeleteConfirmClick.
        String messageId = ""+msExampleList.get(position).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_ms, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        Button confirmBtn = dialogView.findViewById(R.id.confirm);
        dialogView.findViewById(R.id.cancel).setOnClickListener(new DismissClick(dialog, 16));
        confirmBtn.setOnClickListener(new DeleteConfirmClick(this, messageId, dialog, 0));
        dialog.show();

    }

    @Override
    public final void showEditMsDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.ms_edit, null, false);
        builder.setView(view);
        // Kept in currentDialog so that handlers holding the activity can close it.
        currentDialog = builder.create();
        EditText editText = view.findViewById(R.id.edit);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        editText.setText(msExampleList.get(position).getMessage());

        view.findViewById(R.id.btn_edit).setOnClickListener(new EditConfirmClick(position, editText, this));
        btn_cancel.setOnClickListener(new ActionClick(this, 2));
        currentDialog.show();
    }

    /**
     * Dials the item at position by sending it to transferCall or placeCall, depending on the
     * current SIM's "call_transfer" preference.
     */
    public final void callItem(int position) {
        // 检查是否可以拨打
        if (!isForeground || clientList.isEmpty() || position >= clientList.size()) {
            lastCallTime = 0L; // 重置最后呼叫时间
            callTimer.cancel(); // 取消拨打定时器
            transferTimer.cancel(); // 取消呼叫转移定时器
            if (isAutoCalling) {
                runOnUiThread(new UiTask(this, 1));
            }
            return;
        }

        // 边界检查
        if (position < clientList.size()) {
            if (this.simIndex == 0) {
                if (Prefs.getBoolean("sim1_call_transfer")) {
                    this.transferCall(this.simIndex, position);
                } else {
                    this.placeCall(position, false);
                }
            } else if (this.simIndex == 1) {
                if (Prefs.getBoolean("sim2_call_transfer")) {
                    this.transferCall(this.simIndex, position);
                } else {
                    this.placeCall(position, false);
                }
            }
        }
    }

    // 创建呼叫转移
    public final void transferCall(int simIndex, int position) {

        String newTransNumber = StringUtils.concat("*67*", clientList.get(position).getPhone(), "#"); // 呼叫转移代码

        // On an API level below 26, mode 1 fails the first test and ends in the "choose a transfer
        // mode" toast, the same as the default value 0.
        int transferMode = Prefs.getInt(0, "transfer_mode");

        if (Build.VERSION.SDK_INT >= 26 && transferMode == 1) {
            TelecomManager manager = getSystemService(TelecomManager.class);
            List<PhoneAccountHandle> accounts = manager.getCallCapablePhoneAccounts();
            if (accounts == null || accounts.size() == 0) {
                Toaster.show("错误:权限不足或没装SIM卡.");
            } else {
                // If the SIM slot is past the end of the account list, index 0 is used. For
                // example, slot 1 with one account uses account 0.
                PhoneAccountHandle accountHandle = accounts.get(simIndex < accounts.size() ? simIndex : 0);

                try {
                    TelephonyManager telephonyManager = getSystemService(TelephonyManager.class).createForPhoneAccountHandle(accountHandle);
                    WaitDialog.show("卡" + (simIndex + 1) + "呼叫转移");

                    // TransferCallback gets the slot and position so it can continue once the
                    // forwarding result arrives.
                    TransferCallback callback = new TransferCallback(this, simIndex, position);
                    runOnUiThread(new TransferRunnable(telephonyManager, newTransNumber, callback));

                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("错误:\n权限不足或没装SIM卡.");
                }
            }
        } else if (transferMode == 2) {
            // Uri.fromParts treats the third argument as the fragment, so "#" is appended there.
            Uri uri = Uri.fromParts("tel", newTransNumber, "#");
            Bundle extras = new Bundle();
            TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
            List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
            if (phoneAccountHandleList == null || phoneAccountHandleList.isEmpty()) {
                // 如果没有可用的SIM卡账户，给出提示
                Toaster.show("错误:权限不足或没装SIM卡.");
            } else {
                PhoneAccountHandle phoneAccountHandle = phoneAccountHandleList.get(simIndex < phoneAccountHandleList.size() ? simIndex : 0);
                extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle);
                telecomManager.placeCall(uri, extras);
                runOnUiThread(new PlaceCallRunnable(this, simIndex, position));
            }

        } else if (transferMode == 3) {
            Intent intent = new Intent("android.intent.action.DIAL");
            // "%23" is the URL-encoded "#", so the dialer shows the complete forwarding code.
            intent.setData(Uri.parse("tel:" + "*67*" + clientList.get(position).getPhone() + "%23"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The user has to press dial in the system dialer. When the activity resumes, onResume
            // sees pendingRedial and calls placeCall(position, true).
            redialPosition = position;
            pendingRedial = true;
            startActivity(intent);
        } else {
            Toaster.show("请选择转接模式");
        }
    }

    @Override
    public final void onBackPressed() {
        // 如果进度对话框正在显示，则关闭它而不是退出活动
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return;
        }

        // 停止自动拨打
        isAutoCalling = false;

        // 取消拨打定时器
        callTimer.cancel();

        // 取消转移定时器
        transferTimer.cancel();

        // 注销电话状态监听器
        unregisterPhoneListener();

        // 取消所有活动的电话转移
        cancelAllTransfers();

        // 完成当前活动
        finish();
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        callType = newIntent.getStringExtra("type");
        TextView titleTextView = (TextView) this.findViewById(R.id.name);
        titleTextView.setText(newIntent.getStringExtra("name"));

    }


    @Override
    public final void onPause() {
        super.onPause();

        isForeground = false;

        // A new latch is created on every pause, so waiters always block on the latest pause.
        resumeLatch = new CountDownLatch(1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        isForeground = true;
        // A pending redial from transfer mode 3 is handled before the latch is released.
        if (pendingRedial) {
            pendingRedial = false;
            placeCall(redialPosition, true);
        }

        CountDownLatch latch = resumeLatch;
        if (latch != null) {
            // The field is cleared before countDown, so a later resume cannot release an old latch
            // again.
            resumeLatch = null;
            latch.countDown();
        }
    }

    @Override
    public final void onDestroy() {
        setResult(RESULT_CANCELED);
        // Disposes all loads still running so their consumers never touch a destroyed activity.
        disposables.clear();
        callTimer.cancel();
        transferTimer.cancel();
        unregisterPhoneListener();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        isForeground = true;
    }

    @Override
    public final void onStop() {
        // Both timers stop when the activity is no longer visible. isAutoCalling is left
        // unchanged.
        super.onStop();
        callTimer.cancel();
        transferTimer.cancel();
    }

    // 取消注册电话状态监听器，释放相关资源
    public final void unregisterPhoneListener() {
        if (telephonyManager != null) {
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    if (telephonyCallback != null) {
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    }
                } else {
                    if (legacyPhoneListener != null) {
                        telephonyManager.listen(legacyPhoneListener, PhoneStateListener.LISTEN_NONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 取消呼叫转移
    public final void cancelCallTransfer(int simIndex) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                TelecomManager manager = getSystemService(TelecomManager.class);
                List<PhoneAccountHandle> accounts = manager.getCallCapablePhoneAccounts();
                if (accounts == null || accounts.isEmpty()) {
                    Toaster.show("错误:没有可用SIM卡.");
                    return;
                }

                PhoneAccountHandle accountHandle = accounts.get(simIndex < accounts.size() ? simIndex : 0);
                TelephonyManager telephonyManager = getSystemService(TelephonyManager.class).createForPhoneAccountHandle(accountHandle);

                CancelCallback callback = new CancelCallback(simIndex);
                // The cancel request runs on the UI thread. CancelCallback receives the result for
                // this slot.
                runOnUiThread(new IntentRunnable(telephonyManager, callback, 8, false));

            } catch (Exception e) {
                e.printStackTrace();
                Toaster.show("错误:\n取消呼叫转移失败,请手动取消.");
            }
        } else {
            Toaster.show("请到系统设置手动取消呼叫转移.");
        }
    }

    // 切换详情显示状态
    public final void toggleDetail(int position, int type) {
        if (position < clientList.size()) {
            selectedIndex = 0;
            boolean newDetailState = !recList.get(position).isDetail();
            recList.get(position).setDetail(newDetailState);
            // 关闭其他已展开的详情
            for (int i = 0; i < recList.size(); i++) {
                if (i != position) {
                    recList.get(i).setDetail(false);
                }
            }

            // Type 2 skips scrolling. Otherwise the list jumps to one row above scrollPosition and
            // then scrolls smoothly to position. For example, scrollPosition 10 jumps to 9.
            if (type != 2) {
                int minPosition = scrollPosition;
                if (minPosition != 0) {
                    recyclerView.scrollToPosition(minPosition - 1);
                } else {
                    recyclerView.scrollToPosition(0);
                }
                recyclerView.smoothScrollToPosition(position);
            }

            pagerAdapter.notifyDataSetChanged();
        }
    }

    // 按关键字加载列表
    public final void loadByKeyword(String query) {
        // Searches on an io thread and hands the result to ListConsumer mode 4.
        Observable observable = Observable.create(new SearchTask(this, query, 3));

        Disposable queryListDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListConsumer(this, 4),
                        new ErrorConsumer(0));

        disposables.add(queryListDisposable);
    }

    public void showAddMs(View v0) {
        // Any exception while building the dialog is silently ignored.
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.ms_add, null, false);
            builder.setView(view);
            currentDialog = builder.create();

            EditText editText2 = view.findViewById(R.id.edit);
            Button btn_cancel = view.findViewById(R.id.cancel);
            view.findViewById(R.id.add).setOnClickListener(new AddMsClick(this, editText2));
            btn_cancel.setOnClickListener(new ActionClick(this, 1));
            currentDialog.show();
        }catch (Exception e){

        }
    }

    /**
     * Shows the overflow menu below the anchor, shifted 151 dp left and 19 dp up.
     */
    public void showMenu(View view) {

        View phoneMenu = LayoutInflater.from(this).inflate(R.layout.popup_phone, null, false);

        phoneMenu.findViewById(R.id.rl_redial).setOnClickListener(new ActionClick(this, 3));

        phoneMenu.findViewById(R.id.newDir).setOnClickListener(new ActionClick(this, 4));

        phoneMenu.findViewById(R.id.delete).setOnClickListener(new ActionClick(this, 5));

        phoneMenu.findViewById(R.id.sort).setOnClickListener(new ActionClick(this, 6));

        this.menuPopup = new PopupWindow(phoneMenu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup can close it.
        this.menuPopup.setBackgroundDrawable(new ColorDrawable());
        this.menuPopup.setOutsideTouchable(true);
        this.menuPopup.setFocusable(true);
        PopupWindow popupWindow = this.menuPopup;
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Dims the window to 0.7 alpha. It stays dimmed until something resets it; PopupDismiss
        // mode 6 is the listener that runs when the menu closes.
        layoutParams.alpha = 0.7f;
        this.getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupDismiss(6, this));
        this.menuPopup.showAsDropDown(view, ViewUtils.dp2px(this, -151.0f), ViewUtils.dp2px(this, -19.0f));
    }



    /**
     * Loads the detail for one client on an io thread. DetailConsumer gets the row position and
     * bean so it can update that row.
     */
    public final void loadClientDetail(int position, Client.DataBean dataBean) {
        Observable detailObservable = Observable.create(new DetailTask(this, dataBean));

        Disposable detailDisposable = detailObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailConsumer(this, position, dataBean), new ErrorConsumer(0));

        disposables.add(detailDisposable);
    }

    /**
     * Loads history through RefreshListener mode 2 and passes the result to GroupConsumer.
     */
    public final void loadHistory() {
        Observable historyObservable = Observable.create(new RefreshListener(this, 2));

        Disposable historyDisposable = historyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupConsumer(this), new ErrorConsumer(0));

        disposables.add(historyDisposable);
    }

    /**
     * Posts the refresh-indicator task, then loads the list in the variant that listMode selects.
     * isRefresh is passed to both the task and its consumer.
     */
    public final void loadList(boolean isRefresh) {
        swipeRefreshLayout.post(new UiTask(this, 0));
        // listMode 0 uses variant 0 and any other value uses variant 1.
        if(listMode == 0){
            Disposable phoneDisposable = Observable.create(new ListTask(this, isRefresh, 0)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListResultConsumer(this, isRefresh, 0),
                            new ErrorConsumer(0));
            disposables.add(phoneDisposable);
        }else{
            Disposable phoneDisposable = Observable.create(new ListTask(this, isRefresh, 1)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListResultConsumer(this, isRefresh, 1),
                            new ErrorConsumer(0));
            disposables.add(phoneDisposable);
        }


    }

    /**
     * Loads the client groups through RefreshListener mode 0 and passes them to ListConsumer mode
     * 0.
     */
    public final void loadClientGroup() {
        Observable observable = Observable.create(new RefreshListener(this, 0));
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListConsumer(this, 0),
                        new ErrorConsumer(0));
        disposables.add(disposable);
    }

    public final void hideToolbar() {
        toolbarLayout.setVisibility(View.GONE);
        // Gives the bottom bar back its saved visibility. The default of 0 is View.VISIBLE.
        bottomBar.setVisibility(toolbarVisibility);
        if (selectAllBox != null) {
            selectAllBox.setChecked(false);
        }
    }

    // 注册电话状态监听器，监听来电状态变化
    public final void registerPhoneListener() {
        // Without READ_PHONE_STATE nothing is registered, and call-state tracking stays off until
        // this method is called again.
        if (!XXPermissions.isGrantedPermission(this, PermissionLists.getReadPhoneStatePermission())) {
            return;
        }
        try {
            // API 31 and higher use TelephonyCallback on the main executor, so callbacks arrive on
            // the main thread. Older versions use PhoneStateListener with LISTEN_CALL_STATE.
            if (Build.VERSION.SDK_INT >= 31) {
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    telephonyCallback = new CallStateCallback(1, this);
                    // Android 12及以上版本使用新的Callback方式监听来电状态
                    telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback);
                }
            } else {
                // Android 12以下版本使用PhoneStateListener方式监听来电状态
                telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    legacyPhoneListener = new LegacyPhoneListener(1, this);
                    telephonyManager.listen(legacyPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 申请拨打电话所需的权限
    public final Boolean requestCallPermissions() {
        boolean hasPermissions = XXPermissions.isGrantedPermissions(this,
                Arrays.asList(
                        PermissionLists.getCallPhonePermission(),
                        PermissionLists.getReadCallLogPermission(),
                        PermissionLists.getReadPhoneStatePermission()
                )
        );

        if (!hasPermissions) {
            XXPermissions.with(this)
                    // 申请拨打电话权限
                    .permission(PermissionLists.getCallPhonePermission())
                    // 申请读取通话记录权限
                    .permission(PermissionLists.getReadCallLogPermission())
                    // 申请获取手机状态权限
                    .permission(PermissionLists.getReadPhoneStatePermission())
                    .request(new RefreshListener(this, 5));  // 发起权限请求
            // 返回未完全授权
            return false;
        }
        return true;
    }




}
