// Stand-in for CameraX's init step run on the camera executor: finishes init and completes the completer.
package camerainit;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import app.callbacks.CameraRuntime;

public final class InitTask implements Runnable {
    private final CameraRuntime runtime;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public InitTask(CameraRuntime runtime, Context context, Executor executor,
                    CallbackToFutureAdapter.Completer<Object> completer, long startTime) {
        this.runtime = runtime;
        this.completer = completer;
    }

    @Override
    public void run() {
        runtime.initialized();
        completer.set(null);
    }
}
