/*
 * Draw listener that starts the camera once the preview is on screen.
 */
package model;

import android.view.ViewTreeObserver;

import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

/** Binds the camera once the preview has been drawn (attached and laid out). */
public final class OcrDrawListener implements ViewTreeObserver.OnDrawListener {
    public final OcrActivity activity;
    public boolean bound;

    public OcrDrawListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw() {
        // onDraw fires on every frame; after the first one, the flag makes it return at once.
        if (bound) {
            return;
        }
        bound = true;
        // Posted rather than called directly, so binding runs after the current draw pass.
        activity.getBinding().previewView.post(() -> activity.bindCamera(true));
    }
}
