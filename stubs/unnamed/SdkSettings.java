// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

/** The SDK settings a server would deliver; the stand-in never has any (providers return null). */
public class SdkSettings {
    public int webViewCacheSize;
    public boolean isWebViewWarmUpEnabled;
    public boolean isStatsReportingEnabled;
    public boolean isMediaPreloadEnabled;
}
