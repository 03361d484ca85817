// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** A task to be completed later by a listener. */
public final class PendingTask {
    public Object result;
    public boolean complete;
}
