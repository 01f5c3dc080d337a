// Stand-in, under the name the app's merged callbacks use, for Firebase Crashlytics' native
// (NDK) crash component (Firebase is not served here). No native component exists in this build.
package nativecrash;

public interface NativeComponent {
}
