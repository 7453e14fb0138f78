// Stand-in for the ad SDK's AdLoader (obfuscated as v6.d_2): a = request-parcel factory, b = context, c = loader client.
package v6;

import android.content.Context;

public class d_2 {
    public final c7.l3_2 a;
    public final Context b;
    public final c7.AdLoaderClient c;

    public d_2(Context context, c7.AdLoaderClient client, c7.l3_2 parcels) {
        this.a = parcels;
        this.b = context;
        this.c = client;
    }
}
