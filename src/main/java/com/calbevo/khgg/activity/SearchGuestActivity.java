/*
 * Lists guests in a RecyclerView, with keyword search, per-guest records that can be expanded one
 * at a time, message-template dialogs, and dialing a guest through the system dialer. Data work
 * runs as RxJava tasks on the io scheduler with observers on the main thread, each given this
 * activity so it can update the shared lists and adapter. A telephony listener, registered in
 * onCreate and removed in onDestroy, feeds call-state changes into a static state machine that
 * starts a CallEndThread when a dialed call ends. Static foreground flags and a lock/flag pair let
 * other threads wait until the screen is resumed.
 */
package com.calbevo.khgg.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.MsExample;
import com.calbevo.khgg.model.RecBean;
import com.calbevo.khgg.others.TopLayoutManager;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unnamed.AddMsClickListener;
import unnamed.BaseActivity;
import unnamed.CallEndThread;
import unnamed.CallStateCallback;
import unnamed.CallStateListener;
import unnamed.DialogCancelListener;
import unnamed.EditMsClickListener;
import unnamed.EditorActionHandler;
import unnamed.GuestAdapter;
import unnamed.GuestItemCallback;
import unnamed.GuestSyncObserver;
import unnamed.GuestSyncTask;
import unnamed.InitObserver;
import unnamed.ListScrollHandler;
import unnamed.MenuClickListener;
import unnamed.MsSaveObserver;
import unnamed.MsUpdateTask;
import unnamed.PendingTask;
import unnamed.RecordsObserver;
import unnamed.SearchClickListener;
import unnamed.SearchGuestTask;
import unnamed.SearchObserver;
import unnamed.SearchTask;
import unnamed.ViewClickListener;

public class SearchGuestActivity extends BaseActivity implements GuestItemCallback {
    /**
     * Cleared in onDestroy.
     */
    public static boolean isAlive;
    /**
     * Set true in onStart and onResume and false in onPause; static, so it is shared across
     * instances.
     */
    public static boolean isForeground = true;
    /**
     * A thread that set callWaiting can wait on this lock; onResume clears the flag and wakes all
     * waiters under the same lock.
     */
    public static final Object callLock = new Object();
    public static volatile boolean callWaiting;
    /**
     * 0 means idle, 1 means the dialer was opened by callGuest, and 2 means a call is off-hook.
     */
    public static int callState;
    public GuestAdapter adapter;
    public AlertDialog dialog;
    public PopupWindow popupWindow;
    public CallStateListener phoneStateListener;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public CallStateCallback telephonyCallback;
    public TelephonyManager telephonyManager;
    public PendingTask pendingTask;
    /**
     * guestList and recList become the adapter's guests and records, and toggleDetail reads them
     * with the same index.
     */
    public final ArrayList guestList = new ArrayList();
    public final ArrayList recList = new ArrayList();
    public int scrollPosition = 0;
    public final ArrayList pendingList = new ArrayList();
    public final ArrayList historyList = new ArrayList();
    public int clickCount = 0;
    public final ArrayList msList = new ArrayList();
    public final ArrayList cachedList = new ArrayList();
    public String pendingKeyword = "";
    public int pendingCount = 0;
    public int currentPage = 1;
    public String searchKeyword = "";
    public String listType;
    public int dialedPosition = 0;

    public SearchGuestActivity() {
        new Date().getTime();
    }

    /**
     * i is a TelephonyManager call state (0 idle, 2 off-hook). Only two transitions act: off-hook
     * while 1 moves to 2, and idle while 2 moves to 0 and starts CallEndThread. Example: callGuest
     * sets 1, the call connects and gives 2, and hang-up gives 0 and starts the thread. Ringing,
     * and idle while still 1, leave the state unchanged.
     */
    public static void onCallStateChanged(SearchGuestActivity searchGuestActivity, int i) {
        if (i != 0) {
            if (i == 2 && callState == 1) {
                callState = 2;
                return;
            }
        } else if (callState == 2) {
            callState = 0;
            new CallEndThread(searchGuestActivity).start();
            return;
        }
    }

