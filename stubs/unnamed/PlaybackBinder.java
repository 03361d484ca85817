// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** An in-stream ad playback binding: pending action, state, handler, view holder, image source, container. */
public final class PlaybackBinder {
    public Object pendingAction;
    public Object state;
    public Object mainHandler;
    public Object viewHolder;
    public Object imageSource;
    public Object containerRef;
}
