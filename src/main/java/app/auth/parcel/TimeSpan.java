/*
 * A user's metadata times as the code names it (kind 3 of ParcelCreator): the last sign-in
 * (field 1) and the creation time (field 2), in milliseconds.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimeSpan implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);

    public final long first;
    public final long second;

    public TimeSpan(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, first);
        SafeParcelWriter.writeLong(dest, 2, second);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
