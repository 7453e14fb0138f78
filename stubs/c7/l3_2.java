// Stand-in for the ad SDK's request-parcel factory (obfuscated as c7.l3_2): a = the instance.
package c7;

import android.content.Context;

public class l3_2 {
    public static final l3_2 a = new l3_2();

    public RequestParcel a(Context context, c2_2 request) {
        return new RequestParcel(context, request);
    }
}
