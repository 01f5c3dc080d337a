package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The states saved while updating a context that holds several thread context elements: slot i
 * holds the i-th element and the state it returned, so they can be restored in reverse order.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * contextStates[i] is the state that oldStates[i] returned; both arrays have n slots, n being
     * the element count.
     */
    @JvmField
    val contextStates = arrayOfNulls<Any?>(n)

    @JvmField
    val oldStates = arrayOfNulls<ThreadContextElement<Any?>>(n)

    /**
     * Next free slot; it reaches n once every element is stored.
     */
    @JvmField
    var index = 0
}
