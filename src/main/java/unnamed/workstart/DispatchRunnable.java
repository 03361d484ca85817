package unnamed.workstart;

/**
 * Named only by WorkProcessor.startWork, which nothing calls: the task it posts to start the work
 * of a token (kind 4 of a two-value runnable); no body known. (Not unnamed.DispatchRunnable, which
 * holds one value.)
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DispatchRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("DispatchRunnable kind " + kind + " (WorkProcessor.startWork) is not built");
    }
}
