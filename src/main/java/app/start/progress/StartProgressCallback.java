/*
 * Kotlin code calls it as a no-argument function that returns Unit. The isFinishing check stops a
 * late or repeated call from opening the home screen again: after the first call, finish() has
 * made isFinishing true.
 */
package app.start.progress;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.privorix.photo.fasttool.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs after the splash ad: opens the home screen and closes the splash. */
public final class StartProgressCallback implements Function0<Unit> {
    public final AppCompatActivity activity;

    public StartProgressCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
