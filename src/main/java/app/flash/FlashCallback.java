package app.flash;

/**
 * Callback handed to the splash progress bar (CustomSeekbarSplash.setOnProgress); it declares no
 * members.
 */
public interface FlashCallback {
}
