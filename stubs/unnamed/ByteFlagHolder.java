// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class ByteFlagHolder {
    public final byte kind;
    public volatile boolean flag;

    public ByteFlagHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
