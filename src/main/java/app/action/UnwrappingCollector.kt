/*
 * Passes only real values on to the delegate and turns every other store state into an exception
 * thrown from emit, so collection ends with the error that state carries.
 */
package app.action

import kotlinx.coroutines.flow.FlowCollector

/** Flows values or throws exceptions from state. */
class UnwrappingCollector(val delegate: FlowCollector<Any?>) :
    FlowCollector<StoreState> {
    override suspend fun emit(value: StoreState) {
        when (value) {
            is StoreReadError -> throw value.error
            is StoreFailure -> throw value.error
            is StoreValue -> delegate.emit(value.value)
            is StoreEmpty -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
