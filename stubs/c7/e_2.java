// Stand-in for the ad SDK's app-open ad-manager factory (obfuscated as c7.e_2): d(...) gives the manager.
package c7;

import android.content.Context;

public class e_2 {
    private final String unitId;

    public e_2(Object client, Context context, m3_2 size, String unitId, ads.render.gv adapterCreator, int kind) {
        this.unitId = unitId;
    }

    public AdManager d(Context context, boolean remote) {
        return new AdManager(unitId);
    }
}
