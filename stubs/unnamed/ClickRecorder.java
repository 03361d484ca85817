// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** Records ad clicks; the stand-in records none. */
public final class ClickRecorder {
    public final byte kind;
    /** Where the startup params (the ad host and its fallbacks) come from: the shared store. */
    public final StartupParamsStore loader = StartupParamsStore.INSTANCE;

    public ClickRecorder(byte kind) {
        this.kind = kind;
    }
}
