// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** The per-ad (or unit-level) event parser of a native ad block; the stand-in handles no events. */
public final class AdParser2 {
    public final Object[] parts;
    public final int kind;

    public AdParser2(Object preload, Object configSource, Object manager, Object callback, Object session, Object listeners,
            Object adSession, Object listener, Object response, int kind) {
        this.parts = new Object[] {preload, configSource, manager, callback, session, listeners, adSession, listener, response};
        this.kind = kind;
    }
}
