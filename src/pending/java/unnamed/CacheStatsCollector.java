/*
 * Keeps counters for an image cache and builds snapshots of them. The constructor starts a
 * "Picasso-Stats" HandlerThread that backs the stats handler. snapshot combines the counters with
 * the LruCache's current max size and size and a wall-clock timestamp.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.LruCache;

public final class CacheStatsCollector {
    public long downloadBytes;
    public long originalBytes;
    public long transformedBytes;
    public int decodeCount;
    public long hitCount;
    public long missCount;
    public long averageOriginalBytes;
    public long averageTransformedBytes;

    public final TypedHolder3 cacheProvider;
    public long originalCount;
    public int downloadCount;
    public int transformedCount;
    public final MessageDispatchHandler statsHandler;

    public CacheStatsCollector(TypedHolder3 cacheProvider) {
        this.cacheProvider = cacheProvider;
        // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND.
        HandlerThread statsThread = new HandlerThread("Picasso-Stats", 10);
        statsThread.start();
        StringBuilder builder = gof.a;
        // A second handler on the same looper receives one message delayed by 1000 ms.
        Handler timerHandle = new h3b(statsThread.getLooper(), (byte) 1, false);
        Message pingMsg = timerHandle.obtainMessage();
        timerHandle.sendMessageDelayed(pingMsg, 1000L);
        this.statsHandler = new MessageDispatchHandler(statsThread.getLooper(), this, (byte) 3);
    }

    public final tdd snapshot() {
        // cacheProvider.target must be the e39 cache, or the cast fails. The counters are read as
        // they stand at call time.
        LruCache cache = (e39) this.cacheProvider.target;
        return new tdd(
                cache.maxSize(),
                cache.size(),
                this.hitCount,
                this.missCount,
                this.downloadBytes,
                this.originalBytes,
                this.transformedBytes,
                this.averageOriginalBytes,
                this.averageTransformedBytes,
                this.originalCount,
                this.downloadCount,
                this.transformedCount,
                this.decodeCount,
                System.currentTimeMillis()
        );
    }
}
