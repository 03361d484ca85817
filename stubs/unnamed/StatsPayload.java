// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

public final class StatsPayload {
    public final int kind;
    public final Object body;

    public StatsPayload(int kind, Object body) {
        this.kind = kind;
        this.body = body;
    }
}
