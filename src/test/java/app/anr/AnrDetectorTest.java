/*
 * Robolectric test of AnrDetector.reportAnr, with ActivityManager shadowed so that its error-state
 * process list is a static list the test fills. Three entries are given, and only one of them is
 * this process's not-responding state. The recorded last stack must end up empty.
 */
package app.anr;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/** ANR reports go through Facebook's instrumentation: only this process's not-responding state, only SDK stacks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnrDetectorTest.ShadowErrorStates.class)
public class AnrDetectorTest {

    /** The system's list of processes in an error state, as the test sets it. */
    @Implements(ActivityManager.class)
    public static class ShadowErrorStates extends ShadowActivityManager {
        /**
         * Static and shared by every test in the class, so each test clears it before filling it.
         */
        static final List<ActivityManager.ProcessErrorStateInfo> STATES = new ArrayList<>();

        @Implementation
        protected List<ActivityManager.ProcessErrorStateInfo> getProcessesInErrorState() {
            return STATES;
        }
    }

    /**
     * Builds an error-state entry in which only the condition and uid vary; the message is the
     * same for every entry.
     */
    private static ActivityManager.ProcessErrorStateInfo state(int condition, int uid) {
        ActivityManager.ProcessErrorStateInfo info = new ActivityManager.ProcessErrorStateInfo();
        info.condition = condition;
        info.uid = uid;
        info.shortMsg = "Input dispatching timed out";
        return info;
    }

    @Test
    public void onlySdkStacksOfThisProcessAreReported() throws Exception {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ShadowErrorStates.STATES.clear();
        // Not responding, but its uid is one more than this process's, so it belongs to another
        // app.
        ShadowErrorStates.STATES.add(state(ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid() + 1));
        // This process's uid, but crashed rather than not responding.
        ShadowErrorStates.STATES.add(state(ActivityManager.ProcessErrorStateInfo.CRASHED, Process.myUid()));
        // The only matching entry, so this process's main-thread stack is the one inspected.
        ShadowErrorStates.STATES.add(state(ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid()));

        // The check runs off the main thread, as the detector's executor runs it.
        Thread check = new Thread(() -> AnrDetector.INSTANCE.reportAnr(am));
        check.start();
        // join waits for the check to finish before the stored stack is read.
        check.join();

        // Another uid and a crash are skipped; this process's main thread is not in SDK code.
        assertEquals("", AnrDetector.INSTANCE.getLastStack());
    }
}
