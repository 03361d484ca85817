// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class AdRegistry {
    public static final AdRegistry shared = new AdRegistry();

    /** The stand-in registers nothing: a plain object. */
    public Object create() {
        return new Object();
    }
}
