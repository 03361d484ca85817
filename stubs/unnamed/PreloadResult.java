// Stand-in for the ads SDK's preload result (R8-merged): the bidding response and the ad config that AdController3.createComponents builds its views from; no ads are served. The other readers (AdHostBase's spec, ResourceLoadingTask's (request, AdConfig, ResourceConfig) result, VideoPreloadManager's media) are not served here.
package unnamed;

public final class PreloadResult {
    public BidResponse response;
    public ConfigAd config;

    public PreloadResult() {
    }
}
