/*
 * Observer that runs the splash's finish step when its value turns TRUE.
 */
package observers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.start.progress.StartProgressCallback;

/** Goes on to the home screen once the splash is told it may. */
public final class StartObserver implements Observer<Boolean> {
    public final AppCompatActivity activity;

    public StartObserver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        // Null and FALSE do nothing; each TRUE runs a new StartProgressCallback.
        if (Boolean.TRUE.equals(value)) {
            new StartProgressCallback(activity).invoke();
        }
    }
}
