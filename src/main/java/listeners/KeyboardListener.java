/*
 * Soft-keyboard listener that records keyboard changes on a BaseActivity.
 */
package listeners;

import com.gyf.immersionbar.OnKeyboardListener;

import app.ui.BaseActivity;

/**
 * When the soft keyboard shows or hides, lets the next layout pass measure the bottom padding again, and
 * keeps whether it is up in the activity's keyboardShown flag.
 */
public final class KeyboardListener implements OnKeyboardListener {
    public final BaseActivity activity;

    public KeyboardListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // The tag is reset both when the keyboard shows and when it hides, so every change leads
        // to a new measurement.
        activity.getRootView().setTag(Boolean.FALSE);
        activity.keyboardShown = isPopup;
    }
}
