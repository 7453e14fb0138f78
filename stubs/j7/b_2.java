// Stand-in for the ad SDK's NativeAd (obfuscated as j7.b_2): d() headline, b() body, c() call to action,
// each naming the unit id; e() a plain icon; f() media content (none); dispose() releases the ad.
package j7;

import android.graphics.drawable.ColorDrawable;

public class b_2 {
    public final String unitId;
    private final ads.render.ox icon = new ads.render.ox(new ColorDrawable(0xFF3F51B5));
    public boolean disposed;

    public b_2(String unitId) {
        this.unitId = unitId;
    }

    public String d() {
        return "Ad " + unitId;
    }

    public String b() {
        return "Sponsored content for " + unitId;
    }

    public String c() {
        return "Open " + unitId;
    }

    public ads.render.ox e() {
        return icon;
    }

    public ads.render.ox f() {
        return null;
    }

    public void dispose() {
        disposed = true;
    }
}
