// Stand-in for the ad SDK's AdLoader: a = request-parcel factory, b = context, c = loader client.
package v6;

import android.content.Context;

public class AdLoader {
    public final c7.l3_2 a;
    public final Context b;
    public final c7.AdLoaderClient c;

    public AdLoader(Context context, c7.AdLoaderClient client, c7.l3_2 parcels) {
        this.a = parcels;
        this.b = context;
        this.c = client;
    }
}
