/*
 * Suspend helpers that drive coroutine loops, state-flow sharing and view-model refreshes. Results
 * mostly travel through shared mutable holders such as Ref objects, MutableStateFlow values and an
 * AtomicReference, so callers read state after each suspension point rather than from return
 * values. Several helpers keep work to one stream at a time: a mutex serialises guarded tasks and
 * classifier access, and a newly started session cancels and joins the previous one before it
 * runs.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import com.calbevo.khgg.core.model.CallStat
import com.calbevo.khgg.core.model.TeamItem
import com.tencent.mmkv.MMKV
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loops while the scope is active, running one session per BeginEvent received and then acting on
 * whatever event the session left in the shared reference.
 */
internal suspend fun CoroutineScope.runEventLoop(owner: EventLoopOwner) {
    while (isActive) {
        val event = Ref.ObjectRef<LoopEvent?>()
        // When the owner has no channel this yields null, which the type check below skips like
        // any non-begin event.
        event.element = owner.events?.receive()
        val started = event.element
        if (started !is BeginEvent) continue
        owner.onBegin(started)
        try {
            // The session block may replace the current event with its outcome.
            owner.runSession(CapturingBlock(event, owner, null))
            // Read after the session because CapturingBlock shares this reference; if it still
            // holds the BeginEvent, neither branch runs and the loop just waits for the next
            // event.
            val outcome = event.element
            if (outcome is ResultEvent) {
                owner.onResult(outcome)
            } else if (outcome is EndEvent) {
                owner.reset()
            }
        } catch (e: CancellationException) {
            // A cancelled session resets the owner, and the loop keeps going as long as the scope
            // is active.
            owner.reset()
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun launchSharing(
    started: SharingStarted,
    upstream: Flow<Float>,
    shared: MutableStateFlow<Float>,
    initialValue: Float,
) {
    // Eagerly and Lazily are matched by identity against their singleton objects; Eagerly starts
    // collecting at once and never returns until upstream completes.
    if (started === SharingStarted.Eagerly) {
        upstream.collect(shared)
        return
    }
    if (started === SharingStarted.Lazily) {
        // Lazily suspends until the subscription count satisfies the predicate, then collects
        // exactly as Eagerly does.
        shared.subscriptionCount.first(SubscriberPredicate(2, null))
        upstream.collect(shared)
        return
    }
    // Any other policy turns each subscription-count change into commands; collectLatest cancels
    // the running block whenever a new distinct command arrives.
    shared.subscriptionCount
        .transformLatest(StartedCommandBlock(started, null))
        .dropWhile(CommandFilter(2, null, 3.toByte()))
        .distinctUntilChanged()
        .distinctUntilChanged()
        .collectLatest(CapturingBlock(upstream, shared, initialValue, null, 5.toByte()))
}

/**
 * Runs one frame step per clock frame; the step can change the shared speed, which starts at 1.0.
 */
internal suspend fun CoroutineScope.runFrameLoop(owner: AnimationOwner, config: AnimationConfig) {
    val speed = Ref.FloatRef()
    speed.element = 1.0f
    while (true) {
        val step = FrameStep(owner, config, speed, this, 2.toByte())
        // A FrameGuard element in the context reports an error and ends the loop before any frame
        // is requested.
        if (currentCoroutineContext()[FrameGuard.Key] != null) {
            CoroutineErrors.unexpectedContext()
            return
        }
        currentCoroutineContext().monotonicFrameClock.withFrameNanos(step)
        // At speed 0 no frames are requested until the snapshot predicate matches, after which
        // frame ticking resumes.
        if (speed.element == 0.0f) {
            // Speed reached zero: suspend until the snapshot predicate matches.
            snapshotFlow(SnapshotReader(this, 10.toByte())).first(ResumePredicate(2, null))
        }
    }
}

internal suspend fun refreshTeams(viewModel: TeamViewModel, preferredName: String) {
    val repository = viewModel.repository
    viewModel.loading.value = true
    try {
        // A failed summary fetch falls back to "0" and does not stop the team fetch.
        viewModel.summary.value = runCatching { repository.fetchSummary() }.getOrDefault("0")
        val teams = repository.fetchTeams()
        viewModel.membershipRequired.value = false
        viewModel.teams.value = teams
        if (teams.isNotEmpty()) {
            // Selection order is name match, then the team with the current selection's id, then
            // the first team; e.g. teams [A id 1, B id 2], preferredName "C" and current id 2
            // selects B.
            val selected: TeamItem = teams.firstOrNull { it.name == preferredName }
                ?: viewModel.selectedTeam.value?.let { current -> teams.firstOrNull { it.id == current.id } }
                ?: teams.first()

            viewModel.selectedTeam.value = selected
            // The selected name is stored for later runs, with an empty string when the name is
            // null.
            MMKV.defaultMMKV().encode("last_team", selected.name ?: "")
            viewModel.loadTeam(selected.id)
        } else {
            viewModel.selectedTeam.value = null
            viewModel.teamState.value = EmptyTeamState
            viewModel.recordState.value = EmptyRecordState
            viewModel.viewMode.value = 2
            viewModel.callStat.value = CallStat()
        }
    } catch (e: ApiException) {
        // Code 11 marks membership as required instead of setting an error; a blank server message
        // is replaced by a fixed default notice.
        if (e.code == 11) {
            viewModel.membershipRequired.value = true
            val message = e.errorMessage
            viewModel.membershipNotice.value = if (message.isBlank()) {
                "\u56e2\u961f\u7ba1\u7406\u9700\u8981\u5f00\u901a\u4f1a\u5458\u540e\u624d\u80fd\u4f7f\u7528"
            } else {
                message
            }
        } else {
            viewModel.error.value = e.errorMessage
        }
    } catch (e: IgnoredException) {
        // Deliberately ignored.
    } catch (e: Throwable) {
        viewModel.error.value = e.message
    } finally {
        // Loading is cleared on every path, including ignored and unexpected failures.
        viewModel.loading.value = false
    }
}

internal suspend fun CoroutineScope.seekTo(
    state: SeekableState,
    target: TransitionTarget,
    transition: TransitionHandle,
) {
    val fraction = state.fraction
    // A state other than the target snaps the active transition under the state mutex; reaching
    // the target animates the fraction back to 0.
    if (state.currentState.value != target) {
        val active = state.activeTransition
        if (active != null) {
            MutationRunner.mutate(state.mutex, SnapToBlock(active, state, target, null))
        }
    } else {
        // Nanoseconds to milliseconds: 500,000,000 ns gives 500 ms, so a fraction of 0.4 runs a
        // 200 ms tween.
        val durationMillis = transition.durationNanos.value.toLong() / 1000000L
        animate(
            fraction.floatValue,
            0.0f,
            0.0f,
            tween((fraction.floatValue * durationMillis).toInt()),
            FractionStep(this, state, target, 4.toByte()),
        )
    }
}

/**
 * Reuses a live cached classifier or loads one within 300 ms under the mutex, then runs the action
 * within 200 ms; each timeout yields null.
 */
internal suspend fun classify(holder: ClassifierHolder, action: Function2<Any?, Any?, Any?>): Any? {
    val classifier: TextClassifier? = holder.mutex.withLock {
        val cached = holder.classifier
        if (cached != null && !cached.isDestroyed) {
            cached
        } else {
            withTimeoutOrNull(300L, ClassifierLoader(holder, null, 4.toByte()))
        }
    }
    return withTimeoutOrNull(200L, ClassifyBlock(classifier, action, null, 27.toByte()))
}

/**
 * Holding the mutex for the whole child scope means guarded tasks sharing it never overlap.
 */
internal suspend fun runGuarded(mutex: Mutex, task: GuardedTask) {
    mutex.withLock {
        coroutineScope(GuardedTaskBlock(task, null, 2.toByte()))
    }
}

internal suspend fun CoroutineScope.withSessionCancellingPrevious(
    initializer: (CoroutineScope) -> Any?,
    holder: AtomicReference<ActiveSession?>,
    session: suspend (Any?) -> Any?,
): Any? {
    // The initializer runs in this scope, and its value is stored with this coroutine's job so a
    // later caller can cancel it.
    val current = ActiveSession(coroutineContext.job, initializer(this))
    // The previous session is cancelled and joined before this one's body runs, so two sessions
    // never run their bodies at once.
    val previous = holder.getAndSet(current)
    if (previous != null) {
        val job = previous.job
        job.cancel(null)
        job.join()
    }
    try {
        return session(current.value)
    } finally {
        // Clear the holder only while it still points at this session.
        while (!holder.compareAndSet(current, null) && holder.get() === current) {
        }
    }
}
