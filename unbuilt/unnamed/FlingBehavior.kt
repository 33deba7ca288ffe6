/*
 * Both constructors share untyped fields whose meaning depends on which one ran, and each method
 * casts them to its own role, so calling a method of the other role throws ClassCastException. On
 * the scroll path, dispatchFling sums and scales the wheel deltas of a pointer batch, checks the
 * scroll bounds and queues a ScrollDelta on an unlimited channel. fling then merges that queue
 * into one delta, feeds the per-axis velocity trackers, runs the session through runFlingScope,
 * and launches a StopScrollTask with a final velocity. On the profile path, the version bytes are
 * chosen by SDK level, asset streams are opened with diagnostics, and events are posted as
 * ResultTask on the executor.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * Serves one of two roles depending on the constructor used: writing a profile
 * through an executor, or turning wheel scroll deltas into a scroll with a final velocity.
 */
@Suppress("UNCHECKED_CAST")
class FlingBehavior {
    /**
     * True only while runFlingScope's session runs. dispatchFling returns this value for events it
     * cannot scroll, so such events still count as consumed during an active fling.
     */
    var scrolling: Boolean = false
    /**
     * Holds the Executor in the profile role and the ScrollLogic in the scroll role.
     * callbackOrConfig, profileFileOrEvents and versionOrStopHandler are split the same way.
     */
    val executorOrLogic: Any
    val callbackOrConfig: Any
    var apkName: Any? = null
    val profileFileOrEvents: Any
    val versionOrStopHandler: Serializable?
    var density: Any? = null
    var velocityTracker: Any? = null

    constructor(assets: AssetManager, executor: Executor, callback: ProfileDiagnostics, apkName: String, profileFile: File) {
        scrolling = false
        executorOrLogic = executor
        callbackOrConfig = callback
        this.apkName = apkName
        profileFileOrEvents = profileFile
        // API 31 and later uses SDK_31, and 28 to 30 share SDK_28. Any other level below 31 except
        // 26 and 27 gets null. For example, SDK 29 maps to SDK_28.
        val sdk = Build.VERSION.SDK_INT
        val version: ByteArray? = if (sdk >= 31) {
            ProfileVersions.SDK_31
        } else {
            when (sdk) {
                26 -> ProfileVersions.SDK_26
                27 -> ProfileVersions.SDK_27
                28, 29, 30 -> ProfileVersions.SDK_28
                else -> null
            }
        }
        versionOrStopHandler = version
    }

    constructor(logic: ScrollLogic, config: ScrollConfig, onScrollStopped: StopScrollRef, density: ScreenDensity) {
        executorOrLogic = logic
        callbackOrConfig = config
        versionOrStopHandler = onScrollStopped
        this.density = density
        // The channel is unlimited, so trySend in dispatchFling is not refused for lack of buffer
        // space.
        profileFileOrEvents = Channel<ScrollDelta>(Channel.UNLIMITED)
        velocityTracker = TrackerPair(20.toByte())
    }

    /**
     * The delta is reversed and dispatched into the target's scroll scope. The consumed amount is
     * reversed again, so the caller gets it back in its own direction.
     */
    fun convertDelta(target: ScrollTarget, delta: Float): Float {
        val logic = executorOrLogic as ScrollLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val targetLogic = target.logic
        return logic.toFloat(logic.reverseIfNeeded(targetLogic.dispatchScroll(targetLogic.scrollScope, offset, 1)))
    }

