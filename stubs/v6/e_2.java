// Stand-in for the ad SDK's AdRequest (obfuscated as v6.e_2) and its Builder (e_2.a_2).
package v6;

public class e_2 {
    public final c7.c2_2 a;

    public e_2(a_2 builder) {
        this.a = new c7.c2_2(builder.b);
    }

    public static class a_2 {
        public final c7.b2_2 b = new c7.b2_2();
    }
}
