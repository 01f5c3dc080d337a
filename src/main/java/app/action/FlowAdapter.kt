package app.action

import app.combine.CombineTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Kind 0 unwraps store states, kind 1 combines an array of flows, and other kinds run a suspend
 * lambda against the collector.
 */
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
                val combineBlock = gd.i_2(null, DeferredCall(flows, 7), CombineTransform(null), collector, flows)
                // Runs the combining block in its own scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = gd.k_2(continuation, continuation.context)
                    tc.i_2.e(scope, scope, combineBlock)
                }
            }

            else -> {
                // The collector is wrapped with the caller's context. The finally block releases
                // it even when the source throws or is cancelled.
                val safeCollector = gd.n_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
