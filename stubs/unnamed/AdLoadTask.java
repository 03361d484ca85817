// Stand-in for the ads SDK's ad load task (its internals): what one load was asked with (preload request, ad config, load flags, ad request, the
// activity-result flow, the wrapper resolver); the stand-in SDK runs no loads.
package unnamed;

public final class AdLoadTask {
    public final Object preloadRequest;
    public final Object config;
    public final Object flags;
    public final Object request;
    public final Object flow;
    public Object loader;

    /** mask: the SDK's default-argument bits (the parameters not given); nothing here depends on it. */
    public AdLoadTask(Object preloadRequest, Object config, Object flags, Object request, Object flow, int mask) {
        this.preloadRequest = preloadRequest;
        this.config = config;
        this.flags = flags;
        this.request = request;
        this.flow = flow;
    }
}
