/*
 * Two entry lists as the code names them (kind 5 of ParcelCreator): fields 1 and 2.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ListPair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    /**
     * Both lists go out through writeTypedList, so their elements must be Parcelable.
     */
    public final ArrayList tags;
    public final ArrayList slots;

    public ListPair(ArrayList tags, ArrayList slots) {
        this.tags = tags;
        this.slots = slots;
    }

    /**
     * Returning 0 reports that no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned here is handed to finishObjectHeader, which closes the object
        // around fields 1 and 2 written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, tags);
        SafeParcelWriter.writeTypedList(dest, 2, slots);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
