package unnamed;

/**
 * A unit of work for TaskRunner. While it is scheduled it belongs to one LogTag queue; execute
 * returns the delay in nanoseconds until it runs again, or -1 to finish.
 */
public abstract class Task {
    public final String name;
    public final boolean cancelable;
    public LogTag queue;
    // -1 while not scheduled; TaskRunner sets it back to -1 when it takes the task.
    public long nextFire = -1L;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long execute();

    public String toString() {
        return this.name;
    }
}
