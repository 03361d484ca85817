// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** The shared continuation a success listener applies. */
public final class ContinuationHolder {
    public static final ContinuationHolder instance = new ContinuationHolder();
}
