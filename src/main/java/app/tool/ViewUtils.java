/*
 * Clips a view to a rounded rectangle whose corner radius is given in dp.
 */
package app.tool;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewUtils {
    public static final void roundCorners(View view, int radius) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is recomputed from the view's current size each time it is
                // requested. Example: radius 10 at density 2.75 gives 27.5, truncated to 27 px.
                if (outline != null) {
                    int width = v.getWidth();
                    int height = v.getHeight();
                    Context context = view.getContext();
                    // Radius is given in dp and converted to pixels.
                    outline.setRoundRect(
                            0, 0, width, height,
                            (int) (context.getResources().getDisplayMetrics().density * radius));
                }
            }
        });
    }
}
