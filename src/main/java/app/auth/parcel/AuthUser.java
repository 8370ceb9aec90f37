/*
 * A signed-in Firebase user as the code names it (kind 2 of ParcelCreator): the token payload
 * (field 1), the main provider info (2), display name (3), email (4), all provider infos (5),
 * scopes (6), phone (7), whether it is verified (8, may be absent), the metadata times (9),
 * whether it is anonymous (10), additional info (11), the linked lists (12) and the second-factor
 * enrollments (13).
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzagl;

import auth.AttachmentInfo;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthUser implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public zzagl payload;
    public ProviderInfo providerInfo;
    public String displayName;
    public String email;
    public ArrayList providerInfos;
    public ArrayList scopes;
    public String phone;
    public Boolean verified;
    public TimeSpan timeSpan;
    public boolean anonymous;
    public AttachmentInfo actionCode;
    public ListPair listPair;
    public ArrayList enrollments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, payload, flags);
        SafeParcelWriter.writeParcelable(dest, 2, providerInfo, flags);
        SafeParcelWriter.writeString(dest, 3, displayName);
        SafeParcelWriter.writeString(dest, 4, email);
        SafeParcelWriter.writeTypedList(dest, 5, providerInfos);
        SafeParcelWriter.writeStringList(dest, 6, scopes);
        SafeParcelWriter.writeString(dest, 7, phone);
        SafeParcelWriter.writeBooleanObject(dest, 8, verified);
        SafeParcelWriter.writeParcelable(dest, 9, timeSpan, flags);
        SafeParcelWriter.writeBoolean(dest, 10, anonymous);
        SafeParcelWriter.writeParcelable(dest, 11, actionCode, flags);
        SafeParcelWriter.writeParcelable(dest, 12, listPair, flags);
        SafeParcelWriter.writeTypedList(dest, 13, enrollments);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
