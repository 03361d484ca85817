// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** An ad image request: the storage its bitmaps go to. */
public final class ImageRequest {
    public Object storage;
}
