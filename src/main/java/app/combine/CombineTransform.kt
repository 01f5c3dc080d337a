package app.combine

import kotlinx.coroutines.flow.FlowCollector

/** Transform of a combined flow: emits the array of the latest values, one per source flow. */
class CombineTransform : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Emits the array as received; it is not copied here.
        collector.emit(values)
    }
}
