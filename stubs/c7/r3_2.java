// Stand-in for the ad SDK's app-open orientation parcel (obfuscated as c7.r3_2).
package c7;

public class r3_2 {
    public final int orientation;

    public r3_2(int orientation) {
        this.orientation = orientation;
    }
}
