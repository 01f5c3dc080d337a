// Stand-in, under the name the app's FirebaseApp copies use, for Firebase's heartbeat controller
// (firebase-common is not served here): records the app's heartbeat in its store.
package storage;

import providers.ValueSupplier;

public final class BackgroundSync {
    private final ValueSupplier store;

    public BackgroundSync(ValueSupplier store) {
        this.store = store;
    }

    /** Records a heartbeat now, in the store that the supplier gives. */
    public void notifyBackground() {
        ((KeyedStore) store.get()).record(System.currentTimeMillis());
    }
}
