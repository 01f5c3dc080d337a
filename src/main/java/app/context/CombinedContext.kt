/*
 * Holds a coroutine context as a left-leaning chain: each node keeps its newest element, and left
 * holds everything added before it, ending in a single element. Lookup, removal and folding all
 * walk this chain, and equality compares contents regardless of order. For serialization the chain
 * is flattened into an array.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@PublishedApi
internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    private fun writeReplace(): Any {
        var count = size()
        val elements = arrayOfNulls<CoroutineContext>(count)
        var index = 0
        // fold visits the leftmost element first, so the array keeps insertion order; the check
        // confirms fold produced exactly size() elements.
        fold(Unit) { _, element ->
            elements[index++] = element
        }
        check(index == count)
        return ContextSerialized(elements)
    }

    /**
     * Counts elements: [A, B, C] is CombinedContext(C, CombinedContext(B, A)), so the count starts
     * at 2 for the innermost node's pair, adds one at the outer node, and returns 3 on reaching A.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext &&
                other.size() == size() &&
                other.containsAll(this)

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element


    /**
     * Relies on the chain ending in an Element, never EmptyCoroutineContext; minusKey keeps that
     * true by collapsing to element when left becomes empty.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves left; the identity checks below avoid
        // allocating a new node when left lacked the key.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
