/*
 * Global layout listener that BaseActivity registers on its decor view. It keeps the root view's
 * bottom padding equal to the area cut off from the window and reports that amount through
 * onBottomInsetChanged.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;
    public final Rect rect;

    public LayoutPaddingListener(BaseActivity activity, Rect rect) {
        this.activity = activity;
        this.rect = rect;
    }

    // Pads the root view by the part of the window hidden at the bottom; the tag marks it as done until the next resume.
    @Override
    public final void onGlobalLayout() {
        final BaseActivity baseActivity = this.activity;
        Rect rect = this.rect;
        baseActivity.getWindow().getDecorView().getGlobalVisibleRect(rect);
        int visibleBottom = rect.bottom;
        // A bottom of 0 means nothing is visible yet, so the pass is skipped without setting the
        // tag.
        if (visibleBottom != 0) {
            Boolean tag = (Boolean) baseActivity.getRootView().getTag();
            if (!Intrinsics.areEqual(tag, Boolean.TRUE)) {
                baseActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // For example, a visible bottom of 2340 and a display frame bottom of 2214 give
                // 126 pixels of padding.
                final int bottomInset = Math.abs(visibleBottom - rect.bottom);
                baseActivity.getRootView().setPadding(0, 0, 0, bottomInset);
                baseActivity.onBottomInsetChanged(bottomInset);
                baseActivity.getRootView().setTag(Boolean.TRUE);
            }
        }
    }
}
