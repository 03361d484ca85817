// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class MediaFilePair {
    public final MediaFile primary;
    public final MediaFile secondary;

    public MediaFilePair(MediaFile primary, MediaFile secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
