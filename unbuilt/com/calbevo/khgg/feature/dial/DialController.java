/*
 * Places an outgoing call for a pending client id and follows the phone's call state until the
 * call ends, then publishes the outcome. dial checks the number, permissions and the foreground
 * activity, records the newest matching call-log row, places the call through TelecomManager or a
 * CALL intent, and moves callState to Dialing. Call-state callbacks feed onCallStateChanged, which
 * records offhook and, when the line returns to idle after offhook or hangup was seen, calls
 * completePending. completePending snapshots the pending fields, clears them through reset, and
 * emits a completion event through emitEvent, which offers it to eventChannel and falls back to a
 * job in scope when the offer is rejected.
 */
package com.calbevo.khgg.feature.dial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.b41;
import unnamed.CallCompletedEvent;
import unnamed.CallEvent;
import unnamed.CallSnapshot;
import unnamed.CallState;
import unnamed.cp2;
import unnamed.cq2;
import unnamed.DialResult;
import unnamed.DialStartedEvent;
import unnamed.dv0;
import unnamed.f80;
import unnamed.g30;
import unnamed.h52;
import unnamed.ij2;
import unnamed.iu0;
import unnamed.j51;
import unnamed.j70;
import unnamed.l6;
import unnamed.lo2;
import unnamed.m80;
import unnamed.n21;
import unnamed.n62;
import unnamed.oc0;
import unnamed.p62;
import unnamed.PreferenceHolder;
import unnamed.rg1;
import unnamed.vh1;
import unnamed.vn2;

public final class DialController {
    public final Context context;
    public final g30 scope;
    public final PreferenceHolder settings;
    public final TelephonyManager telephonyManager;
    public final lo2 callState;
    public final p62 callStateFlow;
    public final lo2 foregroundState;
    public final p62 foregroundFlow;
    public final ij2 eventChannel;
    public final n62 eventFlow;
    /**
     * Held weakly; dial needs it non-null both to start and to place the call.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Client id of the call in progress; 0 means nothing is pending, which reset restores and
     * onForeground, onCallStateChanged and completePending test.
     */
    public int pendingId;
    public String dialedNumber = "";
    /**
     * Id of the newest call-log row that matched the number just before dialing, or -1 when there
     * was none or the log could not be read; completePending hands it to the completion job.
     */
    public long callLogId = -1;
    /**
     * On an idle report, completion happens only when this or hangupSeen is true; dial and reset
     * clear both.
     */
    public boolean offhookSeen;
    public boolean hangupSeen;
    /**
     * Position in the call-capable phone accounts; after each placed call it flips between 0 and 1
     * in sim modes 3 and 4.
     */
    public int accountIndex;
    /**
     * Set once a listener is registered, so repeated calls from onForeground and dial do not
     * register a second one.
     */
    public volatile boolean callbackRegistered;
    public vn2 foregroundJob;
    public vn2 launchWatchdogJob;

    /**
     * callState starts as CallState.Idle and foregroundState as false; callStateFlow,
     * foregroundFlow and eventFlow wrap these holders and the channel for readers.
     */
    public DialController(Context context, PreferenceHolder settings) {
        this.context = context;
        this.settings = settings;
        cq2 supervisor = dv0.a();
        m80 dispatcher = oc0.a;
        this.scope = j51.g(j70.x(supervisor, rg1.a.f));
        Object systemService = context.getSystemService("phone");
        this.telephonyManager = (TelephonyManager) systemService;
        this.callState = n21.e(CallState.Idle);
        this.callStateFlow = new p62(this.callState);
        this.foregroundState = n21.e(Boolean.valueOf(false));
        this.foregroundFlow = new p62(this.foregroundState);
        this.eventChannel = vh1.c(32, 5, null);
        this.eventFlow = new n62(this.eventChannel);
    }

    /**
     * Returns every pending-call field to its idle value (id 0, empty number, log id -1, both
     * flags false), calls c on both jobs, and sets callState to Idle; dial's failure path and
     * completePending rely on this.
     */
    public final void reset() {
        this.pendingId = 0;
        this.dialedNumber = "";
        this.callLogId = -1L;
        this.offhookSeen = false;
        this.hangupSeen = false;
        b41 job = this.foregroundJob;
        if (job != null) {
            job.c(null);
        }
        b41 job2 = this.launchWatchdogJob;
        if (job2 != null) {
            job2.c(null);
        }
        this.callState.k(null, CallState.Idle);
    }

    public final int callInterval() {
        return MMKV.d().b(5, "call_interval");
    }

