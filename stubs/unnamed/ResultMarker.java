// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** A loaded result (the other answer being EmptyMarker). */
public final class ResultMarker {
    public final Object value;

    public ResultMarker(Object value) {
        this.value = value;
    }
}
