// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** The listeners of one ad (kind 0) or of the ad unit (kind 1), sharing the impression tracker. */
public final class ListenerHolder {
    public final Object impressionTracker;
    public final byte kind;

    public ListenerHolder(Object impressionTracker, byte kind) {
        this.impressionTracker = impressionTracker;
        this.kind = kind;
    }
}