    /**
     * API 31 and later register a TelephonyCallback on the main executor, while earlier versions
     * use listen with mask 32 (LISTEN_CALL_STATE). If the READ_PHONE_STATE check does not return
     * 0, the flag stays false and a later call tries again.
     */
    public final void registerCallStateListener() {
        if (this.callbackRegistered) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            if (h52.C(this.context, "android.permission.READ_PHONE_STATE") == 0) {
                DialController$CallStateCallback callback = new DialController$CallStateCallback(this);
                this.telephonyManager.registerTelephonyCallback(this.context.getMainExecutor(), callback);
                this.callbackRegistered = true;
                return;
            }
            return;
        }
        if (h52.C(this.context, "android.permission.READ_PHONE_STATE") == 0) {
            this.telephonyManager.listen(new DialController$LegacyPhoneStateListener(this), 32);
            this.callbackRegistered = true;
        }
    }

    /**
     * When the READ_PHONE_STATE check does not return 0, the answer comes from the locally tracked
     * callState; otherwise TelecomManager is asked, and if that throws, any TelephonyManager state
     * other than 0 (idle) counts as in a call.
     */
    public final boolean isInCall2() {
        if (h52.C(this.context, "android.permission.READ_PHONE_STATE") != 0) {
            return this.callState.getValue() != CallState.Idle;
        }
        try {
            Object systemService = this.context.getSystemService("telecom");
            return ((TelecomManager) systemService).isInCall();
        } catch (Exception e) {
            return this.telephonyManager.getCallState() != 0;
        }
    }

    /**
     * Only when a call is pending is foregroundJob replaced, with c called on the old job first.
     */
    public final void onForeground() {
        this.foregroundState.k(null, Boolean.TRUE);
        registerCallStateListener();
        if (this.pendingId == 0) {
            return;
        }
        b41 job = this.foregroundJob;
        if (job != null) {
            job.c(null);
        }
        this.foregroundJob = l6.R(this.scope, null, new DialController$onForeground$1(this, null), 3);
    }

    /**
     * State 0 is idle and 2 is offhook; 1 (ringing) and any other value change nothing. An idle
     * report with a call pending but neither flag set leaves the call pending.
     */
    public final void onCallStateChanged(int telephonyState) {
        b41 job;
        if (telephonyState == 0) {
            int id = this.pendingId;
            if (id == 0) {
                this.callState.k(null, CallState.Idle);
                return;
            } else {
                if (this.offhookSeen || this.hangupSeen) {
                    completePending();
                    return;
                }
                return;
            }
        }
        if (telephonyState == 2) {
            // Offhook also calls c on launchWatchdogJob, the job dial started for this call.
            this.offhookSeen = true;
            this.callState.k(null, CallState.Offhook);
            job = this.launchWatchdogJob;
            if (job != null) {
                job.c(null);
            }
        }
    }

    /**
     * EmptyNumber, NoPermission and NotInForeground are returned before any pending field is set;
     * after that point, a failure to place the call calls reset and returns NotInForeground.
     */
    public final DialResult dial(int id, String number) {
        String trimmed = cp2.B0(number).toString();
        if (trimmed.length() == 0) {
            return DialResult.EmptyNumber;
        }
        if (h52.C(this.context, "android.permission.CALL_PHONE") != 0
                || h52.C(this.context, "android.permission.READ_CALL_LOG") != 0
                || h52.C(this.context, "android.permission.READ_PHONE_STATE") != 0) {
            return DialResult.NoPermission;
        }
        boolean foreground = (Boolean) this.foregroundState.getValue();
        if (!foreground || this.activityRef.get() == null) {
            return DialResult.NotInForeground;
        }
        registerCallStateListener();
        b41 job = this.foregroundJob;
        if (job != null) {
            job.c(null);
        }
        b41 job2 = this.launchWatchdogJob;
        if (job2 != null) {
            job2.c(null);
        }
        this.pendingId = id;
        this.dialedNumber = trimmed;
        long logId = -1L;
        if (h52.C(this.context, "android.permission.READ_CALL_LOG") == 0) {
            // Remember the latest call log entry whose number ends with the same last digits
            StringBuilder digits = new StringBuilder();
            int length = trimmed.length();
            for (int index = 0; index < length; index++) {
                char ch = trimmed.charAt(index);
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }
            // Only a suffix of at least 5 characters is used; shorter ones skip the lookup and
            // leave logId at -1. LIKE '%suffix' sorted by _id DESC puts the newest matching row
            // first.
            String suffix = cp2.A0(8, digits.toString());
            if (suffix.length() < 5) {
                suffix = null;
            }
            if (suffix != null) {
                Cursor cursor = this.context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                        new String[]{"_id"}, "number LIKE ?", new String[]{"%".concat(suffix)}, "_id DESC");
                if (cursor != null) {
                    // try-with-resources closes the cursor even when moveToFirst finds no row.
                    try (Cursor rows = cursor) {
                        if (rows.moveToFirst()) {
                            logId = rows.getLong(0);
                        }
                    }
                }
            }
        }
        this.callLogId = logId;
        // Both flags restart as false for the new call, so state seen during an earlier call
        // cannot complete this one.
        this.offhookSeen = false;
        this.hangupSeen = false;
        Uri uri = Uri.parse("tel:".concat(trimmed));
        Activity activity = this.activityRef.get();
        boolean placed = false;
        if (activity != null) {
            PhoneAccountHandle handle = null;
            if (h52.C(this.context, "android.permission.READ_PHONE_STATE") == 0) {
                TelecomManager telecom = (TelecomManager) this.context.getSystemService("telecom");
                List<PhoneAccountHandle> accounts = telecom.getCallCapablePhoneAccounts();
                if (accounts != null && !accounts.isEmpty()) {
                    // With accountIndex 1 and exactly one account, index 0 is used; otherwise
                    // accountIndex and the bounds 0 and size - 1 go to iu0.g.
                    handle = accounts.get(this.accountIndex == 1 && accounts.size() == 1 ? 0
                            : iu0.g(this.accountIndex, 0, accounts.size() - 1));
                }
            }
            TelecomManager telecomManager = (TelecomManager) this.context.getSystemService("telecom");
            // placeCall is tried first when the CALL_PHONE check returns 0; any Throwable leaves
            // placed false, so an ACTION_CALL intent carrying the same account extra is then tried
            // through the activity.
            if (h52.C(this.context, "android.permission.CALL_PHONE") == 0) {
                Bundle extras = new Bundle();
                if (handle != null) {
                    extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle);
                }
                try {
                    telecomManager.placeCall(uri, extras);
                    placed = true;
                } catch (Throwable e) {
                    // fall back to the CALL intent below
                }
            }
            if (!placed) {
                Intent intent = new Intent("android.intent.action.CALL", uri);
                if (handle != null) {
                    intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle);
                }
                try {
                    activity.startActivity(intent);
                    placed = true;
                } catch (Throwable e) {
                    placed = false;
                }
            }
        }
        if (!placed) {
            reset();
            return DialResult.NotInForeground;
        }
        this.callState.k(null, CallState.Dialing);
        // In these modes the next call goes out through the other phone account
        if (PreferenceHolder.getSimMode() == 3 || PreferenceHolder.getSimMode() == 4) {
            // 0 becomes 1, and any other value becomes 0.
            this.accountIndex = this.accountIndex == 0 ? 1 : 0;
        }
        emitEvent(new DialStartedEvent(id, trimmed));
        b41 watchdog = this.launchWatchdogJob;
        if (watchdog != null) {
            watchdog.c(null);
        }
        // A new DialController$startLaunchWatchdog$1 job for this id replaces the previous one;
        // onCallStateChanged calls c on it when offhook arrives.
        this.launchWatchdogJob = l6.R(this.scope, null, new DialController$startLaunchWatchdog$1(this, id, null), 3);
        return DialResult.Started;
    }

    public final void completePending() {
        // Locking on this means that among concurrent callers the first clears pendingId through
        // reset, and the rest see 0 and return, so each call completes at most once.
        synchronized (this) {
            int id = this.pendingId;
            if (id == 0) {
                return;
            }
            // Z writes the zone as a numeric offset such as +0800, and Locale.CHINA fixes how the
            // fields are formatted.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CHINA);
            CallSnapshot snapshot = new CallSnapshot(this.dialedNumber, id, 0, fmt.format(new Date()));
            // Read before reset sets callLogId to -1, so the completion job receives the row id
            // found at dial time.
            long logId = this.callLogId;
            reset();
            emitEvent(new CallCompletedEvent(snapshot));
            g30 scope = this.scope;
            m80 dispatcher = oc0.a;
            l6.R(scope, f80.c, new DialController$completePending$1(this, snapshot, logId, null), 2);
        }
    }

    public final void emitEvent(CallEvent event) {
        // q is tried first; only when it returns false is a DialController$emitEvent$1 job started
        // in scope with the same event.
        if (!this.eventChannel.q(event)) {
            l6.R(this.scope, null, new DialController$emitEvent$1(this, event, null), 3);
        }
    }
}
