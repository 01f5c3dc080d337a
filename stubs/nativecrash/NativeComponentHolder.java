// Stand-in, under the name the app's merged callbacks use, for Firebase Crashlytics' deferred
// holder of the native crash component (Firebase is not served here): keeps the component once
// its provider delivers it.
package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
