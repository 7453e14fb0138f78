// Stand-in for the ad SDK's AdManagerAdRequest (obfuscated as w6.a_2) and its Builder (a_2.a_3); a = the request.
package w6;

public class a_2 {
    public final c7.c2_2 a;

    public a_2(a_3 builder) {
        this.a = new c7.c2_2(builder.b);
    }

    public static class a_3 {
        public final c7.b2_2 b = new c7.b2_2();
    }
}
