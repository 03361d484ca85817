// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** What an ad view binding keeps: the container reference, callbacks, executor holder and view holder. */
public final class HolderHelper {
    public Object viewRef;
    public Object callbacks;
    public Object executorHolder;
    public Object viewHolder;
}
