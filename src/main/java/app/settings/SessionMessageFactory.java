/*
 * Passes the default PreferencesProto.StringSet instance to the z_2 base constructor.
 */
package app.settings;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.z_2;

public final class SessionMessageFactory extends z_2 {
    public SessionMessageFactory() {
        super(PreferencesProto.StringSet.getDefaultInstance());
    }
}
