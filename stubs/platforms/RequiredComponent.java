// Stand-in, under the name the app's FirebaseApp copies use, for Firebase's events publisher
// (firebase-common is not served here): the component that an app's data-collection setting asks
// its runtime for. None of its members is called.
package platforms;

public interface RequiredComponent {
}
