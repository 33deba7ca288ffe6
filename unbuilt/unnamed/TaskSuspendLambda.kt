/*
 * Runs several unrelated suspend bodies through one state-machine class whose variant byte selects
 * the body, and provides two helpers: one builds an unsupported-platform message and one starts a
 * WeChat payment. create copies the captured values into a fresh instance for each call, and
 * invoke then runs that copy's invokeSuspend with the unit value. In every body the started flag
 * separates a first entry from a resume. Before a suspending call the body sets started, and some
 * bodies also park values they need later in the mutable fields. On resume the body rechecks the
 * result and runs the same cleanup as the non-suspending path.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import com.calbevo.khgg.core.model.WxPayData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Builds the message from the first supported ABI, or from an empty string when the list is empty,
 * so the result reads like "arm64-v8a 平台下不支持该功能". Variant 4 shows this message when native OCR
 * loading fails.
 */
fun describeAbi(): String {
    var abi = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()
    // A blank ABI is replaced by the word "当前", so the sentence never starts with an empty
    // platform name.
    if (StringChecks.isBlank(abi)) {
        abi = "当前"
    }
    return "$abi 平台下不支持该功能"
}

/**
 * Creates the API with an app id, registers the same id, and sends a PayReq whose null fields
 * become empty strings. It returns only whether sendReq accepted the request, not the payment
 * outcome. Variant 5 sets "支付失败" when this returns false.
 */
fun startWxPay(activity: Activity, data: WxPayData): Boolean {
    val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
    api.registerApp("YOUR_WECHAT_APP_ID")
    return api.sendReq(PayReq().apply {
        appId = data.appid.orEmpty()
        partnerId = data.partnerid.orEmpty()
        prepayId = data.prepayid.orEmpty()
        packageValue = data.packageValue.orEmpty()
        nonceStr = data.noncestr.orEmpty()
        timeStamp = data.timestamp.orEmpty()
        sign = data.sign.orEmpty()
    })
}

