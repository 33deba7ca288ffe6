/*
 * Runs a suspending transform on the held value under the store's lock, and fails once
 * initialization is complete. The updater is called before the holder is overwritten.
 */
package unnamed

internal class DataStoreMigrator(
    val store: ClassifierHolder,
    val initState: InitState,
    val dataHolder: MutableBoolState,
    val updater: DataUpdater,
) {
    suspend fun migrate(transform: suspend (Any?) -> Any?): Any? {
        store.lock()
        try {
            if (initState.completed) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = dataHolder.value
            val updated = transform(current)
            // Only write when the transform produced a different value
            if (updated != current) {
                updater.update(updated, false)
                dataHolder.value = updated
            }
            return dataHolder.value
        } finally {
            // Unlocks even when the transform or the check throws.
            store.unlock(null)
        }
    }
}
