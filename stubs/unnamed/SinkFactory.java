// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** Makes the event sink of an ad block. */
public final class SinkFactory {
    private SinkFactory() {
    }

    public static Object create() {
        return new Object();
    }
}
