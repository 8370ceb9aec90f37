/*
 * Stands in for a Firebase Auth internal SafeParcelable that the code only passes on (AttachmentInfo is the
 * code's name for it): kept as its raw SafeParcelable object.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentInfo extends parcels.RawObject {
    public static final Parcelable.Creator<AttachmentInfo> CREATOR = new Parcelable.Creator<AttachmentInfo>() {
        @Override
        public AttachmentInfo createFromParcel(Parcel parcel) {
            return new AttachmentInfo(parcel);
        }

        @Override
        public AttachmentInfo[] newArray(int size) {
            return new AttachmentInfo[size];
        }
    };

    protected AttachmentInfo(Parcel parcel) {
        super(parcel);
    }
}
