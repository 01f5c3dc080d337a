// Stand-in, under the name the app's merged callbacks use, for Firebase Messaging's in-app service
// binder (Firebase is not served here): the number of bindings made so far.
package messaging;

public class ServiceBinding {
    public static int bindCount;
}
