/*
 * Runs the owner's current progress task on the default dispatcher, with callbacks built from that
 * task and this task index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchedTaskCoroutine(
    private val owner: ProgressOwner,
    private val taskIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val task = owner.progress.task
        val progress = ActionCallbacks(task, taskIndex, 2)
        task.dispatch(Dispatcher.Default, progress)
    }
}
