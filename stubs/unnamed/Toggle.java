// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class Toggle {
    public final int kind;
    public final boolean value;

    public Toggle(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
