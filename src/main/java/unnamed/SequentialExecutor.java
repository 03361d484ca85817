/*
 * Runs submitted commands through a delegate executor by queueing them and scheduling one shared
 * QueueDrainer. The queue's lock guards both the queue and the state field. state starts at 1 and
 * runCount at 0. When execute schedules the drainer it sets state to 2, and afterwards it may
 * advance state to 3.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {

    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public long runCount = 0L;
    public final QueueDrainer workerRunnable = new QueueDrainer(this);

    public SequentialExecutor(Executor executor) {
        java.util.Objects.requireNonNull(executor);
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        java.util.Objects.requireNonNull(command);
        long submittedRunCount;
        TaskWrapper wrapped;
        synchronized (this.queue) {
            int currentState = this.state;
            // In state 3 or 4 the command is only queued: it is not wrapped and the drainer is not
            // scheduled again.
            if (currentState == 4 || currentState == 3) {
                this.queue.add(command);
                return;
            }
            // runCount is snapshotted so that the later move from 2 to 3 happens only if runCount
            // has not changed since this submission.
            submittedRunCount = this.runCount;
            wrapped = new TaskWrapper(command, (byte) 0);
            this.queue.add(wrapped);
            this.state = 2;
        }
        try {
            this.executor.execute(this.workerRunnable);
        } catch (Error | RuntimeException error) {
            synchronized (this.queue) {
                int stateAfterFailure = this.state;
                boolean notRemoved = !((stateAfterFailure == 1 || stateAfterFailure == 2) && this.queue.removeLastOccurrence(wrapped));
                if ((error instanceof RejectedExecutionException) && notRemoved) {
                    return;
                }
                throw error;
            }
        }
        // An unlocked read skips the lock in the common case. Both conditions are checked again
        // under the lock before state is written.
        if (this.state == 2) {
            synchronized (this.queue) {
                if (this.runCount == submittedRunCount && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }
}
