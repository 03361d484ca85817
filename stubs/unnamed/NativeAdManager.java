// Stand-in for the ads SDK's native ad manager (its internals): the slots the SDK's binders read (reporting, view holder, ad config, entries,
// services); the stand-in SDK loads no ads, so they stay empty.
package unnamed;

public final class NativeAdManager {
    public Object reporting;
    public Object holder;
    public Object config;
    public Object entries;
    public Object services;

    public NativeAdManager(Object context, Object client) {
    }

    /** The tracking manager of one ad (or of the ad unit): trackers, impression/click trackers, name, format. */
    public NativeAdManager(Object trackers, Object impressionTrackers, Object clickTrackers, String name, String format, byte kind) {
        this.entries = trackers;
        this.config = format;
    }

    /** Called when the watched activity pauses; the stand-in SDK shows no ads, so there is nothing to notify. */
    public void dispatchAction() {
    }
}
