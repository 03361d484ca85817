// Stand-in for the ads SDK's listener registry (R8-merged; the one ViewUtils2.getInstance builds for AdSdkRegistry): no ads are served, so it holds no listeners; not unnamed.ListenerRegistry.
package unnamed.adsdk;

public final class ListenerRegistry {
    public final byte kind;

    public ListenerRegistry(byte kind) {
        this.kind = kind;
    }
}
