/*
 * Draws the mask and routes touches while it is attached to the activity's decor view. The hole is
 * recomputed from the target's window position on every layout and every touch. The content child
 * is placed against the hole after the frame's own layout. show and dismiss add and remove the
 * view and tell the Config listener.
 */
package app.mask;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The shown mask: a dimmed layer over the whole window with a clear hole around the target view,
 * and the content layout under the hole (above it when the hole is in the lower half).
 */
public final class MaskGuide extends FrameLayout {
    public final MaskBuilder.Target target;
    public final MaskBuilder.Config config;
    public final Rect hole = new Rect();
    public final View content;
    private final ViewGroup decor;

    public MaskGuide(Activity activity, MaskBuilder.Target target, MaskBuilder.Config config) {
        super(activity);
        this.target = target;
        this.config = config;
        this.decor = (ViewGroup) activity.getWindow().getDecorView();
        // ViewGroups skip onDraw by default; without this call the dim layer would never be drawn.
        setWillNotDraw(false);
        content = config.layoutId != 0 ? LayoutInflater.from(activity).inflate(config.layoutId, this, false) : null;
        if (content != null) {
            addView(content);
        }
    }

    public void show() {
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShow(this);
        }
    }

    public boolean isShowing() {
        // Being attached is what counts as showing, so dismiss on a removed guide returns early
        // and onDismiss runs once per show.
        return getParent() != null;
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        decor.removeView(this);
        if (config.listener != null) {
            config.listener.onDismiss(this);
        }
    }

    private void updateHole() {
        int[] viewPos = new int[2];
        int[] ownPos = new int[2];
        target.view.getLocationInWindow(viewPos);
        getLocationInWindow(ownPos);
        int left = viewPos[0] - ownPos[0];
        int top = viewPos[1] - ownPos[1];
        int padding = target.padding.size;
        // Example: a target at window (100, 400) with the overlay at (0, 0), size 200×80 and
        // padding 10 gives a hole of (90, 390, 310, 490).
        hole.set(left - padding, top - padding, left + target.view.getWidth() + padding, top + target.view.getHeight() + padding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateHole();
        if (content != null) {
            // Example: with an overlay height of 2000, a hole center of 440 is above 1000, so the
            // content starts at hole.bottom, 490. A center of 1500 would put the content's bottom
            // at hole.top.
            int y = hole.centerY() < (bottom - top) / 2 ? hole.bottom : hole.top - content.getMeasuredHeight();
            content.layout(0, y, content.getMeasuredWidth(), y + content.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(hole);
        canvas.drawColor(Color.parseColor("#B3000000"));
        canvas.restore();
    }

    /** Touches in the hole reach the target when it is clickable; all others stop here. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        updateHole();
        if (target.clickable && hole.contains((int) event.getX(), (int) event.getY())) {
            // Returning false on the down event lets the decor view offer the touch to views
            // below, and the rest of that gesture skips this overlay.
            return false;
        }
        if (config.cancelable && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }
}
