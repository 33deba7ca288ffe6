/*
 * Deletes one SMS template by id, reloads the template list into the view model's state, then
 * calls the completion callback.
 */
package unnamed

class DeleteSmsTemplateLambda(
    private val viewModel: SmsRequest,
    private val templateId: Int,
    private val onDone: CompletionCallback,
) {
    suspend fun invoke() {
        val apiService = viewModel.apiService
        apiService.apiRequester.request(
            "sms_template",
            mapOf("action" to "delete", "id" to templateId.toString()),
        )
        val stateFlow = viewModel.stateFlow
        // The snapshot is taken before the fetch, so every other field keeps its pre-fetch value.
        val snapshot = stateFlow.value
        val templates = apiService.smsTemplates()
        stateFlow.value = snapshot.copy(templates = templates)
        onDone.complete()
    }
}
