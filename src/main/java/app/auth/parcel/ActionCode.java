/*
 * Firebase Auth's sign-in result as the code names it (kind 0 of ParcelCreator): the user, the
 * email credential and the attachment (additional user info), any of them absent.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import auth.AttachmentInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ActionCode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);

    public AuthUser user;
    public EmailCredential emailCredential;
    public AttachmentInfo attachment;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, user, flags);
        SafeParcelWriter.writeParcelable(dest, 2, emailCredential, flags);
        SafeParcelWriter.writeParcelable(dest, 3, attachment, flags);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
