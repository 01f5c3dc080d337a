package app.action

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/** Requests a read while the store holds no value, then forwards the store's states to the collector. */
class StoreObserver(
    val store: DataStoreImpl<Any>
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val currentState = store.state.value
        // A read is queued only when no value is held. It carries the observed state so the store
        // can tell whether that state has changed since.
        if (currentState !is StoreValue) {
            store.messages.trySend(StoreObserverState(currentState))
        }
        val storeFlow = store.state.dropWhile(StoreFlowValue(currentState))
        FlowAdapter(storeFlow, 0).collect(collector)
    }
}
