// Stand-in, under the name the app's merged callbacks use, for Firebase Crashlytics' deferred
// holder of the native crash component (the served CrashlyticsNativeComponentDeferredProxy keeps it
// in a private field): keeps the component once its provider delivers it.
package nativecrash;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<CrashlyticsNativeComponent> component = new AtomicReference<>();
}
