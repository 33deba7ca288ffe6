/*
 * Runs the block once on the state's current value, cast to ActionData.
 */
package unnamed

internal class ActionJob(private val state: ActionState, private val block: TeamSyncTask) {
    suspend fun run() {
        val data = state.value as ActionData
        block(data)
    }
}
