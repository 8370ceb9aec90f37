/*
 * A second-factor session as the code names it (kind 4 of ParcelCreator): provider id (field 1),
 * uid (2), two entry lists (3 and 4) and the user (5).
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProviderData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public String providerId;
    public String uid;
    public ArrayList tags;
    public ArrayList slots;
    public AuthUser user;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, providerId);
        SafeParcelWriter.writeString(dest, 2, uid);
        SafeParcelWriter.writeTypedList(dest, 3, tags);
        SafeParcelWriter.writeTypedList(dest, 4, slots);
        SafeParcelWriter.writeParcelable(dest, 5, user, flags);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
