package unnamed.resultlaunch;

/**
 * A launcher for an operation that returns a result: deliverResult starts the operation with its
 * input, and cancel unregisters the launcher.
 */
public abstract class OperationCallback {
    public abstract void deliverResult(Object input);

    public abstract void cancel();
}
