/*
 * Suspend handlers for client and phone-number actions: each sends a request through the owner's
 * apiService, then refreshes the owner's state flow by reloading page one, the number lists or the
 * types. Blank names stop early with a message in state and send no request. The load helper turns
 * any thrown error into a LoadError carrying the next retry count.
 */
package unnamed

import com.calbevo.khgg.core.model.ClientItem
import com.calbevo.khgg.core.model.withUnclassifiedLast

internal class PhoneActionContinuation(
    private val viewModel: ClientContactController,
) {
    suspend fun addClientType(text: String) {
        val name = text.trim()
        // Input is trimmed first, so whitespace-only text counts as empty.
        if (name.isEmpty()) {
            viewModel.state.value = viewModel.state.value.copy(message = "请输入客户分类名称")
            return
        }
        viewModel.apiService.saveClientType(action = "add", name = name)
        viewModel.refreshItems(moveToVisible = false)
    }

    suspend fun deleteClients(ids: List<*>) {
        // Ids are sent as one comma-separated string, so [3, 7] becomes "3,7".
        viewModel.apiService.deleteClient(ids.joinToString(","))
        viewModel.loadPage(viewModel.state.value.typeId, replace = true, page = 1)
    }

    suspend fun editItem(item: ClientItem) {
        // An id of 0 marks a new client, sent as an add request with null text fields sent as
        // empty strings.
        if (item.id == 0) {
            // New clients fall back to the currently selected type.
            val saved = item.copy(
                client_type_id = if (item.client_type_id != 0) item.client_type_id else viewModel.state.value.typeId,
            )
            viewModel.apiService.apiRequester.request(
                "client",
                mapOf(
                    "action" to "add",
                    "id" to saved.id.toString(),
                    "client_type_id" to saved.client_type_id.toString(),
                    "prefix" to (saved.prefix ?: ""),
                    "name" to (saved.name ?: ""),
                    "suffix" to (saved.suffix ?: ""),
                    "notes" to (saved.notes ?: ""),
                    "phone" to (saved.phone ?: ""),
                ),
            )
        } else {
            viewModel.apiService.editClient(item)
        }
        // The editor is closed before page one of the current type is reloaded.
        viewModel.state.value = viewModel.state.value.copy(editingId = 0, showEditor = false)
        viewModel.loadPage(viewModel.state.value.typeId, replace = true, page = 1)
    }

    suspend fun loadWithFallback(loader: DataLoader): Pair<LoadResult, Boolean> {
        // A failed load is reported together with the current retry count.
        val result: LoadResult = try {
            loader.load(true)
        } catch (e: Throwable) {
            val count: Int = loader.retryCounter().next()
            LoadError(e, count)
        }
        // The flag is always true, whether the load succeeded or failed.
        return Pair(result, true)
    }

    suspend fun deleteNumbers(owner: NumberListViewModel, ids: List<*>) {
        owner.apiService.deleteClient(ids.joinToString(","))
        owner.loadNumbers(owner.state.value.typeId)
        owner.loadTypeCounts(owner.state.value.typeId)
        owner.refreshSummary()
    }

    suspend fun loadPhoneTypes(owner: ClientState, text: String) {
        val name = text.trim()
        if (name.isEmpty()) {
            owner.state.value = owner.state.value.copy(message = "请输入号码库名称")
            return
        }
        owner.apiService.phoneTypes(action = "add", name = name)
        // After adding, types are fetched again and reordered by withUnclassifiedLast before they
        // replace the state's types.
        val types = withUnclassifiedLast(owner.apiService.phoneTypes())
        owner.state.value = owner.state.value.copy(types = types)
    }
}
