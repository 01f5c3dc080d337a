/*
 * Handles one store message: an observer request triggers a reload only when the current state
 * still needs one, and an updater is handed to DataStoreImpl.applyUpdate.
 */
package app.action

/** Handles one store message: reads the current state or applies an update. */
class StateCollector(val store: DataStoreImpl<Any>) : suspend (StoreMessage) -> Unit {

    override suspend fun invoke(message: StoreMessage) {
        if (message is StoreObserverState) {
            // A read error reloads only if it is the same instance the observer saw, so an error
            // from a newer read is not retried twice; a failure is final and throws.
            when (val currentState = store.state.value) {
                is StoreValue -> {}
                is StoreReadError -> if (currentState === message.previousState) store.reload()
                StoreEmpty -> store.reload()
                is StoreFailure -> throw IllegalStateException("Can't read in final state.")
                else -> {}
            }
        } else if (message is StoreUpdater) {
            DataStoreImpl.applyUpdate(store, message)
        }
    }
}
