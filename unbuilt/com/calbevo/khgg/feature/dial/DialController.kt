/*
 * Tracks whether a dial request actually turned into a phone call and reports the result as
 * CallEvent values on a buffered channel, exposed as the events Flow. dial() records a pending
 * request under a fresh id, registers the call-state listener once, and starts a 1.8 s watchdog.
 * While a request is pending, call-state callbacks set offhookSeen and hangupSeen. When the app
 * returns to the foreground, or when the watchdog fires, the request is either completed or
 * reported as a LaunchFailure. All of this state lives in plain mutable fields that are read by
 * coroutines launched on the supplied scope.
 */
package com.calbevo.khgg.feature.dial

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CallEvent
import unnamed.CallSnapshot
import unnamed.CompletedSnapshotEvent
import unnamed.LaunchFailure
import unnamed.queryCallDuration

class DialController(
    private val context: Context,
    private val settings: R2Settings,
    private val scope: CoroutineScope,
) {
    private val sdkInt = Build.VERSION.SDK_INT
    private val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * Starts idle, so a hang-up is only recognised after some non-idle state has been reported
     * first.
     */
    private var callState = TelephonyManager.CALL_STATE_IDLE
    /**
     * With receiveAsFlow, each event goes to only one collector, even when several collectors are
     * active.
     */
    private val eventChannel = Channel<CallEvent>(Channel.BUFFERED)
    val events: Flow<CallEvent> = eventChannel.receiveAsFlow()

    /**
     * A pendingId of 0 means nothing is pending. lastPendingId is never cleared, so every dial
     * gets a new id (1, 2, 3…) even after reset.
     */
    private var pendingId = 0
    private var lastPendingId = 0
    private var pendingNumber = ""
    private var pendingTime = 0L
    private var offhookSeen = false
    private var hangupSeen = false
    private var launchWatchdog: Job? = null
    private var callStateRegistered = false

    private fun isInCall(): Boolean = callState != TelephonyManager.CALL_STATE_IDLE

    /**
     * Clears only the pending request. lastPendingId, callState and the listener registration are
     * kept.
     */
    fun reset() {
        pendingId = 0
        pendingNumber = ""
        pendingTime = 0L
        offhookSeen = false
        hangupSeen = false
        launchWatchdog?.cancel()
    }

    /**
     * The duration query runs on the IO dispatcher. CancellationException is rethrown so that
     * cancelling the scope still stops the coroutine. Any other failure yields 0, and a negative
     * result is clamped, so -1 becomes 0.
     */
    fun completePending(row: CallSnapshot, sinceMs: Long) {
        scope.launch {
            val secs = try {
                withContext(Dispatchers.IO) { queryCallDuration(context, row.number, sinceMs) }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                0
            }
            val dur = if (secs >= 0) secs else 0
            emitEvent(CompletedSnapshotEvent(row.copy(durationSeconds = dur)))
        }
    }

    fun emitEvent(event: CallEvent) {
        scope.launch {
            eventChannel.send(event)
        }
    }

    fun onCallStateChanged(state: Int) {
        // Flags are recorded only while a request is pending. A hang-up needs a transition from
        // non-idle to idle, so a repeated IDLE report does not count.
        if (pendingId != 0) {
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) offhookSeen = true
            if (state == TelephonyManager.CALL_STATE_IDLE && callState != TelephonyManager.CALL_STATE_IDLE) hangupSeen = true
        }
        callState = state
    }

    fun onForeground() {
        scope.launch {
            // The decision is made 400 ms after the app returns to the foreground, so call-state
            // changes delivered in that window are taken into account.
            delay(400L)
            // If nothing is pending or a call is still active, the request is left for a later
            // check.
            if (pendingId == 0 || isInCall()) return@launch
            if (offhookSeen || hangupSeen) {
                completePendingNow()
            } else {
                val id = pendingId
                val number = pendingNumber
                if (id != 0) {
                    reset()
                    emitEvent(LaunchFailure(id, number))
                }
            }
        }
    }

    /**
     * The dial time and number are copied before reset clears them. The duration lookup then
     * starts from the moment dial() was called.
     */
    private fun completePendingNow() {
        launchWatchdog?.cancel()
        val since = pendingTime
        val number = pendingNumber
        if (settings.popupAfterCall) {
            reset()
            completePending(CallSnapshot(number, 0, 0, null), since)
        } else {
            reset()
        }
    }

    /**
     * A new dial replaces any pending request. The earlier watchdog is not cancelled, but its id
     * check no longer matches, so it does nothing.
     */
    fun dial(accountIdx: Int, number: String) {
        pendingTime = System.currentTimeMillis()
        pendingId = ++lastPendingId
        pendingNumber = number
        registerCallStateListener()
        startLaunchWatchdog(pendingId)
    }

    /**
     * The flag is set before registering, so the listener is registered once per controller. On
     * API 31 and later, callbacks run on the main executor.
     */
    fun registerCallStateListener() {
        if (callStateRegistered) return
        callStateRegistered = true
        if (sdkInt >= Build.VERSION_CODES.S) {
            telMgr.registerTelephonyCallback(context.mainExecutor, CallStateCallback())
        } else {
            @Suppress("DEPRECATION")
            telMgr.listen(LegacyPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private inner class CallStateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            this@DialController.onCallStateChanged(state)
        }
    }

    @Suppress("DEPRECATION")
    private inner class LegacyPhoneStateListener : PhoneStateListener() {
        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            this@DialController.onCallStateChanged(state)
        }
    }

    /**
     * After 1.8 s, a failure is emitted only if the same request is still pending and no off-hook,
     * hang-up or active call was seen. For example, if dial id 3 goes off-hook at 0.5 s, no
     * failure is reported.
     */
    private fun startLaunchWatchdog(clientId: Int) {
        launchWatchdog = scope.launch {
            delay(1800L)
            if (pendingId == clientId && !offhookSeen && !isInCall() && !hangupSeen) {
                val id = pendingId
                val number = pendingNumber
                if (id != 0) {
                    reset()
                    emitEvent(LaunchFailure(id, number))
                }
            }
        }
    }

}
