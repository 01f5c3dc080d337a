// Stand-in, under the name the app's FirebaseApp copies use, for FirebaseApp's heartbeat listener
// (firebase-common is not served here): the app whose heartbeat BackgroundStateListener records
// when the app comes to the foreground.
package themeutil;

public final class BackgroundListener {
    public final AppHandle app;

    public BackgroundListener(AppHandle app) {
        this.app = app;
    }
}
