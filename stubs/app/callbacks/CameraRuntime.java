// Stand-in for CameraX's own runtime object (androidx.camera.core.CameraX keeps its camera executor and
// init steps private): the executor init runs on and the future that completes when init is done.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraRuntime {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ListenableFuture<Void> initializeFuture;
    CallbackToFutureAdapter.Completer<Void> initCompleter;

    public CameraRuntime() {
        initializeFuture = CallbackToFutureAdapter.getFuture(completer -> {
            initCompleter = completer;
            return "CameraRuntime init";
        });
    }

    /** Marks init as finished. */
    public void initialized() {
        initCompleter.set(null);
    }
}
