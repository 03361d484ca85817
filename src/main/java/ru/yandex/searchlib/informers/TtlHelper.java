/*
 * Pools mutable accumulators for a minimum TTL. obtain hands out one reset to Long.MAX_VALUE,
 * callers lower ttl with Math.min, and release returns it to a pool of up to four, giving false
 * when the pool is full.
 */
package ru.yandex.searchlib.informers;

import androidx.core.util.Pools;

public class TtlHelper {
    public static final Pools.SynchronizedPool<TtlHelper> pool = new Pools.SynchronizedPool<>(4);

    public long ttl;

    private TtlHelper() {
        ttl = Long.MAX_VALUE;
    }

    public static TtlHelper obtain() {
        TtlHelper result = pool.acquire();
        if (result == null) {
            result = new TtlHelper();
        } else {
            result.ttl = Long.MAX_VALUE;
        }
        return result;
    }

    public final boolean release() {
        return pool.release(this);
    }

}
