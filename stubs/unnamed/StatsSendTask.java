// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

public final class StatsSendTask implements Runnable {
    public final StatsClient client;
    public final StatsPayload payload;
    public final byte kind;

    public StatsSendTask(StatsClient client, StatsPayload payload, byte kind) {
        this.client = client;
        this.payload = payload;
        this.kind = kind;
    }

    /** Nothing is sent: no statistics host. */
    @Override
    public void run() {
    }
}
