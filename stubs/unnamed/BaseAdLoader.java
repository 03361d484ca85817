// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public class BaseAdLoader {
    public final AdLoadStateHolder state = new AdLoadStateHolder();
    public final AdDispatcher dispatcher = new AdDispatcher();

    /** The stand-in requests nothing: no ad is loaded. */
    public void loadAd(AdViewCallback callback) {
    }

    public void finishLoading() {
    }
}
