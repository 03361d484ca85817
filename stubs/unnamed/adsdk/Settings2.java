// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** A playback state: whether playback is active. */
public final class Settings2 {
    public boolean active;
}
