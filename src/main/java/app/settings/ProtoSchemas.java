package app.settings;

import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.q0_2;

public abstract class ProtoSchemas {

    public static final q0_2 MESSAGE_SCHEMA = new q0_2(f2_2.c, f2_2.MESSAGE, SettingsMessage.getEmptyInstance());
}
