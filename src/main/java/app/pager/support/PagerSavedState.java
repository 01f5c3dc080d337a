/*
 * Parcelable view state for a pager, holding the current item, scroll state and the inner
 * RecyclerView's saved state on top of the base view state.
 */
package app.pager.support;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.g3_2;

public final class PagerSavedState extends View.BaseSavedState {
    public int currentItem;
    public int scrollState;
    public Parcelable recyclerState;

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads must follow writeToParcel's order: base state, currentItem, scrollState, then
        // recyclerState.
        currentItem = source.readInt();
        scrollState = source.readInt();
        recyclerState = source.readParcelable(loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(currentItem);
        dest.writeInt(scrollState);
        dest.writeParcelable(recyclerState, flags);
    }

    /**
     * Parcelable classes need a static CREATOR to be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new g3_2(6);
}
