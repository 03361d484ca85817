// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served and no SDK statistics are sent; members the callers use only.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StatsClient {
    public static final Object LOCK = new Object();
    public final StatsStore store;
    public final String url;
    public final Object executor = Executors.newSingleThreadExecutor();

    public StatsClient(StatsStore store, String url) {
        this.store = store;
        this.url = url;
    }
}
