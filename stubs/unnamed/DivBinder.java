// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Binds a layout ad view: its holder keeps the binding context. */
public final class DivBinder {
    public final Holder holder = new Holder();

    public static final class Holder {
        public Object bindingContext;
    }
}
