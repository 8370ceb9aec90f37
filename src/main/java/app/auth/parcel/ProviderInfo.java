/*
 * A provider's user info as the code names it (kind 1 of ParcelCreator), the same class as
 * Firebase Auth's internal zzab: uid (field 1), provider id (2), display name (3), photo url (4),
 * email (5), phone number (6), whether the email is verified (7) and the raw user info (8). The
 * constructor takes them in the order (1, 2, 5, 4, 3, 6, 7, 8).
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzab;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProviderInfo extends zzab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public final String phoneNumber;
    public final boolean emailVerified;
    public final String rawUserInfo;

    public ProviderInfo(String uid, String providerId, String email, String photoUrl, String displayName, String phoneNumber, boolean emailVerified, String rawUserInfo) {
        super(uid, providerId, displayName, photoUrl, email);
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, h);
        SafeParcelWriter.writeString(dest, 2, i);
        SafeParcelWriter.writeString(dest, 3, j);
        SafeParcelWriter.writeString(dest, 4, k);
        SafeParcelWriter.writeString(dest, 5, m);
        SafeParcelWriter.writeString(dest, 6, phoneNumber);
        SafeParcelWriter.writeBoolean(dest, 7, emailVerified);
        SafeParcelWriter.writeString(dest, 8, rawUserInfo);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
