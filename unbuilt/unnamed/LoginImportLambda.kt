/*
 * Runs one of five suspend tasks picked by the kind byte, taking its inputs from the untyped
 * argument, target and extra slots, whose meaning changes with each kind. Kind 0 logs in and
 * stores the auth data. Kinds 1 and 2 send a number import and then refresh view-model state. Kind
 * 3 reuses a team assignment, and any other kind shows a tooltip under a time limit. The secondary
 * constructors fill the slots for kinds 3 and 1; anyone using the primary constructor must put
 * values of the types each branch casts to, or the cast throws.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.datastore.preferences.core.edit
import com.calbevo.khgg.core.model.AuthData
import com.calbevo.khgg.core.model.ImportResult
import com.calbevo.khgg.core.model.PhoneType
import com.calbevo.khgg.core.model.withUnclassifiedLast
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.withTimeout

// 文件: unnamed/LoginImportLambda.kt

/**
 * 按 kind 分派的挂起任务：登录、号码导入、分类导入、全部回收以及限时显示提示框。
 */
class LoginImportLambda(
    val kind: Byte,
    val argument: Any?,
    var target: Any?,
    val extra: Any?,
) {
    /**
     * Puts the assign id in argument and the view model in extra, matching the casts in branch 3.
     */
    constructor(viewModel: TeamViewModel, assignId: String) : this(3, assignId, null, viewModel)

    /**
     * Kind 1 reads the type id from argument, the numbers from target and the view model from
     * extra.
     */
    constructor(numbers: List<*>, viewModel: ImportViewModel, typeId: String) : this(1, typeId, numbers, viewModel)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val account = argument as String
                val viewModel = target as LoginViewModel
                // The second login argument comes from extra, so kind 0 needs both argument and
                // extra to be strings.
                val data: AuthData = viewModel.repository.login(account, extra as String)
                val session = viewModel.session
                session.authData = data
                // The session gets the data in memory before the datastore write, so it keeps it
                // even if this edit throws.
                session.context.authDataStore.edit { prefs -> session.writeAuthData(prefs, data) }
                // 记住最近一次登录的账号
                MMKV.defaultMMKV().encode("login_account", account)
                val state = viewModel.uiState
                // If login or the write throws, this line is skipped and isLoading is not reset
                // here.
                state.value = state.value.copy(isLoading = false)
            }
            1 -> {
                val viewModel = extra as ImportViewModel
                val state = viewModel.uiState
                val numbers = (target as List<*>).toMutableList()
                // An empty list sets the error message and returns without calling the API.
                if (numbers.isEmpty()) {
                    state.value = state.value.copy(errorMessage = "\u6ca1\u6709\u53ef\u5bfc\u5165\u7684\u53f7\u7801")
                    return
                }
                val result: ImportResult =
                    viewModel.api.importNumbers(viewModel.groupId, viewModel.json.encode(numbers), argument as String)
                state.value = state.value.copy(importResult = result)
                // All three refreshes run after the result is stored and use the selectedTypeId
                // read at that moment.
                viewModel.refreshSummary(state.value.selectedTypeId)
                viewModel.refreshNumbers(state.value.selectedTypeId)
                viewModel.refreshGroups()
            }
            2 -> {
                val viewModel = target as PhoneTypeViewModel
                val state = viewModel.uiState
                val numbers = state.value.pendingNumbers.toMutableList()
                if (numbers.isEmpty()) {
                    state.value = state.value.copy(
                        errorMessage = "\u6ca1\u6709\u53ef\u5bfc\u5165\u7684\u53f7\u7801",
                        pendingNumbers = emptyList(),
                    )
                    return
                }
                // Here argument sits where kind 1 passes viewModel.groupId, and extra sits where
                // kind 1 passes its type id.
                val result: ImportResult =
                    viewModel.api.importNumbers(argument as String, viewModel.json.encode(numbers), extra as String)
                // One copy clears the import flag and the pending list and stores the result
                // together.
                state.value = state.value.copy(
                    isImporting = false,
                    pendingNumbers = emptyList(),
                    importResult = result,
                )
                // The type list is fetched again after the import and ordered with
                // withUnclassifiedLast before it is stored.
                val types: List<PhoneType> = viewModel.api.fetchPhoneTypes().withUnclassifiedLast()
                state.value = state.value.copy(phoneTypes = types)
            }
            3 -> {
                val assignId = argument as String
                val viewModel = extra as TeamViewModel
                val api = viewModel.api
                // The response of the reuse request is not read; only the toast and the reloaded
                // assignment follow it.
                api.client.request("team_assign", mapOf("action" to "reuse", "assign_id" to assignId))
                viewModel.toastMessage.value = "\u5df2\u5168\u90e8\u56de\u6536"
                viewModel.assignment.value = api.getAssignment(assignId, 1)
            }
            else -> {
                val priority = extra as MutatePriority
                val show = argument as suspend () -> Unit
                val tooltip = target as TooltipHandle
                try {
                    // 非强制显示时最多停留 1500 毫秒
                    withTimeout(1500L) { show() }
                } finally {
                    // The finally block runs both on normal completion and when withTimeout throws
                    // after 1500 ms, so the tooltip is dismissed in either case unless the
                    // priority is PreventUserInput; a timeout exception still propagates
                    // afterwards.
                    if (priority != MutatePriority.PreventUserInput) {
                        tooltip.dismiss()
                    }
                }
            }
        }
    }
}
