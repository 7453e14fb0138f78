/*
 * Holds a Data value but is not itself Parcelable. Callers call writeToParcel and the Parcel
 * constructor themselves, at matching positions among their other values.
 */
package app.work.parcel;

import android.os.Parcel;

import androidx.work.Data;

/**
 * Writes {@link Data} into a parcel as WorkManager's own byte form, and reads it back.
 */
public class DataParcel {
    public final Data data;

    public DataParcel(Data data) {
        this.data = data;
    }

    public DataParcel(Parcel parcel) {
        data = Data.fromByteArray(parcel.createByteArray());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(Data.toByteArrayInternal(data));
    }
}
