// Stand-in for CameraX's "then wait for the runtime's init" step of the provider's init chain.
package shared;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import app.callbacks.CameraRuntime;

public final class InitResultFunction implements AsyncFunction<Void, Void> {
    private final CameraRuntime runtime;

    public InitResultFunction(CameraRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public ListenableFuture<Void> apply(Void input) {
        return runtime.initializeFuture;
    }
}
