/*
 * Packs one of several suspend actions into a single callable, where the byte stateIndex picks the
 * branch and the four untyped slots plus flag are cast differently by each branch. The secondary
 * constructors fix the index for three branches (10 for state reset, 6 for the form request, 4 for
 * stream forwarding), and the other two take it from the caller. The branches run an action loop,
 * animate toward a target, capture a scroll image, collect list items, forward stream updates,
 * drive a state flow from sharing commands, post a form and check its JSON reply, handle back
 * progress, hop to the main dispatcher, scroll to the end, or reset state holders. The casts in
 * each branch must match what the constructor put in each slot, or invoke throws
 * ClassCastException.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.concurrent.TimeUnit
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Suspend block whose work is selected by [stateIndex]; each variant reads the
 * captured arguments in its own way.
 */
class SuspendActionCoroutine private constructor(
    private val stateIndex: Byte,
    var subject: Any?,
    var firstArg: Any?,
    var secondArg: Any?,
    var thirdArg: Any?,
    private val flag: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * Index 10 matches no branch, so invoke falls through to else, which clears these four states
     * unless flag is true.
     */
    constructor(
        flag: Boolean,
        subject: MutableState<Boolean>,
        firstArg: MutableIntState,
        secondArg: MutableState<*>,
        thirdArg: MutableFloatState,
    ) : this(10, subject, firstArg, secondArg, thirdArg, flag)

    /**
     * Leaves subject null, so it suits only branches that never read subject; the caller chooses
     * the index.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, stateIndex: Byte) :
        this(stateIndex, null, firstArg, secondArg, thirdArg, false)

    constructor(subject: Any?, firstArg: Any?, secondArg: Any?, thirdArg: Any?, stateIndex: Byte) :
        this(stateIndex, subject, firstArg, secondArg, thirdArg, false)

    /**
     * Feeds branch 6: params go to subject, client to firstArg, path to secondArg and timeout to
     * thirdArg, while flag adds a token and turns on session-expiry handling.
     */
    constructor(params: Map<*, *>, client: ApiClient, flag: Boolean, path: String, timeoutSeconds: Int?) :
        this(6, params, client, path, timeoutSeconds, flag)

    /**
     * Puts the ref in secondArg and the stream in thirdArg, the slots branch 4 reads.
     */
    constructor(current: Ref.ObjectRef<*>, stream: EventStream) :
        this(4, null, null, current, stream, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Branch 0 returns runLoop's result and branch 6 returns an ApiResponse, while the rest
        // return Unit; only branches 0, 4, 5 and 8 read receiver.
        return when (stateIndex.toInt()) {
            0 -> runLoop(
                ActionLoop(
                    receiver as LoopScope,
                    firstArg as (Any?) -> Unit,
                    secondArg as LoopState,
                    thirdArg as LoopListener,
                    0,
                ),
            )
            1 -> {
                val target = subject
                val animatable = firstArg as Animatable<Any?, AnimationVector>
                // When the animatable already targets this value, neither the animation nor the
                // listener runs.
                if (target == animatable.targetValue) {
                    return Unit
                }
                val animationSpec = (secondArg as MutableState<AnimationSpec<Any?>>).value
                animatable.animateTo(target, animationSpec)
                // The listener is read only after animateTo returns, so whichever listener is
                // current at that point receives the settled value.
                val listener = (thirdArg as MutableState<((Any?) -> Unit)?>).value
                listener?.invoke(animatable.value)
                Unit
            }
            2 -> {
                val handler = subject as ScrollCaptureHandler
                val session = firstArg as ScrollCaptureSession
                val area = secondArg as Rect
                // The android Rect is copied edge for edge into an IntRect, and the captured area
                // goes back through the consumer as an android Rect.
                val result = handler.captureImage(session, IntRect(area.left, area.top, area.right, area.bottom))
                (thirdArg as Consumer<Rect>).accept(result.toAndroidRect())
                Unit
            }
            3 -> {
                val listState = subject as ListScrollState
                // Suspends until the observed flow ends, passing each emission to the item
                // collector.
                observeState(StateReader(listState, 1)).collect(
                    ItemCollector(firstArg as List<*>, secondArg as ItemTracker, thirdArg as MutableState<*>, 2),
                )
                Unit
            }
            4 -> {
                val onUpdate = receiver as (StreamUpdate) -> Unit
                val current = secondArg as Ref.ObjectRef<StreamEvent?>
                // Forward updates until the stream reports completion or failure.
                while (true) {
                    val event = current.element
                    // The ref is checked before any receive, so an event already stored there is
                    // handled first, and a completed or failed event ends the loop.
                    if (event is StreamCompleted || event is StreamFailed) {
                        return Unit
                    }
                    // Events that are neither terminal nor updates are skipped without notifying
                    // onUpdate.
                    val update = event as? StreamUpdate
                    if (update != null) {
                        onUpdate(update)
                    }
                    // receive suspends until the next event, which is written back into the shared
                    // ref so the ref's holder sees the latest one.
                    current.element = (thirdArg as EventStream).events?.receive() as StreamEvent?
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            5 -> {
                val state = secondArg as MutableStateFlow<Float>
                // START collects the upstream into the state flow until that collection is
                // cancelled, and STOP leaves the last value in place.
                when (receiver as SharingCommand) {
                    SharingCommand.START -> (firstArg as Flow<Float>).collect(state)
                    SharingCommand.STOP -> Unit
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // A reset needs an initial value to restore, and the NO_VALUE marker means
                        // none was supplied.
                        if (thirdArg === FlowSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.value = thirdArg as Float
                    }
                }
                Unit
            }
            6 -> {
                val params = subject as Map<*, *>
                val client = firstArg as ApiClient
                val form = FormBody.Builder()
                // Every key and value must be a String, and keys found in RESERVED_KEYS are
                // dropped before the fixed fields are appended.
                for ((key, value) in params) {
                    key as String
                    value as String
                    if (!ApiClient.RESERVED_KEYS.contains(key)) {
                        form.add(key, value)
                    }
                }
                form.add("package_name", "com.example.app")
                val context = client.context
                // The version comes from the package manager once and is then cached on the
                // client, using longVersionCode from API 28 and versionCode below that.
                var version = client.clientVersion
                if (version == null) {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    version = if (Build.VERSION.SDK_INT >= 28) {
                        packageInfo.longVersionCode.toString()
                    } else {
                        packageInfo.versionCode.toString()
                    }
                    client.clientVersion = version
                }
                form.add("client_version", version)
                if (flag) {
                    val token = client.session.currentAuth()?.token
                    // A missing auth or token still adds the field, as an empty string.
                    form.add("token", token ?: "")
                }
                val path = secondArg as String
                val body = form.build()
                val timeoutSeconds = thirdArg as Int?
                val session = client.session
                // A path that does not start with http is appended to the fixed base, and anything
                // else is used as given.
                val url = if (!path.startsWith("http")) "https://api.app.example/v1/" + path else path
                val request = Request.Builder()
                    .url(url)
                    .addHeader("Accept", "application/json")
                    .method("POST", body)
                    .build()
                var httpClient: OkHttpClient = client.httpClient
                // A timeout builds a derived client with that limit on the whole call, for example
                // 30 gives 30 seconds; with null the shared client's own settings apply.
                if (timeoutSeconds != null) {
                    httpClient = httpClient.newBuilder()
                        .callTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                        .build()
                }
                val responseText = try {
                    // Any failure in sending the request or reading the body, including a missing
                    // body, surfaces as NetworkException.
                    httpClient.newCall(request).execute().use { it.body!!.string() }
                } catch (e: Exception) {
                    throw NetworkException("\u7f51\u7edc\u9519\u8bef,\u8bf7\u68c0\u67e5\u7f51\u7edc")
                }
                var status = -1
                // A reply that does not parse as a JSON object becomes ApiException with code -1.
                val json = try {
                    JsonParser.parseString(responseText).asJsonObject
                } catch (e: Exception) {
                    throw ApiException(-1, "\u89e3\u6790\u5931\u8d25")
                }
                val statusElement = json.get("status")
                // A number is taken directly and a numeric string such as "0" is parsed; anything
                // else leaves -1, which then fails the status check below.
                if (statusElement != null && statusElement !is JsonNull) {
                    val isPrimitive = statusElement is JsonPrimitive
                    if (isPrimitive && statusElement.asJsonPrimitive.isNumber) {
                        status = statusElement.asInt
                    } else if (isPrimitive) {
                        val parsed = statusElement.asString.toIntOrNull()
                        if (parsed != null) {
                            status = parsed
                        }
                    }
                }
                val messageElement = json.get("message")
                val message = if (messageElement != null && messageElement !is JsonNull) {
                    // A non-primitive message is kept as its JSON text.
                    if (messageElement is JsonPrimitive) messageElement.asString else messageElement.toString()
                } else {
                    null
                }
                val data = json.get("data")
                // A blank message counts as absent, so the fallback text is used instead.
                val errorMessage = if (message != null && !message.isBlank()) message else null
                // Status 1 on an authenticated request means the session has expired.
                if (status == 1 && flag) {
                    // Clears the cached auth, launches cleanup detached from this coroutine and
                    // posts the expiry event, then throws, so the request still fails after
                    // cleanup has started.
                    session.cachedAuth = null
                    GlobalScope.launch(block = SessionCleanup(session, 1))
                    session.expiredEvents.post(errorMessage ?: "\u767b\u5f55\u5df2\u8fc7\u671f")
                    throw SessionExpiredException(errorMessage ?: "\u767b\u5f55\u5df2\u8fc7\u671f")
                }
                // Only status 0 succeeds; for example, status 1 without a token request, or -1
                // from a missing status, throws ApiException carrying that code.
                if (status != 0) {
                    throw ApiException(status, errorMessage ?: "\u8bf7\u6c42\u5931\u8d25")
                }
                // The response keeps the raw message rather than the blank-filtered one, along
                // with the data element, which may be null.
                ApiResponse(status, message, data)
            }
            7 -> {
                // With back handling disabled, onBack never runs.
                if (!(firstArg as BackGestureState).enabled) {
                    return Unit
                }
                var completed = false
                val onBack = secondArg as suspend (Flow<Any?>) -> Unit
                // onCompletion sets completed only once collection of the channel flow ends, so a
                // handler that returns without collecting fails the check.
                onBack((thirdArg as BackCallbackInstance).channel.consumeAsFlow().onCompletion { completed = true })
                check(completed) { "You must collect the progress flow" }
                Unit
            }
            8 -> {
                val scope = receiver as CoroutineScope
                // Runs the update on the main dispatcher, without redispatch if already on main,
                // and suspends until it finishes.
                withContext(
                    Dispatchers.Main.immediate,
                    MainThreadUpdate(firstArg as UpdateTarget, secondArg as UpdateSource, scope, thirdArg as UpdateHandler, 1),
                )
                Unit
            }
            9 -> {
                if ((secondArg as MutableState<Boolean>).value) {
                    val focusTarget = thirdArg as FocusTarget
                    try {
                        // A failed focus request is swallowed, and the scroll still runs after it.
                        focusTarget.request()
                    } catch (e: Throwable) {
                        // A failed focus request does not stop the scroll.
                    }
                    val scrollState = firstArg as ContentScrollState
                    val maxValue = scrollState.maxValueState.intValue
                    // Scrolls by the remaining distance to the end; for example, max 500 and value
                    // 120 scroll by 380.
                    scrollByOffset(scrollState, maxValue - scrollState.valueState.intValue)
                }
                Unit
            }
            else -> {
                // With flag false the four holders go back to false, 0, null and 0f; with flag
                // true nothing changes.
                if (!flag) {
                    (subject as MutableState<Boolean>).value = false
                    (firstArg as MutableIntState).intValue = 0
                    (secondArg as MutableState<Any?>).value = null
                    (thirdArg as MutableFloatState).floatValue = 0.0f
                }
                Unit
            }
        }
    }
}
