/*
 * Stands in for a Firebase Auth internal SafeParcelable that the code only passes on (ItemEntry is the
 * code's name for it): kept as its raw SafeParcelable object.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemEntry extends parcels.RawObject {
    public static final Parcelable.Creator<ItemEntry> CREATOR = new Parcelable.Creator<ItemEntry>() {
        @Override
        public ItemEntry createFromParcel(Parcel parcel) {
            return new ItemEntry(parcel);
        }

        @Override
        public ItemEntry[] newArray(int size) {
            return new ItemEntry[size];
        }
    };

    protected ItemEntry(Parcel parcel) {
        super(parcel);
    }
}
