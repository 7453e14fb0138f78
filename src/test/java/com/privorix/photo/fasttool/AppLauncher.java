/*
 * Walks the app screen by screen. Each pass of the loop builds the activity the last intent names
 * and drives the lifecycle of the one being left. It then polls the new screen until it starts
 * another activity or stays put. The next intent found ends the wait and starts the next pass; a
 * null one ends the walk.
 */
package com.privorix.photo.fasttool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: Robolectric launches the manifest's launcher activity as Android would, lets the main
 * looper run, and prints each screen the app shows (activity and visible texts) until the app rests on one.
 * Run through JUnitCore (see README); it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // The manifest's launcher intent; null when the package declares none, in which case the
        // loop never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> left = null;
        while (intent != null) {
            // As Android does: the screen being left pauses before the next resumes, and stops (ends, if finishing) after.
            if (left != null) {
                left.pause();
            }
            // setup takes the new activity through create, start and resume with the intent that
            // started it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            if (left != null) {
                left.stop();
                if (left.get().isFinishing()) {
                    left.destroy();
                }
            }
            left = controller;
            Activity activity = controller.get();
            Intent next = null;
            String shown = "";
            // Rest: 15 seconds with no new screen.
            for (int i = 0; i < 150 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                String screen = activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView());
                // Printing only on change keeps a screen that stays the same from filling the
                // output on every tick.
                if (!screen.equals(shown)) {
                    System.out.println(screen);
                    shown = screen;
                }
                // getNextStartedActivity consumes the recorded start, so each intent is picked up
                // once.
                next = shadowOf(activity).getNextStartedActivity();
            }
            intent = next;
        }
        System.out.println("The app rests on the last screen shown.");
    }

    /**
     * Collects texts depth first in child order. A view that is not VISIBLE hides its whole
     * subtree, and empty texts are left out. Buttons count too, as they are TextViews.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
