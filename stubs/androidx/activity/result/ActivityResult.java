/*
 * Stands in for androidx.activity.result.ActivityResult: a result code and its data Intent.
 * Values are made as results.PendingResult, its most derived alias, so they pass every alias cast.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public static ActivityResult of(int resultCode, Intent data) {
        return new results.PendingResult(data, resultCode);
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCodeToString(resultCode) + ", data=" + data + '}';
    }

    public static String resultCodeToString(int resultCode) {
        switch (resultCode) {
            case -1: return "RESULT_OK";
            case 0: return "RESULT_CANCELED";
            default: return String.valueOf(resultCode);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel in) {
            int code = in.readInt();
            Intent intent = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
            // Unlike the library, whose creator builds a plain ActivityResult from the parcel,
            // this stub returns what of gives, a results.PendingResult.
            return of(code, intent);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
}
