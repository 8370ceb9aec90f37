/*
 * Stands in for a Firebase Auth internal SafeParcelable that the code only passes on (TagEntry is the
 * code's name for it): kept as its raw SafeParcelable object.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public class TagEntry extends parcels.RawObject {
    public static final Parcelable.Creator<TagEntry> CREATOR = new Parcelable.Creator<TagEntry>() {
        @Override
        public TagEntry createFromParcel(Parcel parcel) {
            return new TagEntry(parcel);
        }

        @Override
        public TagEntry[] newArray(int size) {
            return new TagEntry[size];
        }
    };

    protected TagEntry(Parcel parcel) {
        super(parcel);
    }
}
