/*
 * Stands in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter: writes the
 * SafeParcelable format that parcels.MathUtils (the reader) reads. An object is a header (id
 * 0x4F45) with its size; each field is a header of the field id in the low 16 bits and its size in
 * the high 16 bits, or 0xFFFF there and the size in the next int. Null values are left out.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    private static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelWriter() {
    }

    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariable(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariable(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariable(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
        if (value != null) {
            writeBoolean(parcel, id, value);
        }
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeString(value);
            finishVariable(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> values) {
        if (values != null) {
            int start = beginVariable(parcel, id);
            parcel.writeStringList(values);
            finishVariable(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            value.writeToParcel(parcel, flags);
            finishVariable(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values) {
        if (values != null) {
            int start = beginVariable(parcel, id);
            parcel.writeTypedList(values);
            finishVariable(parcel, start);
        }
    }
}
