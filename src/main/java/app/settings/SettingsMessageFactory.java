/*
 * Passes the default PreferencesProto.Value instance to the z_2 base constructor.
 */
package app.settings;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.z_2;

public final class SettingsMessageFactory extends z_2 {
    public SettingsMessageFactory() {
        super(PreferencesProto.Value.getDefaultInstance());
    }
}
