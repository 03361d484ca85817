package unnamed;

/**
 * One task queued on a SerialExecutor: runs the task, then lets the executor start the next one,
 * even when the task throws.
 */
public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable runnable;

    public SerialTask(SerialExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
