// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class AdLoaderConfig {
    public final AdOptions options;
    public final AdProvider provider;

    public AdLoaderConfig(AdOptions options, AdProvider provider) {
        this.options = options;
        this.provider = provider;
    }
}
