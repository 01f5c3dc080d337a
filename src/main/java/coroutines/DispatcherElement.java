package coroutines;

import context.Element;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx-coroutines' CoroutineDispatcher, as the context element that its key casts to. */
public abstract class DispatcherElement extends CoroutineDispatcher implements Element {
}
