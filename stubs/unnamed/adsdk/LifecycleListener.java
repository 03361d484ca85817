// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** Told when the SDK clears its registered listeners. */
public interface LifecycleListener {
    void onClear();
}
