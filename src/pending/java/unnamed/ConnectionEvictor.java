/*
 * Runs one cleanup pass over a connection pool: it counts connections with and without live calls,
 * finds the one idle longest, and either closes it or returns how long to wait before the next
 * pass. Each connection is read under its own lock.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import okhttp3.internal.Util;

public final class ConnectionEvictor extends BackgroundTask {
    public final PooledConnections pool;

    public ConnectionEvictor(PooledConnections pool, String busy) {
        super(busy, true);
        this.pool = pool;
    }

    @Override // unnamed.BackgroundTask
    public final long runOnce() {
        PooledConnections pool = this.pool;
        long now = System.nanoTime();
        int idleCount = 0;
        // Starts below any real idle time, so the first idle connection becomes the candidate.
        long longestIdleNanos = Long.MIN_VALUE;
        PooledConnection longestIdle = null;
        int inUseCount = 0;
        for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
            synchronized (connection) {
                if (pool.pruneAndCountCalls(connection, now) > 0) {
                    inUseCount++;
                } else {
                    idleCount++;
                    long idleNanos = now - connection.idleAtNanos;
                    if (idleNanos > longestIdleNanos) {
                        longestIdle = connection;
                        longestIdleNanos = idleNanos;
                    }
                }
            }
        }
        long keepAliveNanos = pool.keepAliveNanos;
        // Nothing is evicted while the longest idle time is under keepAliveNanos and at most five
        // connections are idle; e.g. with a 300 s keep-alive and 120 s idle it returns 180 s in
        // nanoseconds.
        if (longestIdleNanos < keepAliveNanos && idleCount <= 5) {
            if (idleCount > 0) {
                return keepAliveNanos - longestIdleNanos;
            }
            if (inUseCount > 0) {
                return keepAliveNanos;
            }
            // -1 when the pass found no connections at all.
            return -1L;
        }
        synchronized (longestIdle) {
            if (!longestIdle.activeCalls.isEmpty()) {
                return 0L;
            }
            // The connection was used again since it was measured.
            if (longestIdle.idleAtNanos + longestIdleNanos != now) {
                return 0L;
            }
            // The connection is marked to take no new exchanges before it leaves the queue, and
            // its socket is closed after the lock is released.
            longestIdle.noNewExchanges = true;
            ((ConcurrentLinkedQueue) pool.connections).remove(longestIdle);
        }
        Util.closeQuietly(longestIdle.socket);
        // When this removal leaves the pool empty, the pool's cleanup queue is cancelled.
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((LogTag) pool.cleanupQueue).cancelAll();
        }
        return 0L;
    }
}
