/*
 * Stands in for a Firebase Auth internal SafeParcelable that the code only passes on (SlotEntry is the
 * code's name for it): kept as its raw SafeParcelable object.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public class SlotEntry extends parcels.RawObject {
    public static final Parcelable.Creator<SlotEntry> CREATOR = new Parcelable.Creator<SlotEntry>() {
        @Override
        public SlotEntry createFromParcel(Parcel parcel) {
            return new SlotEntry(parcel);
        }

        @Override
        public SlotEntry[] newArray(int size) {
            return new SlotEntry[size];
        }
    };

    protected SlotEntry(Parcel parcel) {
        super(parcel);
    }
}
