package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.support.PagerSavedState;

/**
 * Parcelable creators under their merged name; the kind picks which one. The only kind in use,
 * 6, rebuilds the pager's saved state (app.pager.support.PagerSavedState).
 */
public final class g3_2 implements Parcelable.ClassLoaderCreator<PagerSavedState> {

    public g3_2(int kind) {
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new PagerSavedState(source, loader);
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source) {
        // No class loader is given on this path, so the saved state is read with a null loader.
        return createFromParcel(source, null);
    }

    @Override
    public PagerSavedState[] newArray(int size) {
        // The slots start null; the caller fills them in.
        return new PagerSavedState[size];
    }
}
