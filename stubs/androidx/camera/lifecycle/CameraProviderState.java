// Stand-in for the camera provider's private init state (camera-lifecycle keeps it private): its lock, and the
// future its init waits for first (the previous shutdown).
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraProviderState {
    public final Object lock = new Object();
    public final ListenableFuture<Void> shutdownFuture;

    public CameraProviderState(ListenableFuture<Void> shutdownFuture) {
        this.shutdownFuture = shutdownFuture;
    }
}