    /**
     * The first delta is merged with everything already queued. If the remaining axis distance is
     * near zero, fling returns before any session or stop task starts. The boxes are shared with
     * FlingBlock so that the session can update latest, remaining and spec.
     */
    suspend fun fling(logic: ScrollLogic, first: ScrollDelta, threshold: Float, velocityLimit: Float) {
        val latest = ObjectBox()
        latest.value = first
        updateAnimators(first)
        val pending = sumDeltas(profileFileOrEvents as Channel<ScrollDelta>)
        if (pending != null) {
            updateAnimators(pending)
            latest.value = (latest.value as ScrollDelta).merge(pending)
        }
        val remaining = FloatBox()
        remaining.value = logic.toFloat(logic.reverseIfNeeded((latest.value as ScrollDelta).offset))
        if (MathChecks.isNearZero(remaining.value)) {
            return
        }
        val spec = ObjectBox()
        spec.value = AnimationSpecs.create(30, 0.0f)
        val block = FlingBlock(remaining, spec, latest, threshold, this, velocityLimit, logic, null)
        runFlingScope(logic, block)
        val tracker = velocityTracker as TrackerPair
        var velocity = PackedVectors.of(
            (tracker.horizontal as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            (tracker.vertical as AxisVelocityTracker).velocity(Float.MAX_VALUE),
        )
        // Without tracked samples, derive a velocity from the remaining distance.
        if (velocity == 0L) {
            // Worked example: a remaining distance of 250 with a limit of 5 gives min(2.5, 5) =
            // 2.5. With no reversal, the sign is 1, so the axis velocity is 2500.
            val scaled = min(abs(remaining.value) / 100.0f, velocityLimit)
            val axisVelocity = logic.reverseIfNeeded(sign(remaining.value)) * scaled * 1000.0f
            velocity = if (axisVelocity == 0.0f) {
                0L
            } else if (logic.orientation == ScrollAxis.Horizontal) {
                PackedVectors.of(axisVelocity, 0.0f)
            } else {
                PackedVectors.of(0.0f, axisVelocity)
            }
        }
        // The stop task is launched in the node owner's scope rather than awaited, so fling
        // returns without waiting for it.
        val node = (versionOrStopHandler as StopScrollRef).receiver as ScrollNode
        node.owner.scope().launch(block = StopScrollTask(node, velocity, null, 1.toByte()))
    }

    fun dispatchFling(event: PointerBatch): Boolean {
        val config = callbackOrConfig as ScrollConfig
        val screenDensity = density as ScreenDensity
        val viewConfiguration = config.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Older platforms have no scroll factors, so a fixed 64dp step is used.
        val verticalFactor = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else screenDensity.dpToPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else screenDensity.dpToPx(64.0f))
        val changes = event.changes
        var sum = PackedOffset(0L)
        val size = changes.size
        var canScroll = false
        var index = 0
        var packed: Long
        // The loop reads sum.packed before the bound check, so after the break, packed holds the
        // total of every change. For example, y deltas of 1 and 2 sum to 3 before scaling.
        while (true) {
            packed = sum.packed
            if (index >= size) {
                break
            }
            sum = PackedOffset(PackedOffset.plus(packed, changes[index].scrollDelta))
            index++
        }
        // x is stored in the high 32 bits and y in the low 32 bits.
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x and y into the same high/low layout.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = executorOrLogic as ScrollLogic
        val axisDelta = logic.axisValue(logic.reverseIfNeeded(scaled))
        // A zero axis delta leaves canScroll false. A positive delta checks the forward bound and
        // a negative one the backward bound.
        if (axisDelta != 0.0f) {
            val bounds = logic.bounds
            canScroll = if (axisDelta > 0.0f) bounds.canScrollForward() else bounds.canScrollBackward()
        }
        // The delta is queued with the uptime of the first change and marked as not consumed.
        if (canScroll) {
            return (profileFileOrEvents as Channel<ScrollDelta>)
                .trySend(ScrollDelta(scaled, event.changes.first().uptimeMillis, false))
                .isSuccess
        }
        return scrolling
    }

    /**
     * Any FileNotFoundException returns null, and diagnostics are notified only when the message
     * mentions "compressed". Other IOExceptions propagate to the caller.
     */
    @Throws(IOException::class)
    fun openAssetStream(assets: AssetManager, name: String): FileInputStream? {
        try {
            return assets.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (callbackOrConfig as ProfileDiagnostics).onCompressedAsset()
            }
            return null
        }
    }

    fun postEvent(code: Int, data: Serializable?) {
        (executorOrLogic as Executor).execute(ResultTask(this, code, data))
    }

    /**
     * Splits the packed offset into x (high 32 bits) and y (low 32 bits), and adds each as a
     * sample at the delta's time.
     */
    fun updateAnimators(delta: ScrollDelta) {
        val tracker = velocityTracker as TrackerPair
        val time = delta.timeMillis
        val offset = delta.offset
        (tracker.horizontal as AxisVelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (tracker.vertical as AxisVelocityTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    /**
     * coroutineScope returns only after every child of the session has finished, and scrolling
     * stays true during that time.
     */
    suspend fun runFlingScope(logic: ScrollLogic, block: FlingBlock) {
        scrolling = true
        coroutineScope(ScrollSession(logic, block, null, 26.toByte()))
        scrolling = false
    }

    companion object {
        /**
         * A negative timeout returns false without waiting. Otherwise the step waits up to
         * timeoutMillis for the next delta and returns false on timeout. On success, it replaces
         * the offset and time while keeping the consumed flag, recomputes the remaining distance,
         * resets the spec and feeds the trackers. It returns true while the remaining distance is
         * not near zero.
         */
        @JvmStatic
        suspend fun settleAnimationStep(
            behavior: FlingBehavior,
            latest: ObjectBox,
            remaining: FloatBox,
            logic: ScrollLogic,
            spec: ObjectBox,
            timeoutMillis: Long,
        ): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, NextDeltaAwait(behavior, null, 13.toByte())) as ScrollDelta?
            if (next == null) {
                return false
            }
            val consumed = (latest.value as ScrollDelta).consumed
            val offset = next.offset
            val time = next.timeMillis
            latest.value = ScrollDelta(offset, time, consumed)
            remaining.value = logic.axisValue(logic.reverseIfNeeded(offset))
            spec.value = AnimationSpecs.create(30, 0.0f)
            behavior.updateAnimators(next)
            return !MathChecks.isNearZero(remaining.value)
        }

        /**
         * Merges every delta the iterator yields, in order, so a, b, c become a.merge(b).merge(c).
         * Returns null when the iterator yields none.
         */
        @JvmStatic
        fun sumDeltas(events: Channel<ScrollDelta>): ScrollDelta? {
            val poll = ChannelPoll(events, 15.toByte())
            var total: ScrollDelta? = null
            val deltas = iterator(DeltaDrain(poll, null))
            while (deltas.hasNext()) {
                var delta = deltas.next()
                if (total != null) {
                    delta = total.merge(delta)
                }
                total = delta
            }
            return total
        }
    }
}
