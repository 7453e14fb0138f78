/*
 * Observer that turns a restricted-country result into a dialog that ends the screen.
 */
package listeners;

import androidx.lifecycle.Observer;

import app.tool.LimitedCountryDialog;
import app.ui.BaseActivity;

import kotlin.Unit;

/**
 * Observes BaseActivity.countryLimited, which turns TRUE once the country check finds a restricted
 * user: shows the limited-country dialog, whose button closes the screen.
 */
public final class LimitedCountryObserver implements Observer<Boolean> {
    public final BaseActivity activity;

    public LimitedCountryObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean limited) {
        // Null and FALSE are ignored; every TRUE shows a new dialog.
        if (Boolean.TRUE.equals(limited)) {
            new LimitedCountryDialog(() -> {
                activity.finish();
                // The dialog takes a Kotlin function type, so the Java lambda has to return Unit.
                return Unit.INSTANCE;
            }).show(activity.getSupportFragmentManager(), "limited-country");
        }
    }
}
