/*
 * Turns three kinds of source into one Flow, picked by kind. Kind 0 unwraps a flow of store states
 * into plain values, and kind 1 combines an array of flows through CombineTransform. Any other
 * kind runs a suspend block that emits into the collector. The StoreObserver constructor selects
 * that last path.
 */
package app.action

import app.combine.CombineTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

class FlowAdapter(val source: Any?, val kind: Int) : Flow<Any?> {

    constructor(source: StoreObserver) : this(source, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<StoreState>).collect(UnwrappingCollector(collector))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                combineTransform(*flows, transform = CombineTransform()).collect(collector)
            }

            else -> {
                // flow {} wraps the collector with the caller's context and releases it even when
                // the source throws or is cancelled.
                flow<Any?> {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(this)
                }.collect(collector)
            }
        }
    }
}
