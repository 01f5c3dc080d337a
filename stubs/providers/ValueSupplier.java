// Stand-in, under the name the app's FirebaseApp copies use, for Firebase's Provider
// (firebase-common is not served here): gives its value when asked.
package providers;

public interface ValueSupplier {
    Object get();
}
