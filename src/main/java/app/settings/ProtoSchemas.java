/*
 * Holds one shared map-entry schema that pairs string keys with PreferencesProto.Value message
 * values, each with the default given to MapEntryLite.newDefaultInstance.
 */
package app.settings;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.MapEntryLite;

public abstract class ProtoSchemas {

    public static final MapEntryLite MESSAGE_SCHEMA = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
}
