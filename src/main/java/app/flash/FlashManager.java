/*
 * Lazily creates one shared instance on the first getInstance call; it holds the FlashController
 * that other code stores on it.
 */
package app.flash;

public final class FlashManager {
    public static FlashManager instance;
    public FlashController flashController;

    public static FlashManager getInstance() {
        if (instance == null) {
            instance = new FlashManager();
        }
        return instance;
    }
}
