/*
 * Stands in for com.google.android.gms.internal.firebase_auth_api.zzagl, the token payload a
 * Firebase user carries, which the code only passes on: kept as its raw SafeParcelable object.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzagl extends parcels.RawObject {
    public static final Parcelable.Creator<zzagl> CREATOR = new Parcelable.Creator<zzagl>() {
        @Override
        public zzagl createFromParcel(Parcel parcel) {
            return new zzagl(parcel);
        }

        @Override
        public zzagl[] newArray(int size) {
            return new zzagl[size];
        }
    };

    protected zzagl(Parcel parcel) {
        super(parcel);
    }
}
