/*
 * Fetches update data and decides whether to show an update dialog, a status message or nothing.
 * notify selects an explicit check that reports every outcome, versus a silent one that shows only
 * the dialog or nothing. savedController and savedNotify carry the controller and flag across the
 * single suspension in fetchUpdateData. Any failure other than cancellation becomes a failed
 * Result and is reported only when notify is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.calbevo.khgg.core.model.UpdateData
import com.tencent.mmkv.MMKV

class UpdateCheckLambda(
    val controller: DownloadTask,
    val notify: Boolean,
    continuation: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    var savedController: DownloadTask? = null
    var savedNotify = false
    var started = false
    /**
     * Receives the invoke argument in create and is cleared before suspending.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        val k = UpdateCheckLambda(controller, notify, completion as kotlin.coroutines.Continuation<Any?>)
        k.scope = value; return k as kotlin.coroutines.Continuation<kotlin.Unit>
    }

    override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: kotlin.coroutines.Continuation<kotlin.Unit>): Any? =
        (create(p1, p2) as UpdateCheckLambda).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val started = this.started
        val notify = this.notify
        val controller = this.controller
        // A failed initial result is thrown here, outside the try, so it escapes without a
        // message.
        if (!started) result.getOrThrow()
        val outcome: Result<kotlin.Unit> = try {
            val showMessage: Boolean
            val target: DownloadTask?
            val response: Any?
            if (started) {
                showMessage = savedNotify
                target = savedController
                response = result.getOrThrow()
            } else {
                val repository = controller.authRepository
                scope = null
                savedController = controller
                savedNotify = notify
                this.started = true
                response = repository.fetchUpdateData(this)
                if (response === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return response
                showMessage = notify
                target = controller
            }
            // A null response counts as no update data and gets the same message as a blank
            // download URL.
            val data = response as UpdateData?
            run check@{
                if (data == null) {
                    if (showMessage) target!!.message.k(null, "无法获取更新信息")
                } else {
                    val fallbackVersion = "2.0.5"
                    val latestVersion = data.latest_version ?: ""
                    val downUrl = data.down_url ?: ""
                    val denied = VersionChecker.isDeniedVersion(data.deny_version)
                    val newer = VersionChecker.isNewerVersion(latestVersion)
                    // No dialog when the version is neither denied nor newer; a denied version is
                    // offered even when it is not newer.
                    if (!denied && !newer) {
                        if (showMessage) target!!.message.k(null, "没有可用的更新版本")
                    } else if (downUrl.isBlank()) {
                        if (showMessage) target!!.message.k(null, "无法获取更新信息")
                    } else {
                        // A silent check does not offer a version the user skipped, unless that version is denied.
                        if (!denied && !showMessage) {
                            val skipped = MMKV.defaultMMKV().decodeString("skipped_update_version", "")
                            // E.g. skipped "2.1.0" and latest "2.1.0" on a silent check leave the
                            // block with no dialog and no message.
                            if ((skipped ?: "") == latestVersion) return@check
                        }
                        // The fixed fallback is used only when latest_version is missing or blank.
                        val version = if (!latestVersion.isBlank()) latestVersion else fallbackVersion
                        val description = data.description ?: ""
                        target!!.updateDialog.k(null, UpdateInfo(version, description, downUrl, denied))
                    }
                }
            }
            Result.success(kotlin.Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled check never produces the network-error
            // message.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Result.failure(e)
        }
        val failure = outcome.exceptionOrNull()
        if (failure != null && notify) {
            val message = controller.message
            val text = failure.message
            // Falls back to the fixed network text when the exception has no message.
            message.k(null, text ?: "网络错误,请检查网络")
        }
        return kotlin.Unit
    }
}
