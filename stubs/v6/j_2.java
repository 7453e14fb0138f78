// Stand-in for the ad SDK's FullScreenContentCallback (obfuscated as v6.j_2):
// a() clicked, b() dismissed, c(error) failed to show, d() shown.
package v6;

public class j_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 error) {
    }

    public void d() {
    }
}
