// Stand-in for the ad SDK's ad-request parcel.
package c7;

import android.content.Context;

public class RequestParcel {
    public final c2_2 request;

    public RequestParcel(Context context, c2_2 request) {
        this.request = request;
    }
}
