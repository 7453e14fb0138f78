// Stand-in for the ad SDK's AdManagerAdRequest and its Builder; a = the request data.
package w6;

public class AdManagerAdRequest {
    public final c7.c2_2 a;

    public AdManagerAdRequest(Builder builder) {
        this.a = new c7.c2_2(builder.b);
    }

    public static class Builder {
        public final c7.b2_2 b = new c7.b2_2();
    }
}
