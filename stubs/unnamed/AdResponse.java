// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** An ad response: the loaded ad, its config and native data. */
public final class AdResponse {
    public final unnamed.adsdk.AdInfo adInfo;
    public final Object config;
    public final NativeAdData nativeData;

    public AdResponse(unnamed.adsdk.AdInfo adInfo, Object config, NativeAdData nativeData) {
        this.adInfo = adInfo;
        this.config = config;
        this.nativeData = nativeData;
    }
}
