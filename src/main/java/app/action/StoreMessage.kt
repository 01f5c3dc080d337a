package app.action

import kotlinx.coroutines.CompletableDeferred

/** A request to a [DataStoreImpl]: a read ([StoreObserverState]) or an update ([StoreUpdater]). */
sealed class StoreMessage

/** A read request carrying the state its sender saw, so the store can tell whether it has changed since. */
class StoreObserverState(val previousState: StoreState) : StoreMessage()

/** An update request: [transform] maps the current value to the new one, and [ack] gets the result. */
class StoreUpdater(
    val transform: suspend (Any?) -> Any?,
    val ack: CompletableDeferred<Any?>
) : StoreMessage()

/**
 * Skips the states a collector has already seen: while [initialState] holds no value and is not
 * final, states identical to it are dropped until the store moves on.
 */
class StoreFlowValue(val initialState: StoreState) : suspend (StoreState) -> Boolean {
    /**
     * If the first state held a value or a failure, nothing is skipped. Otherwise only that same
     * state object is skipped; any new state passes.
     */
    override suspend fun invoke(state: StoreState): Boolean =
        if (initialState is StoreValue || initialState is StoreFailure) false else state === initialState
}
