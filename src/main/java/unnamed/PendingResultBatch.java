package unnamed;

/**
 * Results gathered from several outstanding requests: state counts the requests still out, listeners
 * collects their results, and dataHolder is the manager that takes them all once none is out.
 */
public final class PendingResultBatch {
    public Object dataHolder;
    public int state;
    public Object listeners;

    public PendingResultBatch() {
    }
}
