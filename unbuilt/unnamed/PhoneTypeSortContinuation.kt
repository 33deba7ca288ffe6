/*
 * Sends the current phone-type order to the server as sort values, and offers a helper that shows
 * a dialog and waits for it. The dialog helper stores its continuation on the controller, so the
 * dialog side must resume it.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal class PhoneTypeSortContinuation(
    private val owner: ClientState,
) {
    suspend fun runTask(task: PendingTask): Any? = task.invoke()

    suspend fun sortPhoneTypes() {
        val types = owner.state.value.types
        if (types.isEmpty()) return
        val arrayList = ArrayList<Map<String, Int>>(types.size)
        val iterator = types.withIndex().iterator()
        while (iterator.hasNext()) {
            val indexedValue = iterator.next()
            val index = indexedValue.index
            val type = indexedValue.value
            // Sort values count down from the list size, so with three types the first gets 3 and
            // the last gets 1.
            arrayList.add(mapOf("id" to type.id, "sort" to (types.size - index)))
        }
        val json = owner.store.encode(arrayList)
        owner.apiService.apiRequester.request(
            "phone_type",
            mapOf("action" to "sort_edit", "data" to json),
        )
    }

    suspend fun awaitDialog(controller: DialogController) {
        // Shows the dialog and suspends until it resumes the stored continuation.
        suspendCancellableCoroutine<Unit> { continuation ->
            controller.dialogState.visible.value = true
            controller.pendingResult = continuation
        }
    }
}
