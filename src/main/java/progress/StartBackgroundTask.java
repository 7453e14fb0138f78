/*
 * Coroutine block for the splash's background work, written as the Function2 that launch takes.
 */
package progress;

import androidx.appcompat.app.AppCompatActivity;

import app.device.DeviceUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The splash's background step once the first-run values are stored: the device id and the advertising id
 * that the log events carry are looked up and stored. */
public final class StartBackgroundTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppCompatActivity activity;

    public StartBackgroundTask(AppCompatActivity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The returned id is not kept here.
        DeviceUtils.INSTANCE.getDeviceId();
        // The raw cast lets the Java code pass the coroutine's continuation on. Whatever getGaidId
        // returns, including a suspension marker, becomes this block's result.
        return DeviceUtils.INSTANCE.getGaidId(activity, (Continuation) continuation);
    }
}
