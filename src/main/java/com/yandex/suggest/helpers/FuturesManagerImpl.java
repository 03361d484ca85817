package com.yandex.suggest.helpers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Futures are kept in batches: by source key, then by batch id. A batch is killed when a newer
 * batch of the same source starts or when its delayed kill message arrives.
 */
public class FuturesManagerImpl implements FuturesManager {

    /** Source of batch ids; locked while an id is taken and used. */
    public final AtomicInteger counter = new AtomicInteger();

    public final Handler handler = new FuturesHandler(this);

    /**
     * Cancels, with interruption, every future of the given collection.
     */
    public static void cancelFutures(@NonNull Collection<? extends Future<?>> futures) {
        for (Future<?> future : futures) {
            future.cancel(true);
        }
    }

    /**
     * Cancels and forgets the batches whose id is not above maxId.
     * @param key source key, or null for every source
     */
    public void cancelFutures(@Nullable String key, int maxId) {
        final ConcurrentMap<String, ConcurrentMap<Integer, List<Future<?>>>> futuresMap =
                ((FuturesHandler) handler).futuresMap;
        if (key != null) {
            cancelBatches(futuresMap.get(key), maxId);
        } else {
            for (ConcurrentMap<Integer, List<Future<?>>> batches : futuresMap.values()) {
                cancelBatches(batches, maxId);
            }
        }
    }

    /**
     * Kills the batches of one source up to and including the given id.
     */
    public void killFutures(@NonNull String key, int id) {
        cancelFutures(key, id);
    }

    private static void cancelBatches(@Nullable Map<Integer, List<Future<?>>> batches, int maxId) {
        if (batches == null) {
            return;
        }
        final Iterator<Map.Entry<Integer, List<Future<?>>>> iterator = batches.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<Integer, List<Future<?>>> entry = iterator.next();
            if (entry.getKey() <= maxId) {
                cancelFutures(entry.getValue());
                iterator.remove();
            }
        }
    }

    /**
     * Message 1: kill the batch with id arg1 of the source whose key is obj.
     */
    public static class FuturesHandler extends Handler {

        public final ConcurrentMap<String, ConcurrentMap<Integer, List<Future<?>>>> futuresMap =
                new ConcurrentHashMap<>();

        private final FuturesManagerImpl manager;

        FuturesHandler(FuturesManagerImpl manager) {
            super(Looper.getMainLooper());
            this.manager = manager;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1 && msg.obj instanceof String) {
                manager.killFutures((String) msg.obj, msg.arg1);
            }
        }
    }
}
