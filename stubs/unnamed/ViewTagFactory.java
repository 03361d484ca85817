// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** Tags asset views with their asset name, the tag the ad view lookup finds them by (AdViewFinder). */
public final class ViewTagFactory {
    public final byte kind;
    public final boolean flag;

    public ViewTagFactory(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public static String tagFor(String name) {
        return name;
    }
}
