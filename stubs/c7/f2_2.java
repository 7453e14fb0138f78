// Stand-in for the ad SDK's background native-load task (obfuscated as c7.f2_2).
package c7;

public class f2_2 implements Runnable {
    private final v6.AdLoader loader;
    private final c2_2 request;

    public f2_2(v6.AdLoader loader, c2_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        loader.c.s4(loader.a.a(loader.b, request));
    }
}
