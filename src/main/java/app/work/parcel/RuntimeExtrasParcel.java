/*
 * Not Parcelable itself, so the enclosing writer calls writeToParcel and the reading constructor
 * at the same position. The three values go in a fixed order: authorities, URIs, network.
 */
package app.work.parcel;

import android.net.Network;
import android.net.Uri;
import android.os.Parcel;

import androidx.work.WorkerParameters;

/**
 * Writes {@link WorkerParameters.RuntimeExtras} into a parcel (content authorities, content uris,
 * network), and reads them back.
 */
public class RuntimeExtrasParcel {
    public final WorkerParameters.RuntimeExtras extras;

    public RuntimeExtrasParcel(WorkerParameters.RuntimeExtras extras) {
        this.extras = extras;
    }

    public RuntimeExtrasParcel(Parcel parcel) {
        extras = new WorkerParameters.RuntimeExtras();
        extras.triggeredContentAuthorities = parcel.createStringArrayList();
        extras.triggeredContentUris = parcel.createTypedArrayList(Uri.CREATOR);
        // The network is read with Network's class loader, in the slot writeParcelable filled.
        extras.network = parcel.readParcelable(Network.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(extras.triggeredContentAuthorities);
        dest.writeTypedList(extras.triggeredContentUris);
        dest.writeParcelable(extras.network, flags);
    }
}
