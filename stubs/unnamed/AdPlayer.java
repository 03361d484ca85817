// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** An in-stream ad player and its display options. */
public final class AdPlayer {
    public final Options options = new Options();

    public static final class Options {
        public boolean showMute;
        public boolean hideProgress;
    }
}
