package coroutines;

import kotlin.coroutines.CoroutineContext.Element;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx-coroutines' CoroutineDispatcher, as the context element that its key casts to. */
public abstract class DispatcherElement extends CoroutineDispatcher implements Element {
}
