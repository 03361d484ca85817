// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** One asset of a native ad: name, type, value, its click link and flags. */
public final class NativeAsset {
    public final String name;
    public final String type;
    public final Object value;
    public final AssetLink link;
    public final boolean isClickable;
    public final boolean isRequired;

    public NativeAsset(String name, String type, Object value, AssetLink link, boolean isClickable, boolean isRequired) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.link = link;
        this.isClickable = isClickable;
        this.isRequired = isRequired;
    }
}
