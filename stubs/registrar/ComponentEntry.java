// Stand-in, under the name the app's FirebaseApp copies use, for a firebase-components Component
// (not served here): makes its component's value, from the runtime that holds it.
package registrar;

public interface ComponentEntry {
    Object create(ComponentRuntime runtime);
}
