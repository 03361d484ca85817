package unnamed;

/**
 * The outcome of a cancelled BaseFuture; interrupted when it was cancelled with interruption.
 */
public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
