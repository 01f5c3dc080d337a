package context;

import kotlin.coroutines.CoroutineContext;

/** An element of a coroutine context (Kotlin's CoroutineContext.Element). */
public interface Element extends CoroutineContext.Element {
}
