// Stand-in for the ad SDK's AdRequest and its Builder; a = the request data.
package v6;

public class AdRequest {
    public final c7.c2_2 a;

    public AdRequest(Builder builder) {
        this.a = new c7.c2_2(builder.b);
    }

    public static class Builder {
        public final c7.b2_2 b = new c7.b2_2();
    }
}
