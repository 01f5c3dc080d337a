package app.holder;

/**
 * Marks the host of RecordPermissionDialog (PermissionDetailActivity); the dialog looks it up on
 * its parent fragment, then on its activity.
 */
public interface PermissionDialogCallback {
}
