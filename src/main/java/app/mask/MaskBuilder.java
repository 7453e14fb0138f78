/*
 * Collects the settings for a guide mask before it is shown: one target view with its padding and
 * clickability, and a Config with the content layout, listener and cancel behaviour. show() hands
 * the current target and the same Config object to a new MaskGuide, which reads them while it is
 * on screen.
 */
package app.mask;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.maskshape.MaskPadding;

/**
 * Builds a guide mask over an activity: the screen is dimmed except around one view, and a content
 * layout is shown next to it.
 */
public final class MaskBuilder {
    public final FragmentActivity activity;
    public final Config config = new Config();
    public Target target;

    public MaskBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The highlight settings of the view; the same object for repeated calls with one view. */
    public Target forView(View view) {
        // Example: forView(a) twice returns one Target; forView(b) then replaces it and drops a's
        // padding and clickable settings.
        if (target == null || target.view != view) {
            target = new Target(view);
        }
        return target;
    }

    public MaskGuide show() {
        // Config is passed, not copied, so a listener set after show() is still the one that
        // dismiss calls.
        MaskGuide guide = new MaskGuide(activity, target, config);
        guide.show();
        return guide;
    }

    public static final class Target {
        public final View view;
        /** Whether touches on the highlighted view reach it. */
        public boolean clickable;
        public MaskPadding padding = new MaskPadding(0);

        public Target(View view) {
            this.view = view;
        }
    }

    public static final class Config {
        /**
         * 0 means no content layout, and the guide then shows only the dim layer.
         */
        public int layoutId;
        public Listener listener;
        /** Whether a touch outside the highlight dismisses the mask. */
        public boolean cancelable = true;
    }

    public interface Listener {
        void onShow(MaskGuide maskGuide);

        void onDismiss(MaskGuide maskGuide);
    }
}
