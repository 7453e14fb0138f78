/*
 * Parcelable creator that rebuilds a wa1 by reading tagged fields from a parcel until the end
 * position of the object.
 */
package b8;

import android.os.Parcel;
import android.os.Parcelable;

public final class xa1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop reads fields
        // until it gets there.
        int end = u7.b_2.r(parcel);
        String clientPackage = null;
        String clientName = null;
        int versionCode = 0;
        int clientVersion = 0;
        int extraValue = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id; ids 1 to
            // 5 set the five fields.
            switch(((char)header)) {
                case 1: {
                    versionCode = u7.b_2.n(parcel, header);
                    break;
                }
                case 2: {
                    clientVersion = u7.b_2.n(parcel, header);
                    break;
                }
                case 3: {
                    clientPackage = u7.b_2.e(parcel, header);
                    break;
                }
                case 4: {
                    clientName = u7.b_2.e(parcel, header);
                    break;
                }
                case 5: {
                    extraValue = u7.b_2.n(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped, so data with extra fields can still be read.
                    u7.b_2.q(parcel, header);
                }
            }
        }

        u7.b_2.j(parcel, end);
        // The arguments go in a different order from the ids: the three ints come first, then
        // package and name. Fields absent from the parcel stay 0 or null.
        return new wa1(versionCode, clientVersion, extraValue, clientPackage, clientName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new wa1[size];
    }
}
