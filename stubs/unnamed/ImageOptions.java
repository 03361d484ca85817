// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Image loading options of the SDK (per kind). */
public final class ImageOptions {
    public final byte kind;

    public ImageOptions(byte kind) {
        this.kind = kind;
    }
}
