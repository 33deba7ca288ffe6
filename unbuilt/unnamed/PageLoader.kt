/*
 * Loads one page of invites or messages for the team view model, appending results to the matching
 * list and recording the page. A page of 20 or more sets the has-more flag. The loading flag is
 * cleared on success, on stored errors, and before cancellation is rethrown.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal class PageLoader(private val team: TeamViewModel, private val page: Int) {
    suspend fun loadInvites() {
        val vm = team
        try {
            val items = vm.client.fetchInvites(page)
            vm.inviteList.value = vm.inviteList.value + items
            vm.savedPage = page
            // A short page, say 12 items, sets it false.
            vm.hasMoreInvites.value = items.size >= 20
        } catch (e: CancellationException) {
            vm.loadingInvites = false
            throw e
        } catch (e: Throwable) {
            // Any other Throwable is stored as the message and not rethrown.
            vm.errorMessage.set(e.message)
        }
        vm.loadingInvites = false
    }

    suspend fun loadMessages() {
        val vm = team
        try {
            val items = vm.client.fetchMessages(page)
            vm.messageList.value = vm.messageList.value + items
            vm.savedMessagePage = page
            vm.messageHasMore.value = items.size >= 20
        } catch (e: CancellationException) {
            vm.loadingMessages = false
            throw e
        } catch (e: Throwable) {
            vm.errorMessage.set(e.message)
        }
        vm.loadingMessages = false
    }
}
