package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintTrackerRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final u9.a_2 completer;

    public ConstraintTrackerRunnable(ConstraintTrackingWorker worker, u9.a_2 completer) {

        this.worker = worker;
        this.completer = completer;

    }

    @Override
    public void run() {

        // Holding the worker's lock makes the flag check and the chosen call one step against
        // other code locking the same object.
        synchronized (worker.w) {

            if (worker.x) {

                worker.b();

            } else {

                worker.y.m(completer);

            }

        }

    }

}
