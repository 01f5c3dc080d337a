package shortcuts;

import android.content.Context;

/**
 * Starts a launcher shortcut for the app. The splash screen publishes a single shortcut, the
 * uninstall entry, so its id is fixed; the optional conversation, capability and slice parts stay
 * unset unless a caller fills them.
 */
public final class ShortcutBuilder {
    /**
     * Publishing again with this fixed id updates the existing shortcut rather than adding a
     * second one.
     */
    public static final String SHORTCUT_ID = "uninstall";

    public final ShortcutData info;
    public boolean isConversation;
    public Object capabilities;
    public Object capabilityParams;
    public Object sliceUri;

    public ShortcutBuilder(Context context) {
        this.info = new ShortcutData(context, SHORTCUT_ID);
    }
}
