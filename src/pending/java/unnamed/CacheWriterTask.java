/*
 * Caches one media item on an executor and waits for the result. The constructor builds a request
 * spec from the store item's uri and cache key, a cache data source from the factory, and a
 * CacheWriter that sends its progress to the listener. setCallback stores that listener before any
 * work starts. cancel may be called from another thread. remove deletes the cached data under the
 * key derived from the same spec.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class CacheWriterTask implements Cancellable {

    public final ExecutorService executor;
    public final CacheWriter writer;
    public final DataSpec dataSpec;
    public final CacheDataSource dataSource;

    /**
     * Both fields are volatile because cancel may run on a thread other than the one blocked in
     * setCallback.
     */
    public volatile CancelableTask task;
    public volatile boolean canceled;
    public CacheCallback listener;

    public CacheWriterTask(CacheStore store, CacheFactory factory, ExecutorService executor) {
        this.executor = executor;

        MediaItemHolder holder = store.item;
        Map map = Collections.EMPTY_MAP;
        Uri uri = holder.uri;
        String key = holder.cacheKey;
        // Only the uri is checked here; the cache key goes into the spec unchecked.
        EmojiFactory.checkNotNull(uri, "The uri must be set.");

        dataSpec = new DataSpec(uri, 0L, 1, null, map, 0L, -1L, key, 4);

        AdComponent baseComponent = factory.upstream;
        // With no upstream component, the factory receives null in place of an upstream data
        // source.
        dataSource = factory.create(baseComponent != null ? baseComponent.createDataSource() : null, 1);

        // Passes bytes cached and then total request length to the listener cast to CacheListener;
        // it reads the field only when called, so it depends on setCallback having set listener
        // first.
        CacheWriter.ProgressListener progressListener =
                (requestLength, bytesCached, newBytesCached) -> {
                    ((CacheListener) listener).onCachingInProgress(bytesCached, requestLength);
                };

        writer = new CacheWriter(dataSource, dataSpec, null, progressListener);
    }

    @Override
    public final void setCallback(Callback callback) {
        try {
            listener = (CacheCallback) callback;

            // The task is published before the canceled check, so a cancel that arrives after this
            // line can still reach it through task.cancel.
            task = new CancelableTask(this);

            try {
                if (!canceled) {
                    executor.execute(task);
                    try {
                        CancelableTask runningTask = task;
                        // Blocks the calling thread until the task signals completion; getResult
                        // then surfaces any failure as ExecutionException.
                        runningTask.doneSignal.block();
                        runningTask.getResult();
                    } catch (ExecutionException e) {
                        // An IOException cause is rethrown as itself; any other cause is rethrown
                        // unchanged through sneakyThrow below.
                        Throwable cause = e.getCause();
                        if (cause instanceof IOException) {
                            throw (IOException) cause;
                        }

                        throw cause;
                    }
                }
            } finally {
                // Waits on the task's done signal on every exit from the inner block, including
                // failures.
                task.doneSignal.blockUntilDone();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void cancel() {
        // The flag is set before the task is checked, so a setCallback that has not yet reached
        // its canceled check will skip executing.
        canceled = true;
        if (task != null) {
            task.cancel(true);
        }
    }

    @Override
    public final void remove() {
        // Derives the cache key from the same dataSpec the writer used, so the resource removed is
        // the one this task fills.
        String cacheKey = ((CacheKeyBuilder) dataSource.keyFactory).getDisplayName(dataSpec);
        ((CacheStorage) dataSource.cache).removeResource(cacheKey);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
