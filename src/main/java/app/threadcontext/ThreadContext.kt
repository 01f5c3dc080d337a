package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Counts the thread context elements of a context.
@JvmField
val countThreadElements: Function2<Int, CoroutineContext.Element, Int> = { count, element ->
    if (element is ThreadContextElement<*>) count + 1 else count
}

// Finds the first thread context element of a context.
@JvmField
val findThreadElement = fun(
    found: ThreadContextElement<*>?,
    element: CoroutineContext.Element
): ThreadContextElement<*>? {
    // Once an element is found it is carried through the rest of the fold, so the first one wins.
    if (found != null) return found
    return element as? ThreadContextElement<*>
}

// Stores each thread context element and the state it returns.
@JvmField
val updateThreadState = fun(
    threadState: ThreadState?,
    element: CoroutineContext.Element
): ThreadState? {
    // A null state stays null for the rest of the fold.
    threadState ?: return null
    // Elements that are not thread context elements leave the state as it is.
    if (element !is ThreadContextElement<*>) return threadState

    // The element sets its value on the current thread and returns the one it replaced, which
    // restoring needs.
    val oldState = (element as ThreadContextElement<Any?>).updateThreadContext(threadState.context)
    // The returned state goes into the slot this element takes next, so slot i pairs element i
    // with its own state.
    threadState.contextStates[threadState.index] = oldState
    // The index only advances while it is below the number of counted elements.
    if (threadState.index < threadState.oldStates.size) threadState.oldStates[threadState.index++] = element
    return threadState
}

/**
 * Marker returned by [updateThreadContext] when the context holds no thread context elements.
 */
@JvmField
val threadElementsMarker = Symbol("NO_THREAD_ELEMENTS")

/**
 * Updates context of the current thread, call this method before switching coroutine context.
 */
fun updateThreadContext(
    context: CoroutineContext,
    oldState: Any?
): Any? {

    // A non-null oldState is passed back as is; otherwise the context is folded to count its
    // elements.
    val state = oldState ?: context.fold(0, countThreadElements)
    // A count of 0 gives the marker, and any other count goes through a ThreadState. A non-Int
    // oldState is taken as the element itself. With two elements the count is 2, and the
    // ThreadState gets two slots.
    return when {
        // restoreThreadContext checks this marker by identity and returns at once.
        state == 0 -> threadElementsMarker
        // With several elements, each one's previous state is recorded in a ThreadState so it can
        // be restored later.
        state is Int -> context.fold(ThreadState(context, state), updateThreadState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Restores context of the current thread, call this method after coming back to the coroutine context.
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Most likely the marker object with no elements in the context
    if (oldState === threadElementsMarker) return
    // A single element was updated and its state is the old state itself
    if (oldState !is ThreadState) {
        (context.fold(null, findThreadElement) as ThreadContextElement<Any?>).restoreThreadContext(
        context, oldState
        )
        return
    }

    // Restores in reverse order of the update
    for (i in oldState.oldStates.indices.reversed()) {
        // Each slot was filled during the update fold, so none is expected to be null here.
        oldState.oldStates[i]!!.restoreThreadContext(oldState.context, oldState.contextStates[i])
    }
}
