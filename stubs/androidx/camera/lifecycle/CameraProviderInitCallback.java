// Stand-in for the camera provider's private init callback: completes the init completer with the result.
package androidx.camera.lifecycle;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.callbacks.CameraRuntime;

public final class CameraProviderInitCallback implements FutureCallback<Void> {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public CameraProviderInitCallback(CameraProviderState provider, CallbackToFutureAdapter.Completer<Object> completer, CameraRuntime runtime) {
        this.completer = completer;
    }

    @Override
    public void onSuccess(Void result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
