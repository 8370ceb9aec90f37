/*
 * Invented name of com.google.android.gms.common.internal.safeparcel.SafeParcelReader: reads the
 * SafeParcelable format (an object header with its size, then fields, each a header of field id
 * in the low 16 bits and a size, or 0xFFFF and an int size).
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Every parse error here is an IllegalArgumentException, whereas SafeParcelReader throws its own
 * SafeParcelReader.ParseException, a RuntimeException subclass that also carries the parcel, so a
 * caller that catches ParseException will not catch these.
 */
public final class MathUtils {
    private static final int OBJECT_HEADER = 0x4F45;

    private MathUtils() {
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static void checkSize(Parcel parcel, int size, int required) {
        if (size != required) {
            String hex = Integer.toHexString(size);
            throw new IllegalArgumentException("Expected size " + required + " got " + size + " (0x" + hex + ")");
        }
    }

    private static void checkSizeOf(Parcel parcel, int header, int required) {
        checkSize(parcel, readSize(parcel, header), required);
    }

    /** Reads the object header and returns the parcel position where the object's data ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSizeOf(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSizeOf(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(pos + size);
        return list;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(pos + size);
        return list;
    }
}
