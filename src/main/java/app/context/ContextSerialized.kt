package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Serialized form of a [CombinedContext]: its elements, oldest first. Reading it back adds them
 * together again.
 */
class ContextSerialized(val elements: Array<CoroutineContext?>) : Serializable {
    /**
     * Folding from the empty context keeps oldest-first order. An empty array gives the empty
     * context, and a null element throws.
     */
    private fun readResolve(): Any =
        elements.fold(EmptyCoroutineContext as CoroutineContext) { acc, element -> acc + element!! }
}
