/*
 * Runs a subclass's compute() as a cancellable RunnableFuture. run() registers the current thread
 * as runner under lock, opens startSignal, and stores either the value or the thrown exception; in
 * finally it opens doneSignal and clears runner. cancel() takes the same lock and marks the task
 * cancelled. It then interrupts the runner if asked, or, when no runner has started, opens both
 * gates itself. Both get methods wait on doneSignal and then return the value, throw the exception
 * wrapped in ExecutionException, or throw CancellationException.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class CancellableLoadFuture implements RunnableFuture {

    public final Gate startSignal = new Gate();
    public final Gate doneSignal = new Gate();

    /**
     * Set only by a successful cancel(). A later run() then returns at once, and reportResult
     * throws CancellationException.
     */
    public boolean cancelled;
    public Object value;
    public Exception exception;
    public final Object lock = new Object();

    public Thread runner;

    public void onCancelled() {
    }

    public abstract Object compute()
            throws IOException;

    /**
     * Cancellation is checked before a stored exception, which is checked before the value; a null
     * value is returned as is.
     */
    public final Object reportResult()
            throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        } else if (exception != null) {
            throw new ExecutionException(exception);
        }
        return value;
    }

    @Override
    public final boolean cancel(boolean arg) {
        synchronized (lock) {
            if (cancelled) {
                return false;
            }
            // Once doneSignal is open the task counts as finished and cannot be cancelled, so
            // cancel returns false.
            Gate gate = doneSignal;
            boolean open;
            synchronized (gate) {
                open = gate.opened;
            }
            if (open) {
                return false;
            }
            cancelled = true;
            onCancelled();
            // With a runner active, doneSignal stays shut until run's finally opens it, so get
            // still waits for compute() to return even after a successful cancel.
            if (runner != null) {
                if (arg) {
                    runner.interrupt();
                }
            } else {
                // No thread has started, so both gates are opened here to release any waiters; a
                // later run() sees cancelled and returns.
                startSignal.tryOpen();
                doneSignal.tryOpen();
            }
            return true;
        }
    }

    @Override
    public final Object get()
            throws InterruptedException, ExecutionException {
        doneSignal.awaitOpen();
        return reportResult();
    }

    @Override
    public final Object get(long arg1, TimeUnit arg3)
            throws InterruptedException, ExecutionException, TimeoutException {
        long l5 = TimeUnit.MILLISECONDS.convert(arg1, arg3);
        Gate gate = doneSignal;
        boolean opened;
        synchronized (gate) {
            // A zero or negative timeout checks the gate once and throws TimeoutException if it is
            // not yet open.
            if (l5 <= 0) {
                opened = gate.opened;
            } else {
                long elapsed = SystemClock.elapsedRealtime();
                arg1 = elapsed + l5;
                // If adding the timeout overflows past Long.MAX_VALUE, the deadline wraps below
                // now and the wait falls back to an untimed awaitOpen.
                if (arg1 < elapsed) {
                    gate.awaitOpen();
                } else {
                    while (!gate.opened && elapsed < arg1) {
                        gate.wait(arg1 - elapsed);
                        elapsed = SystemClock.elapsedRealtime();
                    }
                }
                opened = gate.opened;
            }
        }
        if (!opened) {
            throw new TimeoutException();
        }
        return reportResult();
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isDone() {
        boolean open;
        Gate gate = doneSignal;
        synchronized (gate) {
            open = gate.opened;
        }
        return open;
    }

    @Override
    public final void run() {
        synchronized (lock) {
            if (cancelled) {
                return;
            } else {
                runner = Thread.currentThread();
            }
        }
        startSignal.tryOpen();
        try {
            value = compute();
        } catch (Exception e) {
            this.exception = e;
            return;
        } finally {
            synchronized (lock) {
                CancellableLoadFuture future1 = CancellableLoadFuture.this;
                future1.doneSignal.tryOpen();
                future1.runner = null;
                // Clears the interrupt status so an interrupt sent by cancel(true) does not stay
                // set on this thread after run() returns.
                Thread.interrupted();
            }
        }
    }
}
