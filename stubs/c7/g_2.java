// Stand-in for the ad SDK's native ad-loader-builder factory (obfuscated as c7.g_2): d(...) gives the builder.
package c7;

import android.content.Context;

public class g_2 {
    private final String unitId;

    public g_2(Object client, Context context, String unitId, ads.render.gv adapterCreator) {
        this.unitId = unitId;
    }

    public AdLoaderBuilder d(Context context, boolean remote) {
        return new AdLoaderBuilder(unitId);
    }
}
