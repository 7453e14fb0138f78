// Stand-in for the ad SDK's ad size parcel (obfuscated as c7.m3_2): x() = the app-open size.
package c7;

public class m3_2 {
    public static m3_2 x() {
        return new m3_2();
    }
}
