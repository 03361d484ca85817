package unnamed;

/** Runs the wrapped task on the thread GacThreadFactory makes for it. */
public final class GacRunnable implements Runnable {
    public final Runnable task;
    public final byte kind;

    public GacRunnable(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
