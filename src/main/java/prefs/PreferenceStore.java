package prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** DataStore's store of Preferences, under the name that app.settings.SessionSettingsHolder keeps. */
public interface PreferenceStore extends DataStore<Preferences> {
}
