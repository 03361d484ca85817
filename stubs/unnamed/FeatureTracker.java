// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public class FeatureTracker {
    public void finish(FeatureType feature) {
    }

    public void start(FeatureType feature) {
    }
}
