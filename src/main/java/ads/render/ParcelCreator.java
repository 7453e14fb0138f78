/*
 * Rebuilds ParcelableData from a Parcel and allocates ParcelableData arrays for the Parcelable
 * framework.
 */
package ads.render;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<Object> {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableData(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableData[i];
    }
}
