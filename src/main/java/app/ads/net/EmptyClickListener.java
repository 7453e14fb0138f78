/*
 * Provides one shared click listener, INSTANCE, whose onClick ignores the view and does nothing.
 */
package app.ads.net;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
