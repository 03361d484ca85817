// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Web content of an ad asset: its URL. */
public final class WebContent {
    public final String url;

    public WebContent(String url) {
        this.url = url;
    }
}
