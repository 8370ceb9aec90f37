/*
 * Shared body of the Firebase Auth SafeParcelables whose fields the code never reads (the
 * AttachmentInfo, ItemEntry, SlotEntry and TagEntry stand-ins and zzagl): one object of the
 * SafeParcelable format kept as its raw bytes, written back unchanged.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class RawObject implements Parcelable {
    protected final byte[] bytes;

    protected RawObject(Parcel parcel) {
        int start = parcel.dataPosition();
        int end = MathUtils.readHeader(parcel);
        byte[] all = parcel.marshall();
        bytes = java.util.Arrays.copyOfRange(all, start, end);
        parcel.setDataPosition(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Parcel copy = Parcel.obtain();
        try {
            copy.unmarshall(bytes, 0, bytes.length);
            dest.appendFrom(copy, 0, bytes.length);
        } finally {
            copy.recycle();
        }
    }
}
