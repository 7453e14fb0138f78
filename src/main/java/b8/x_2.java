/*
 * Parcelable creator that rebuilds y_2 objects from a parcel and allocates y_2 arrays of the
 * requested size.
 */
package b8;

import android.os.Parcel;
import android.os.Parcelable;

public final class x_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new y_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new y_2[size];
    }
}
