/*
 * Checks ConstraintTrackerRunnable, which completes a ConstraintTrackingWorker's future, either
 * with the delegate's result or with retry once the worker has been told its constraints are
 * unmet. Each test takes the future from startWork first, runs the runnable on the test thread and
 * reads the future.
 */
package app.worker;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The constraint-tracking step hands the delegate's result on, or asks for a retry when constraints became unmet. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackerRunnableTest {

    private static ConstraintTrackingWorker worker() {
        // A background executor that runs nothing: startWork only hands out the worker's future.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, command -> { }, null, null, null, null);
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
    }

    @Test
    public void delegateResultIsHandedOn() throws Exception {
        ConstraintTrackingWorker worker = worker();
        // startWork hands out the future the runnable later completes; with the idle executor
        // nothing else completes it.
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        SettableFuture<ListenableWorker.Result> delegate = SettableFuture.create();
        delegate.set(ListenableWorker.Result.success());

        // The delegate is already complete, so one synchronous run is enough to hand its success
        // on.
        new ConstraintTrackerRunnable(worker, delegate).run();

        assertEquals(ListenableWorker.Result.success(), result.get());
    }

    @Test
    public void unmetConstraintsGiveRetry() throws Exception {
        ConstraintTrackingWorker worker = worker();
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        // The unmet mark comes before the run, and the delegate below never completes, so retry
        // can only come from that mark.
        worker.onAllConstraintsNotMet(Collections.singletonList("id"));

        new ConstraintTrackerRunnable(worker, SettableFuture.<ListenableWorker.Result>create()).run();

        assertEquals(ListenableWorker.Result.retry(), result.get());
    }
}