    /**
     * Static helper: MsUpdateTask runs on io and MsSaveObserver handles the result on the main
     * thread.
     */
    public static void updateMs(SearchGuestActivity searchGuestActivity, String str, MsExample.DataBean dataBean) {
        Observable.create(new MsUpdateTask(searchGuestActivity, str, dataBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MsSaveObserver(searchGuestActivity));
    }

    /**
     * Refuses while a call is off-hook. Without all three phone permissions it requests them, with
     * SearchGuestTask code 0 as the callback, and returns without dialing. ACTION_DIAL only opens
     * the dialer with the number filled in. i must be a valid guestList index, and dialedPosition
     * keeps it for later.
     */
    public final void callGuest(int i) {
        if (callState == 2) {
            Toaster.show("当前正在通话");
            return;
        }
        boolean granted = XXPermissions.isGrantedPermissions(this, Arrays.asList(new IPermission[]{PermissionLists.getCallPhonePermission(), PermissionLists.getReadCallLogPermission(), PermissionLists.getReadPhoneStatePermission()}));
        if (!granted) {
            XXPermissions.with(this).permission(PermissionLists.getCallPhonePermission()).permission(PermissionLists.getReadCallLogPermission()).permission(PermissionLists.getReadPhoneStatePermission()).request(new SearchGuestTask(this, 0));
            granted = false;
        }
        if (granted) {
            callState = 1;
            new Date().getTime();
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ((Client.DataBean) this.guestList.get(i)).getPhone()));
            this.dialedPosition = i;
            startActivity(intent);
        }
    }

    public final void syncGuest(int i, Client.DataBean dataBean) {
        this.clickCount = 0;
        Observable.create(new GuestSyncTask(this, dataBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GuestSyncObserver(this, i, dataBean));
    }

    /**
     * Each search creates its own progress dialog and hands it to both the task and the observer.
     */
    public final void searchGuests(String str, boolean refresh) {
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.dialog);
        progressDialog.setMessage("搜索中");
        Observable.create(new SearchTask(this, progressDialog, refresh, str)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchObserver(this, refresh, progressDialog));
    }

    public final void loadRecords() {
        // SearchGuestTask code 2 loads records and RecordsObserver code 6 receives them.
        Observable.create(new SearchGuestTask(this, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordsObserver(6, this));
    }

    /**
     * Does nothing unless READ_PHONE_STATE is granted, which leaves telephonyManager null. API 31
     * and up uses TelephonyCallback on the main executor; older versions use PhoneStateListener.
     * Any exception is printed and swallowed.
     */
    public final void registerPhoneListener() {
        if (XXPermissions.isGrantedPermission(this, PermissionLists.getReadPhoneStatePermission())) {
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
                    this.telephonyManager = telephonyManager;
                    if (telephonyManager != null) {
                        CallStateCallback callback = new CallStateCallback(2, this);
                        this.telephonyCallback = callback;
                        this.telephonyManager.registerTelephonyCallback(getMainExecutor(), callback);
                        return;
                    }
                    return;
                }
                TelephonyManager legacyManager = (TelephonyManager) getSystemService("phone");
                this.telephonyManager = legacyManager;
                if (legacyManager != null) {
                    CallStateListener listener = new CallStateListener(2, this);
                    this.phoneStateListener = listener;
                    // 32 = PhoneStateListener.LISTEN_CALL_STATE
                    this.telephonyManager.listen(listener, 32);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onItemChanged(int i) {
    }

    /**
     * The phone listener is registered first, and the adapter's lists and callback are wired
     * before the initial SearchGuestTask code 1 load runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_guest);
        registerPhoneListener();
        this.recyclerView = (RecyclerView) findViewById(R.id.listView);
        this.recyclerView.setLayoutManager(new TopLayoutManager(1));
        this.adapter = new GuestAdapter();
        this.adapter.guests = new ArrayList();
        this.adapter.records = new ArrayList();
        this.adapter.guests = this.guestList;
        this.adapter.records = this.recList;
        this.adapter.callback = this;
        this.recyclerView.setAdapter(this.adapter);
        EditText editText = (EditText) findViewById(R.id.searchEdit);
        this.recyclerView.addOnScrollListener(new ListScrollHandler(3,this));
        editText.setOnEditorActionListener(new EditorActionHandler(this, 1, editText));
        ((ImageView) findViewById(R.id.delEdit)).setOnClickListener(new ViewClickListener(5, editText));
        ((TextView) findViewById(R.id.myMenu)).setOnClickListener(new MenuClickListener(1, editText, this));
        findViewById(R.id.search).setOnClickListener(new SearchClickListener(8,this));
        this.listType = getIntent().getStringExtra("type");
        this.adapter.itemListener = new SearchGuestTask(this, 3);
        Observable.create(new SearchGuestTask(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InitObserver(this));
    }

    @Override
    public final void onDestroy() {
        // If registration was skipped, telephonyManager is null; the exception this raises is
        // caught, so super.onDestroy still runs.
        isAlive = false;
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
            } else {
                // Listening with 0 (LISTEN_NONE) stops call-state updates.
                this.telephonyManager.listen(this.phoneStateListener, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isForeground = true;
        // Wakes any thread waiting for this screen to return to the foreground.
        synchronized (callLock) {
            if (callWaiting) {
                callWaiting = false;
                callLock.notifyAll();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isForeground = true;
    }

    /**
     * Stores the dialog in the shared field, replacing any earlier one; cancel uses
     * DialogCancelListener code 2.
     */
    public void showAddMs(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ms_add, null, false);
        builder.setView(dialogView);
        this.dialog = builder.create();
        EditText editText = (EditText) dialogView.findViewById(R.id.edit);
        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);
        ((Button) dialogView.findViewById(R.id.add)).setOnClickListener(new AddMsClickListener(this, editText));
        cancelButton.setOnClickListener(new DialogCancelListener(this,2));
        this.dialog.show();
    }

    /**
     * Prefills the editor with the message at index i, so i must be a valid msList index; the edit
     * listener gets i, and cancel uses code 0.
     */
    @Override
    public final void showEditMsDialog(final int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ms_edit, null, false);
        builder.setView(dialogView);
        this.dialog = builder.create();
        EditText editText = (EditText) dialogView.findViewById(R.id.edit);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button editButton = (Button) dialogView.findViewById(R.id.btn_edit);
        editText.setText(((MsExample.DataBean) this.msList.get(i)).getMessage());
        editButton.setOnClickListener(new EditMsClickListener(i,editText,this));
        cancelButton.setOnClickListener(new DialogCancelListener(this,0));
        this.dialog.show();
    }

    /**
     * Flips record i's detail flag, then clears it on every other record, so at most one record
     * stays expanded. Mode 1 also dials guest i when guestList has that index. The list then
     * scrolls to one before scrollPosition: for example, 5 scrolls to 4, and 0 stays at 0.
     * notifyDataSetChanged runs last so all flag changes are redrawn.
     */
    public final void toggleDetail(int i, int mode) {
        this.clickCount = 0;
        ArrayList records = this.recList;
        ((RecBean) records.get(i)).setDetail(!((RecBean) records.get(i)).isDetail());
        if (mode == 1 && this.guestList.size() > i) {
            new Date().getTime();
            callGuest(i);
        }
        for (int other = 0; other < records.size(); other++) {
            if (other != i) {
                ((RecBean) records.get(other)).setDetail(false);
            }
        }
        int position = this.scrollPosition;
        RecyclerView recyclerView = this.recyclerView;
        if (position != 0) {
            recyclerView.scrollToPosition(position - 1);
        } else {
            recyclerView.scrollToPosition(0);
        }
        this.adapter.notifyDataSetChanged();
    }
}
