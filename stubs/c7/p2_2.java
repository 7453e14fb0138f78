// Stand-in for the ad SDK's fallback ad-loader client (obfuscated as c7.p2_2): loads nothing.
package c7;

public class p2_2 implements AdLoaderClient {
    public p2_2(q2_2 stub) {
    }

    @Override
    public void s4(RequestParcel request) {
    }
}
