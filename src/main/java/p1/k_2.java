/*
 * Parcels one back-stack entry so it can be saved and restored: writeToParcel writes id,
 * destination id and arguments, and CREATOR rebuilds the entry from them.
 */
package p1;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Saved state of one back-stack entry: its id, destination and arguments. */
public final class k_2 implements Parcelable {
    public final String id;
    public final int destinationId;
    public final Bundle args;

    public k_2(String id, int destinationId, Bundle args) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes must match the reads in createFromParcel: string, then int,
        // then Bundle.
        parcel.writeString(id);
        parcel.writeInt(destinationId);
        parcel.writeBundle(args);
    }

    public static final Creator<k_2> CREATOR = new Creator<k_2>() {
        @Override
        public k_2 createFromParcel(Parcel parcel) {
            // The Bundle is read with this class's loader.
            return new k_2(parcel.readString(), parcel.readInt(), parcel.readBundle(k_2.class.getClassLoader()));
        }

        @Override
        public k_2[] newArray(int size) {
            return new k_2[size];
        }
    };
}
