/*
 * Receives custom-tab callback transactions over Binder, unpacks each call's arguments from the
 * Parcel and hands them to the TabsCallbackWrapper subclass. Calls 2 to 6 are posted to the
 * wrapper's handler as tasks and answered at once with an empty reply, so the sender does not wait
 * for delivery. Call 7 runs the listener on the binder thread and returns its Bundle. Each branch
 * casts this to TabsCallbackWrapper, so any other concrete subclass fails with ClassCastException
 * on its first call.
 */
package app.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import androidx.appcompat.widget.j_2;

import customtabs.CallbackEventTask;
import customtabs.TabsCallback;
import customtabs.TabsCallbackWrapper;
import customtabs.ValidationResultTask;

import runnables.BundleEventTask;

public abstract class ClientCallbackStub extends Binder implements ICustomTabsCallback {
    public ClientCallbackStub() {
        // Registers this object under the same descriptor that every branch of onTransact checks
        // with enforceInterface, so a caller using a different descriptor is rejected before any
        // argument is read.
        attachInterface(this, "");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // This one code is answered by writing the descriptor string into the reply instead of
        // dispatching a call. All other codes go through the switch, and unknown ones fall back to
        // Binder's default handling.
        if (code != 1598968902) {
            switch (code) {
                case 2: {
                    data.enforceInterface("");
                    int readInt = data.readInt();

                    // An optional Parcelable is read as an int presence flag, followed by the
                    // object only when the flag is nonzero. The read order must match the order
                    // the sender wrote, or every later field is misread.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    TabsCallbackWrapper kotlinClientCallback = (TabsCallbackWrapper) this;


                    // When no callback is attached the event is dropped, but the reply is still
                    // written, so the caller sees success.
                    if (kotlinClientCallback.callback != null) {
                        kotlinClientCallback.handler.post(new BundleEventTask(kotlinClientCallback, readInt, bundle, 1));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("");
                    String string = data.readString();

                    Bundle readInt = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;

                    TabsCallbackWrapper kotlinClientCallback = (TabsCallbackWrapper) this;

                    if (kotlinClientCallback.callback != null) {
                        kotlinClientCallback.handler.post(new CallbackEventTask(kotlinClientCallback, string, readInt, 0));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("");
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;

                    TabsCallbackWrapper kotlinClientCallback = (TabsCallbackWrapper) this;

                    if (kotlinClientCallback.callback != null) {
                        kotlinClientCallback.handler.post(new j_2(1, kotlinClientCallback, bundle));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("");
                    String string = data.readString();

                    Bundle readInt = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;

                    TabsCallbackWrapper kotlinClientCallback = (TabsCallbackWrapper) this;


                    if (kotlinClientCallback.callback != null) {
                        // Cases 3 and 5 read the same fields and build the same CallbackEventTask;
                        // they differ only in its last argument, 0 versus 1.
                        kotlinClientCallback.handler.post(new CallbackEventTask(kotlinClientCallback, string, readInt, 1));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("");
                    int readInt = data.readInt();
                    // Reads four fields in a fixed order: an int, an optional Uri, a boolean
                    // stored as an int (nonzero means true), then an optional Bundle.
                    Uri uri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                    boolean flag = data.readInt() != 0;

                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;

                    TabsCallbackWrapper kotlinClientCallback = (TabsCallbackWrapper) this;
                    if (kotlinClientCallback.callback != null) {
                        kotlinClientCallback.handler.post(new ValidationResultTask(kotlinClientCallback, readInt, uri, flag, bundle));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("");
                    String name = data.readString();
                    Bundle param = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    TabsCallback listener = ((TabsCallbackWrapper) this).callback;
                    // Unlike the other cases, this one runs synchronously on the binder thread
                    // because the caller waits for the returned Bundle. With no listener, the
                    // reply carries no Bundle.
                    Bundle result = listener != null ? listener.extraCallbackWithResult(name, param) : null;

                    // writeNoException must come before the result, because the caller reads the
                    // exception header first.
                    reply.writeNoException();

                    if (result != null) {
                        // A presence flag of 1 followed by the Bundle, or a flag of 0 alone,
                        // mirrors how arguments are read. The flag 1 passed to writeToParcel is
                        // PARCELABLE_WRITE_RETURN_VALUE.
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            reply.writeString("");
            return true;
        }
    }
}
