// Stand-in for the camera provider's private init state (camera-lifecycle keeps it private):
// a = its lock, c = the provider's own init future.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

public final class c_2 {
    public final Object a = new Object();
    public final ListenableFuture<Void> c;

    public c_2(ListenableFuture<Void> providerInit) {
        this.c = providerInit;
    }
}