// 多个挂起块共用这一个类，由 variant 决定执行哪一段。
class TaskSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    // 是否已经发起过挂起调用（再次进入即为恢复执行）
    @JvmField var started = false
    /**
     * Fixed at construction. It selects the branch in create and invokeSuspend. Values 0 to 8 have
     * their own branches, and any other value falls into the download branch.
     */
    @JvmField val variant: Byte
    /**
     * Mutable because variant 7 overwrites it with the observer handle and the download branch
     * overwrites it with the downloader before suspending, so the resume path can read them back.
     */
    @JvmField var first: Any? = null
    /**
     * Captured once by the constructor and only read afterwards.
     */
    @JvmField val third: Any?
    @JvmField var second: Any? = null
    /**
     * Captured once by the constructor and only read afterwards.
     */
    @JvmField val fourth: Any?
    @JvmField var receiver: Any? = null

    /**
     * Variant 8 stores onGesture in third and onEvent in second. The variant 8 branch of create
     * reads them back in that crossed order.
     */
    constructor(
        pointer: PointerScope,
        onGesture: ThreeArgFunction,
        onEvent: OneArgFunction,
        tracker: TapTracker,
        completion: ContinuationRef,
    ) : super(2, completion) {
        variant = 8
        first = pointer
        third = onGesture
        second = onEvent
        fourth = tracker
    }

    /**
     * Variant 7 keeps first and receiver empty here. create later fills receiver with the scope,
     * and first receives the observer handle during the run.
     */
    constructor(
        engine: RecomposeEngine,
        block: RecomposeBlock,
        clock: FrameClockRef,
        completion: ContinuationRef,
    ) : super(2, completion) {
        variant = 7
        second = engine
        third = block
        fourth = clock
    }

    /**
     * Only third and fourth are captured. The download branch reuses first, second and receiver as
     * storage across its one suspension.
     */
    constructor(downloader: UpdateDownloader, url: String, completion: ContinuationRef) : super(2, completion) {
        variant = 9
        third = downloader
        fourth = url
    }

    /**
     * Used by create for variants 0, 3 and 6, which then set receiver to the new call's argument.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        completion: ContinuationRef,
        kind: Byte,
    ) : super(2, completion) {
        variant = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Used by create for variants 1, 2, 4 and 5, which carry the receiver over from this instance.
     */
    constructor(
        receiverValue: Any?,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        completion: ContinuationRef,
        kind: Byte,
    ) : super(2, completion) {
        variant = kind
        receiver = receiverValue
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Returns a new instance for one run, so a suspended run's fields are never shared with a
     * later call. For example, variant 0 copies first through fourth and stores value as receiver,
     * whereas variant 1 copies receiver and discards value.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val kind = variant
        val last = fourth
        val middle = third
        when (kind.toInt()) {
            0 -> {
                val lambda = TaskSuspendLambda(first, second, middle, last, completion, 0.toByte())
                lambda.receiver = value
                return lambda
            }
            // Variants 1, 2, 4 and 5 ignore value entirely, because their receiver was fixed when
            // this instance was built.
            1 -> return TaskSuspendLambda(receiver, first, second, middle, last, completion, 1.toByte())
            2 -> return TaskSuspendLambda(receiver, first, second, middle, last, completion, 2.toByte())
            3 -> {
                val lambda = TaskSuspendLambda(first, second, middle, last, completion, 3.toByte())
                lambda.receiver = value
                return lambda
            }
            4 -> return TaskSuspendLambda(receiver, first, second, middle, last, completion, 4.toByte())
            5 -> return TaskSuspendLambda(receiver, first, second, middle, last, completion, 5.toByte())
            6 -> {
                val lambda = TaskSuspendLambda(first, second, middle, last, completion, 6.toByte())
                lambda.receiver = value
                return lambda
            }
            // The typed constructor re-establishes variant 7, and the scope argument becomes
            // receiver.
            7 -> {
                val lambda = TaskSuspendLambda(
                    second as RecomposeEngine,
                    middle as RecomposeBlock,
                    last as FrameClockRef,
                    completion,
                )
                lambda.receiver = value
                return lambda
            }
            // Passes middle as the gesture function and second as the event function, matching how
            // the variant 8 constructor stored them.
            8 -> {
                val lambda = TaskSuspendLambda(
                    first as PointerScope,
                    middle as ThreeArgFunction,
                    second as OneArgFunction,
                    last as TapTracker,
                    completion,
                )
                lambda.receiver = value
                return lambda
            }
            else -> {
                // The three-argument constructor always gives the copy variant 9, whichever
                // unmatched variant this instance had.
                val lambda = TaskSuspendLambda(middle as UpdateDownloader, last as String, completion)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * p2 is the completion for the new copy. For variant 0 the caller always receives
     * COROUTINE_SUSPENDED, while other variants pass through whatever the body returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> {
                (create(p1, p2 as ContinuationRef) as TaskSuspendLambda).invokeSuspend(unit)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as ContinuationRef) as TaskSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            // On the first entry the body builds a ViewSession over the host's view, publishes it
            // in holder.session, and hands control to host.runSession. On resume the body never
            // returns normally: a failed result is rethrown and a successful one raises
            // NothingValueException. In both cases holder.session is cleared first.
            0 -> {
                val holder = third as SessionHolder
                val host = first as ViewSessionHost
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
                // The first entry must not start with a failed result.
                ResultChecks.throwOnFailure(result)
                val scope = receiver as ScopeRef
                val view: View = host.view
                val handle = ViewHandle(view)
                val session = ViewSession(host.view, SessionOptionsAdapter(fourth as SessionOptions), handle)
                // The watcher coroutine is launched only when DebugFlags.enabled is set. It shares
                // the same handle as the session.
                if (DebugFlags.enabled) {
                    CoroutineBuilders.launch(scope, null, SessionWatchLambda(holder, handle, null, 0.toByte()), 3)
                }
                val onSession = second as OneArgFunction?
                onSession?.invoke(session)
                // The session is published before runSession. If runSession throws synchronously,
                // the catch below clears the holder again.
                holder.session = session
                try {
                    started = true
                    host.runSession(session, this)
                    return CoroutineMarker.COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    holder.session = null
                    throw e
                }
            }
            // Collects a snapshot flow read from source into a LayoutCollector. inputState is
            // disposed on every exit: normal completion, a failure on first entry, and a failure
            // on resume.
            1 -> {
                val inputState = receiver as TextInputState
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        CoroutineBuilders.dispose(inputState)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = first as MutableValueHolder
                        val flow = FlowBuilders.snapshotFlow(StateReader(source, 24.toByte()))
                        val collector = LayoutCollector(
                            inputState,
                            second as InputServiceHandle,
                            third as EditProcessorHandle,
                            fourth as ImeOptionsHandle,
                            1.toByte(),
                        )
                        // started must be set before collect, so that a resumed call takes the
                        // first branch instead of collecting again.
                        started = true
                        if (flow.collect(collector, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        CoroutineBuilders.dispose(inputState)
                        throw e
                    }
                }
                // Reached either when collect finished without suspending or when a resume
                // succeeded.
                CoroutineBuilders.dispose(inputState)
                return UnitValue.INSTANCE
            }
            // Asks the requester to make the cursor area visible. The cursor is taken as the
            // selection end mapped through the offset mapper.
            2 -> {
                val unit = UnitValue.INSTANCE
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = receiver as ViewRequester
                    val content = first as TextFieldContent
                    val delegate = (second as TextInputState).delegate
                    val layout = (third as LayoutResultState).layout
                    val mapper = fourth as OffsetMapper
                    started = true
                    // 把光标所在位置的区域滚动到可见范围
                    val offset = mapper.toTransformed(SelectionMath.end(content.selection))
                    // Suppose the text is "abc". Offset 1 uses the bounds of character 1. Offset
                    // 3, at the end, uses character 2, because index 3 has no character. Offset 0
                    // with empty text uses a 1-pixel-wide rectangle whose bottom is the low 32
                    // bits of the packed minimum size.
                    val bounds = if (offset < layout.input.text.plain.length) {
                        layout.boundsOf(offset)
                    } else if (offset != 0) {
                        layout.boundsOf(offset - 1)
                    } else {
                        val size = TextSizing.minSize(delegate.style, delegate.density, delegate.fontResolver)
                        BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // requestVisible may suspend. On resume only the result is checked, and unit
                    // is returned.
                    val outcome = requester.requestVisible(bounds, this)
                    if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            // Runs the forwarding block each time the registry reaches targetStage. A target of
            // INITIALIZED is rejected through Errors.illegalArgument. A registry already in
            // DESTROYED skips the work and returns unit.
            3 -> {
                val unit = UnitValue.INSTANCE
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = receiver as ChannelScope
                    val registry = first as LifecycleRegistryRef
                    val targetStage = second as LifecycleStage
                    val forward = FlowForwardLambda(third as CollectContext, fourth as ValueFlow, channel, null)
                    started = true
                    if (targetStage == LifecycleStage.INITIALIZED) {
                        Errors.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    // Only the suspension marker from coroutineScope is passed on. Any other value
                    // it returns is dropped, and the body returns unit.
                    var outcome: Any? = unit
                    if (registry.currentState != LifecycleStage.DESTROYED) {
                        val repeated = ScopeBuilders.coroutineScope(
                            LifecycleRepeatLambda(registry, targetStage, forward, null, 8.toByte()),
                            this,
                        )
                        if (repeated === CoroutineMarker.COROUTINE_SUSPENDED) {
                            outcome = repeated
                        }
                    }
                    if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            // Marks loading, runs OCR for up to 9 images on the io dispatcher, and extracts phone
            // numbers from the recognized texts. loading is reset and the photo file deleted on
            // success, on handled errors and on cancellation.
            4 -> {
                // 识别图片中的电话号码
                val images = receiver as List<*>
                val photo = third as File?
                val loading = fourth as MutableValueHolder
                val context = first as Context
                // The flag is read once here because started changes before the suspending call.
                val resuming = started
                if (!resuming) {
                    ResultChecks.throwOnFailure(result)
                    loading.setValue(true)
                }
                try {
                    val recognized: Any?
                    if (resuming) {
                        ResultChecks.throwOnFailure(result)
                        recognized = result
                    } else {
                        // With 12 selected images, the batch is limited to 9 and a toast says that
                        // at most 9 are recognized at once.
                        val batch = CollectionUtils.take(images, 9)
                        if (images.size > 9) {
                            Toast.makeText(context, "一次最多识别 9 张图片", Toast.LENGTH_SHORT).show()
                        }
                        // started is set before withContext so the resume path reads the OCR
                        // result from result.
                        started = true
                        recognized = CoroutineBuilders.withContext(
                            DispatcherPool.io,
                            OcrLambda(batch, context, null),
                            this,
                        )
                        if (recognized === CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                    }
                    val ocr = recognized as OcrResult
                    val numbers = PhoneNumberExtractor.extract(ocr.texts)
                    // readCount 0 means no image could be read at all, which selects the "换一张"
                    // message. Otherwise the images were read but held no numbers.
                    if (numbers.isEmpty()) {
                        Toast.makeText(
                            context,
                            if (ocr.readCount == 0) "无法读取图片，请换一张后重试" else "未识别到电话号码，请换更清晰的图片",
                            Toast.LENGTH_LONG,
                        ).show()
                    } else {
                        Toast.makeText(
                            context,
                            "识别到 " + numbers.size + " 个号码，请核对后导入",
                            Toast.LENGTH_SHORT,
                        ).show()
                        ((second as MutableValueHolder).getValue() as OneArgFunction).invoke(numbers)
                    }
                } catch (e: CancellationException) {
                    loading.setValue(false)
                    photo?.delete()
                    throw e
                } catch (e: Throwable) {
                    try {
                        // Native-library failures, a cause that is one, or OcrSupport reporting
                        // the feature unavailable select the platform message from describeAbi.
                        // Other errors ask for a clearer image.
                        val message = if (e !is UnsatisfiedLinkError &&
                            e !is ExceptionInInitializerError &&
                            e.cause !is UnsatisfiedLinkError &&
                            OcrSupport.isAvailable(context)
                        ) {
                            "识别失败，请换一张更清晰的图片重试"
                        } else {
                            describeAbi()
                        }
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    } catch (t: Throwable) {
                        // If showing the toast itself fails, cleanup still runs before that
                        // failure propagates.
                        loading.setValue(false)
                        photo?.delete()
                        throw t
                    }
                }
                // Shared exit for success and for errors already reported by toast.
                loading.setValue(false)
                photo?.delete()
                return UnitValue.INSTANCE
            }
            // Reads the pending order and starts WeChat Pay or Alipay depending on its JSON shape.
            // A JSON null gives neither payload and reports "下单失败", a JSON string is an Alipay
            // order string, and any other value is decoded as WxPayData for WeChat.
            5 -> {
                // 微信或支付宝支付
                val failedText = "支付失败"
                val status = fourth as MutableValueHolder
                val viewModel = first as PayViewModel
                val unit = UnitValue.INSTANCE
                // Only alipay.pay suspends here, so a resumed result is the Alipay result map. Its
                // resultStatus "9000" yields "支付成功" and anything else yields "支付失败".
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    val text = if (ObjectChecks.areEqual((result as Map<*, *>)["resultStatus"], "9000")) "支付成功" else failedText
                    status.setValue(text)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val order: ValueHolder = third as MutableValueHolder
                    val value = order.getValue() as JsonValue?
                    if (value != null) {
                        val alipay = AlipayClient.INSTANCE
                        val codec = receiver as JsonCodec
                        val parsed = if (value is JsonNullValue) {
                            ValuePair(null, null)
                        } else if (value is JsonTextValue) {
                            val content = value.content()
                            ValuePair(null, content)
                        } else {
                            val decoded = codec.decode(value, ClassSerializer(WxPayData::class.java))
                            ValuePair(decoded, null)
                        }
                        val wxData = parsed.first as WxPayData?
                        val orderInfo = parsed.second as String?
                        viewModel.pendingOrder.update(null)
                        val context = second as Context
                        val activity = context as? Activity
                        if (activity != null) {
                            if (wxData != null) {
                                // For WeChat, only a rejected request is reported here. No success
                                // text is set by this body.
                                if (!startWxPay(activity, wxData)) {
                                    status.setValue("支付失败")
                                }
                            } else if (orderInfo == null || StringChecks.isBlank(orderInfo)) {
                                viewModel.orderError.updateState(null, "下单失败")
                            } else {
                                // started is set just before the only suspending call, which makes
                                // the resume branch above read the Alipay result.
                                started = true
                                val payResult = alipay.pay(activity, orderInfo, this)
                                if (payResult === CoroutineMarker.COROUTINE_SUSPENDED) {
                                    return CoroutineMarker.COROUTINE_SUSPENDED
                                }
                                val text = if (ObjectChecks.areEqual((payResult as Map<*, *>)["resultStatus"], "9000")) "支付成功" else failedText
                                status.setValue(text)
                            }
                        }
                    }
                }
                return unit
            }
            // Follows the back gesture while there is more than one stack entry. It resets
            // progress, prepares transitions for the top entry and the one beneath it, and
            // collects back events. When collection ends, it deactivates and pops the remembered
            // entry.
            6 -> {
                // 跟随返回手势进度，结束后弹出栈顶
                val progress = third as ProgressState
                val active = fourth as MutableValueHolder
                val controller = first as BackStackController
                val entries: ValueHolder = second as MutableValueHolder
                var entry: StackEntry? = null
                if (started) {
                    entry = receiver as StackEntry?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        // When the gesture is cancelled, active is cleared and nothing is popped.
                        if ((entries.getValue() as List<*>).size > 1) {
                            active.setValue(false)
                        }
                        return UnitValue.INSTANCE
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = receiver as ValueFlow
                    if ((entries.getValue() as List<*>).size > 1) {
                        progress.setProgress(0.0f)
                        // The entry captured here is the one popped later, even if the list
                        // changes during the gesture.
                        entry = CollectionUtils.last(entries.getValue() as List<*>) as StackEntry
                        controller.prepareTransition(entry)
                        val list = entries.getValue() as List<*>
                        controller.prepareTransition(list[list.size - 2] as StackEntry)
                    }
                    try {
                        val collector = BackEventCollector(entries, active, progress, 5.toByte())
                        // The events flow is no longer needed, so receiver is overwritten with the
                        // entry. On resume, the entry is restored from it.
                        receiver = entry
                        started = true
                        if (events.collect(collector, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        if ((entries.getValue() as List<*>).size > 1) {
                            active.setValue(false)
                        }
                        return UnitValue.INSTANCE
                    }
                }
                try {
                    // The size is checked again after collection, because entries may have shrunk
                    // meanwhile. The entry is non-null whenever this check passes and the gesture
                    // began with more than one entry.
                    if ((entries.getValue() as List<*>).size > 1) {
                        active.setValue(false)
                        controller.pop(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((entries.getValue() as List<*>).size > 1) {
                        active.setValue(false)
                    }
                }
                return UnitValue.INSTANCE
            }
            // Runs the engine once per coroutine, using the scope's job as runner. It registers a
            // snapshot apply observer, adds the engine info to the running set, invalidates all
            // compositions, and runs the block. Every exit (normal end, first-entry failure,
            // resume failure) disposes the observer, clears the runner if it is still this job,
            // rederives state, and removes the info.
            7 -> {
                val job: JobHandle
                val handle: ObserverHandle
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    job = JobLookup.jobOf((receiver as ScopeRef).coroutineContext())
                    val engine = second as RecomposeEngine
                    // Under the engine lock, a recorded close cause is rethrown, a state at or
                    // below ShuttingDown is refused, and a second runner is refused.
                    synchronized(engine.stateLock) {
                        val cause = engine.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((engine.stateFlow.getValue() as EngineState) <= EngineState.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (engine.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        engine.runnerJob = job
                        engine.deriveState()
                    }
                    val observer = ApplyObserverLambda(second as RecomposeEngine, 11.toByte())
                    SnapshotRegistry.advance(SnapshotRegistry.global)
                    synchronized(SnapshotRegistry.lock) {
                        // The observer list is replaced under the registry lock, so two concurrent
                        // registrations cannot overwrite each other.
                        SnapshotRegistry.applyObservers = CollectionUtils.plus(observer, SnapshotRegistry.applyObservers)
                    }
                    handle = ObserverHandle(observer, 4.toByte())
                    val info = (second as RecomposeEngine).info
                    // 把 info 追加到正在运行的集合中（CAS 循环）
                    var current: LinkedInfoSet
                    var updated: LinkedInfoSet
                    do {
                        val running = RecomposeEngine.runningEngines
                        current = running.getValue() as LinkedInfoSet
                        val end = EndMarker.INSTANCE
                        val links = current.links
                        updated = if (links.containsKey(info)) {
                            current
                        } else if (current.isEmpty()) {
                            val map = links.plusEntry(info, LinkNode(end, end))
                            LinkedInfoSet(info, info, map)
                        } else {
                            val last = current.last
                            val node = links.get(last) as LinkNode
                            val map = links.plusEntry(last, LinkNode(node.previous, info)).plusEntry(info, LinkNode(last, end))
                            LinkedInfoSet(current.first, info, map)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    val outcome: Any?
                    try {
                        val owner = second as RecomposeEngine
                        // The composition list is copied under the lock and then invalidated
                        // outside it.
                        val compositions = synchronized(owner.stateLock) {
                            owner.compositionsSnapshot()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as TrackedComposition).invalidateAll()
                        }
                        val block = RecomposeRunLambda(third as RecomposeBlock, fourth as FrameClockRef, null, 21.toByte())
                        // job and handle are parked in receiver and first because the resume path
                        // needs them for teardown.
                        receiver = job
                        first = handle
                        started = true
                        outcome = ScopeBuilders.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        handle.dispose()
                        val owner = second as RecomposeEngine
                        synchronized(owner.stateLock) {
                            if (owner.runnerJob === job) {
                                owner.runnerJob = null
                            }
                            owner.deriveState()
                        }
                        EngineInfoRegistry.remove((second as RecomposeEngine).info)
                        throw e
                    }
                    if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                } else {
                    // On resume, the job and handle parked before suspension are read back.
                    handle = first as ObserverHandle
                    job = receiver as JobHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        handle.dispose()
                        val owner = second as RecomposeEngine
                        synchronized(owner.stateLock) {
                            if (owner.runnerJob === job) {
                                owner.runnerJob = null
                            }
                            owner.deriveState()
                        }
                        EngineInfoRegistry.remove((second as RecomposeEngine).info)
                        throw e
                    }
                }
                // runnerJob is cleared only if it is still this job, so a runner that replaced it
                // stays attached.
                handle.dispose()
                val owner = second as RecomposeEngine
                synchronized(owner.stateLock) {
                    if (owner.runnerJob === job) {
                        owner.runnerJob = null
                    }
                    owner.deriveState()
                }
                EngineInfoRegistry.remove((second as RecomposeEngine).info)
                return UnitValue.INSTANCE
            }
            // Runs a GestureLambda for each gesture on the pointer scope. The gesture functions
            // and tap tracker come from the captured fields, and the coroutine scope comes from
            // receiver.
            8 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as ScopeRef
                    val pointer = first as PointerScope
                    val gesture = GestureLambda(
                        scope,
                        third as ThreeArgFunction,
                        second as OneArgFunction,
                        fourth as TapTracker,
                        null,
                    )
                    started = true
                    if (GestureLoops.eachGesture(pointer, gesture, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // 下载安装包并在允许时发起安装
                val unit = UnitValue.INSTANCE
                // Downloads the update file into the cache directory and then installs it, or
                // flags that install permission is needed. progress moves from 0 to 100 and ends
                // at -1, and downloading is cleared on every exit.
                val downloader = third as UpdateDownloader
                val progress = downloader.progress
                val resuming = started
                if (!resuming) {
                    ResultChecks.throwOnFailure(result)
                }
                // Failures other than cancellation are wrapped as ResultFailure and reported
                // through errorText below, instead of being thrown.
                val outcome: Any? = try {
                    val owner: UpdateDownloader
                    val apk: File
                    if (resuming) {
                        // On resume, the file and downloader parked before the download are read
                        // back.
                        apk = second as File
                        owner = first as UpdateDownloader
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val url = fourth as String
                        // For "a/b/app.apk?x=1", the text after the last slash is "app.apk?x=1",
                        // and cutting at "?" leaves "app.apk". A URL ending in a slash gives a
                        // blank name, which becomes "khgg.apk".
                        val slash = url.lastIndexOf("/", url.length - 1)
                        var name = if (slash == -1) {
                            url
                        } else {
                            url.substring(slash + 1, url.length)
                        }
                        val query = StringChecks.indexOf(name, "?", 0, false, 6)
                        if (query != -1) {
                            name = name.substring(0, query)
                        }
                        val fileName = if (StringChecks.isBlank(name)) "khgg.apk" else name
                        apk = File(downloader.context.cacheDir, fileName)
                        progress.updateState(null, 0)
                        val fetcher = downloader.fetcher
                        val callback = ProgressCallback(downloader, 1.toByte())
                        // first and second keep the downloader and file for the resume path.
                        receiver = null
                        first = downloader
                        second = apk
                        started = true
                        val client = fetcher.client
                        val fetched = CoroutineBuilders.withContext(
                            DispatcherPool.io,
                            DownloadLambda(url, client, apk, callback, null, 4.toByte()),
                            this,
                        )
                        if (fetched === CoroutineMarker.COROUTINE_SUSPENDED) {
                            return CoroutineMarker.COROUTINE_SUSPENDED
                        }
                        owner = downloader
                    }
                    owner.progress.updateState(null, 100)
                    owner.apkFile = apk
                    // When installs from this app are not allowed, only the needInstallPermission
                    // flag is raised. The file path is kept in apkFile so the install can be
                    // started later.
                    if (!owner.context.packageManager.canRequestPackageInstalls()) {
                        owner.needInstallPermission.updateState(null, true)
                    } else {
                        owner.install(apk)
                    }
                    unit
                } catch (e: CancellationException) {
                    // On cancellation the flags are reset and the cancellation is rethrown, so no
                    // error text is shown.
                    downloader.downloading = false
                    progress.updateState(null, -1)
                    throw e
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                // exceptionOrNull returns null for unit, so only wrapped failures set errorText. A
                // failure without a message falls back to "下载失败，请检查网络".
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    val message = error.message
                    downloader.errorText.updateState(null, message ?: "下载失败，请检查网络")
                }
                downloader.downloading = false
                // progress returns to -1 after success too, after having been set to 100.
                progress.updateState(null, -1)
                return unit
            }
        }
    }
}
