// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** Binds a bidding load to its source, callback and lock. */
public final class ImageSpanBinder {
    public Object source;
    public Object callback;
    public Object lock;
}
