/*
 * Completes a ConstraintTrackingWorker's own result future. Under the worker's lock it reads the
 * unmet-constraints flag, then either sets a retry result or makes the future follow innerFuture.
 */
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;

public class ConstraintTrackerRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<ListenableWorker.Result> innerFuture;

    public ConstraintTrackerRunnable(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> innerFuture) {

        this.worker = worker;
        this.innerFuture = innerFuture;

    }

    @Override
    public void run() {

        // Holding the worker's lock object keeps the flag read and the future update as one step
        // against other code synchronized on that object.
        synchronized (member("mLock")) {

            // Reflection returns the flag boxed, and the cast unboxes it.
            if ((Boolean) member("mAreConstraintsUnmet")) {

                // What the worker's setFutureRetry() does.
                ((SettableFuture<ListenableWorker.Result>) member("mFuture")).set(ListenableWorker.Result.retry());

            } else {

                ((SettableFuture<ListenableWorker.Result>) member("mFuture")).setFuture(innerFuture);

            }

        }

    }

    // The worker's lock, flag and future are package-private in WorkManager, so they are read by
    // reflection.
    private Object member(String name) {
        try {
            // Each call looks the field up again by name; a missing or inaccessible field becomes
            // an IllegalStateException.
            Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(worker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
