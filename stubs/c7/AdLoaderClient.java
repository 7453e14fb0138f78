// Stand-in for the ad SDK's ad-loader client interface: s4(request) starts a load.
package c7;

public interface AdLoaderClient {
    void s4(RequestParcel request);
}
