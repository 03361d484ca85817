/*
 * Preloads an ad's video assets into one of two preloaders' caches and resumes the caller when the
 * downloads report back. resolvePreload asks the AdController to prepare the ad data. If
 * preloading is wanted, it either launches preloadVideos on the manager's scope and returns at
 * once, or awaits preloadVideos inline. preloadVideos chooses a preloader by strategy name and a
 * feature check, turns the media assets into pairs while holding that preloader's lock, and then
 * either downloads them one after another through a sequential listener or starts them all at once
 * through a counting listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class VideoPreloadManager(
    val scope: CoroutineScope,
    context: Context,
    config: AdConfig,
    resolver: AdDataSource,
    cacheFactory: CacheFactory
) {

    /**
     * The two preloaders differ only in the byte flag: secondPreloader serves the first-video
     * strategy, and firstPreloader serves every other case.
     */
    val firstPreloader = ServiceHolder(context, cacheFactory, 1.toByte())
    val secondPreloader = ServiceHolder(context, cacheFactory, 0.toByte())
    val strategyResolver = AdController(context, config, resolver)

    public suspend fun preloadVideos(
        context: Context,
        request: PreloadRequest,
        result: PreloadResult,
        callback: PreloadCallback
    ) {
        // The coroutine stays suspended until a listener, or the empty-list branch, completes the
        // ResumeHandle that wraps this continuation.
        suspendCancellableCoroutine<Unit> { cont ->
            var handle = ResumeHandle(cont)
            var featureEnabled = AppUtils.isFeatureEnabled(context, 4)
            // The sequential path needs both the matching strategy name and the feature check to
            // pass; if either fails, the parallel path is used.
            if ("first_video_preloading_strategy" == request.strategyName && featureEnabled) {
                var preloader = secondPreloader
                // Holding the preloader's lock keeps list building and the start of downloads from
                // interleaving with another call on the same preloader.
                synchronized(preloader.lock) {
                    var source = result.media
                    var cache = preloader.cache
                    var urls = source.assets
                    var cacheLookup = PreloadMapper(cache, 13.toByte())
                    // Each asset is flat-mapped through the cache lookup, filtered, and mapped
                    // twice into pairs whose first and second parts become the first and third
                    // arguments of download.
                    var list = SequenceHelper.toList(
                        FilteredSequence(
                            FilteredSequence(
                                SequenceHelper.filter(
                                    FlatMappedSequence(IterableSequence(urls), cacheLookup, SequenceIterators.ITERABLE),
                                    ValueConverter.TVH_VALUE
                                ),
                                PreloadMapper.TO_ENTRY
                            ),
                            PreloadMapper.TO_URL_PAIR
                        )
                    )
                    // With nothing to download, the continuation is resumed right away, so the
                    // caller does not stay suspended.
                    if (list.isEmpty()) {
                        handle.complete()
                    } else {
                        // The first video starts now, the rest follow one after another
                        val listener = SequentialPreloadListener(
                            preloader.store,
                            handle,
                            preloader.client,
                            CollectionUtils.drop(list, 1).iterator(),
                            callback
                        )
                        // The caching event is recorded once per call, before the first download
                        // starts.
                        preloader.store.record(CacheEvent.VIDEO_CACHING)
                        val head = CollectionUtils.first(list)
                        // Only the head is started here; for three entries, the listener's
                        // iterator holds entries two and three.
                        preloader.client.download(head.first, listener, head.second)
                    }
                }
            } else {
                var preloader = firstPreloader
                synchronized(preloader.lock) {
                    var source = result.media
                    var cache = preloader.cache
                    var urls = source.assets
                    var cacheLookup = PreloadMapper(cache, 13.toByte())
                    var list = SequenceHelper.toList(
                        FilteredSequence(
                            FilteredSequence(
                                SequenceHelper.filter(
                                    FlatMappedSequence(IterableSequence(urls), cacheLookup, SequenceIterators.ITERABLE),
                                    ValueConverter.TVH_VALUE
                                ),
                                PreloadMapper.TO_ENTRY
                            ),
                            PreloadMapper.TO_URL_PAIR
                        )
                    )
                    if (list.isEmpty()) {
                        handle.complete()
                    } else {
                        // All videos are downloaded at once; the listener counts the completions
                        var listener = CountingPreloadListener(preloader.store, list.count(), handle, callback)
                        preloader.store.record(CacheEvent.VIDEO_CACHING)
                        // Every download in this batch shares the same listener instance.
                        for (entry in list) {
                            preloader.client.download(entry.first, listener, entry.second)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the prepared data, or null when the controller prepared nothing; preloading never
     * changes what is returned.
     */
    public suspend fun resolvePreload(
        shouldPreload: Boolean,
        context: Context,
        result: PreloadResult,
        callback: PreloadCallback
    ): PreloadResult? {
        val prepared = strategyResolver.prepareAdData(context, result)
        if (prepared != null && shouldPreload) {
            val request = prepared.request
            // A background preload runs on the manager's scope, so this call returns before the
            // videos finish and a failure there does not reach this caller.
            if (request.preloadInBackground) {
                scope.launch {
                    preloadVideos(context, request, prepared, callback)
                }
                return prepared
            }
            // An inline preload suspends here until the handle completes; with neither flag set,
            // no preload runs but the result is still returned.
            if (request.preloadInline) preloadVideos(context, request, prepared, callback)
        }
        return prepared
    }
}
