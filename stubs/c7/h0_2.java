// Stand-in for the ad SDK's app-open ad manager (obfuscated as c7.h0_2): T1 = orientation, u1 = load
// listener, Y0(request) = load.
package c7;

public class h0_2 {
    private final String unitId;
    private ads.render.oi listener;

    public h0_2(String unitId) {
        this.unitId = unitId;
    }

    public void T1(r3_2 orientation) {
    }

    public void u1(ads.render.oi listener) {
        this.listener = listener;
    }

    public void Y0(RequestParcel request) {
        if (listener != null) {
            x6.AppOpenAd.load(unitId, listener);
        }
    }
}
