/*
 * Submits a RefreshAction for the request to the repository, with code 1 when mode is 0 and 3
 * otherwise.
 */
package unnamed

internal class RefreshJob(private val mode: Byte, private val repository: StateFlowHolder, private val request: RefreshRequest) {
    suspend fun run() {
        if (mode == 0.toByte()) {
            repository.submit(RefreshAction(request, 1))
        } else {
            repository.submit(RefreshAction(request, 3))
        }
    }
}
