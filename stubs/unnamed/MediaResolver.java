// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public class MediaResolver {
    public ImageFetcher imageFetcher;
    public DesignLoader designLoader;

    /** The stand-in loads no media: null (the asset keeps its items or web content). */
    public VideoAssetValue resolve(Object media) {
        return null;
    }
}
