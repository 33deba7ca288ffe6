package unnamed

/**
 * Runs one of two loads for the given refresh flag. When the flag is set, the
 * attached count is read from the repository's retry counter instead of [retryCount].
 */
class RetryStep(
    private val repository: SyncRepository,
    private val retryCount: Int,
    private val kind: Byte,
) : suspend (Boolean) -> Any {

    /**
     * Kind 0 turns any Throwable from load into a LoadFailure. Any other kind runs the query
     * without catching, and a null result gives a hash of 0.
     */
    override suspend fun invoke(refresh: Boolean): Any {
        when (kind) {
            0.toByte() -> {
                val result: LoadResult = try {
                    repository.load(refresh)
                } catch (e: Throwable) {
                    // On refresh the repository's current retry count replaces the fixed one.
                    val count = if (refresh) repository.retryCounter().current() else retryCount
                    LoadFailure(e, count)
                }
                return Param(result, refresh)
            }
            else -> {
                val value = repository.client.execute(QueryRequest(3, null))
                val count = if (refresh) repository.retryCounter().current() else retryCount
                return QueryOutcome(value, value?.hashCode() ?: 0, count)
            }
        }
    }
}
