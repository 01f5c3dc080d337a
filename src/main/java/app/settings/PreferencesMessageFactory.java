/*
 * Passes the default PreferencesProto.PreferenceMap instance to the z_2 base constructor and adds
 * no other state.
 */
package app.settings;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.z_2;

public final class PreferencesMessageFactory extends z_2 {
    public PreferencesMessageFactory() {
        super(PreferencesProto.PreferenceMap.getDefaultInstance());
    }
}
