package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx-coroutines' CoroutineScope, under the name that app.settings.SessionSettingsHolder keeps. */
public interface Scope extends CoroutineScope {
}
