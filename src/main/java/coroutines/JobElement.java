package coroutines;

import kotlin.coroutines.CoroutineContext.Element;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** kotlinx-coroutines' ExecutorCoroutineDispatcher, as the context element that its key casts to. */
public abstract class JobElement extends ExecutorCoroutineDispatcher implements Element {
}
