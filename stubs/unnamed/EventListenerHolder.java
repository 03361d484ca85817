// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** Holds an ad event listener. */
public final class EventListenerHolder {
    public Object listener;
}
