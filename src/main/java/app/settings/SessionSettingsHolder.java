/*
 * Holds the fixed settings name, which SettingsTask type 0 turns into the datastore file path. It
 * also keeps the two constructor dependencies, a volatile cache slot whose writes are visible
 * across threads, and a lock object.
 */
package app.settings;

import coroutines.Scope;

import kotlin.jvm.functions.Function1;

import prefs.PreferenceStore;

public final class SessionSettingsHolder {
    public final Function1 scope;
    public final Scope dataStore;
    public final String SETTINGS_NAME;
    public volatile PreferenceStore cachedSettings;
    public final Object lock;

    public SessionSettingsHolder(Function1 scope, Scope dataStore) {
        SETTINGS_NAME = "firebase_session_settings";
        this.scope = scope;
        this.dataStore = dataStore;
        lock = new Object();
    }
}
