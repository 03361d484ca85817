package unnamed;

import java.util.logging.Level;

/**
 * The one runnable SequentialExecutor hands its executor: it takes the queued commands and runs
 * them in order until the queue is empty. State 1 is idle, 2 queuing, 3 queued, 4 running.
 */
public final class QueueDrainer implements Runnable {
    public final SequentialExecutor owner;
    public Runnable task;

    public QueueDrainer(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            workOnQueue();
        } catch (Error e) {
            synchronized (this.owner.queue) {
                this.owner.state = 1;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        SequentialExecutor owner = this.owner;
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                synchronized (owner.queue) {
                    if (!hasSetRunning) {
                        // A second worker never pulls from the same queue.
                        if (owner.state == 4) {
                            return;
                        }
                        owner.runCount++;
                        owner.state = 4;
                        hasSetRunning = true;
                    }
                    this.task = (Runnable) owner.queue.poll();
                    if (this.task == null) {
                        owner.state = 1;
                        return;
                    }
                }
                // A command's interrupt must not leak into the next command.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    this.task.run();
                } catch (Exception e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.task, e);
                } finally {
                    this.task = null;
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        Runnable currentTask = this.task;
        return currentTask != null ? "SequentialExecutorWorker{running=" + currentTask + "}" : "SequentialExecutorWorker{state=" + this.owner.state + "}";
    }
}
