package unnamed;

/**
 * The side of a service connection that binding tasks report to. It is also the lock that guards
 * state; state 1 means a binding is still in progress.
 */
public abstract class ConnectionOwner {
    public int state;

    /**
     * Ends the connection attempt with the given reason, for example "Timed out while binding".
     */
    public abstract void fail(String reason);
}
