/*
 * An email credential as the code names it (the default kind of ParcelCreator): two texts
 * (fields 1 and 2) and a flag (field 3).
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmailCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public final String first;
    public final String second;
    public final boolean flag;

    public EmailCredential(String first, String second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, first);
        SafeParcelWriter.writeString(dest, 2, second);
        SafeParcelWriter.writeBoolean(dest, 3, flag);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
