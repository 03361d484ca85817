/*
 * Wraps one of two media player back ends behind a single set of playback calls. Each constructor
 * fixes which back end is held and records it in kind, and every public method switches on kind
 * and casts the shared Object fields to that back end's types. Construction registers an event
 * listener and the surface holder on the player, then attaches listeners queued in a static list.
 * prepare, usually reached through setSources, builds a disk-cached media source for the request
 * URL and replaces the player's playlist with it. It then moves the player toward preparing and
 * schedules a delayed task. release and stop set released, after which the calls that change the
 * player, its surface or its volume become no-ops.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.TextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.net.ssl.SSLSocketFactory;

public final class VideoPlayerAdapter {

    /**
     * Holds a g1h when kind is 1 and a wc6 when kind is 0. Methods cast it without checking, so
     * kind and this field must never disagree.
     */
    public final Object player;
    /**
     * Read by prepare as a PlayerConfig for its context, which feeds the SSL socket factory, the
     * data source and the cache directory.
     */
    public final Object config;
    public final PreloadCallback preloadCallback;
    /**
     * A TextureHolder for kind 0 and an ExoPlayerHolder otherwise. It is registered on the player
     * and keeps its own textureView, which setTextureView, release and stop set before calling
     * refresh.
     */
    public final Object holder;
    /**
     * A PlayerEventListener or AdPlaybackListener built around this adapter. It is registered on
     * the player at construction and removed again by release and stop.
     */
    public final Object eventListener;
    /**
     * Owns loopTask: prepare schedules a delayed task on it, and release and stop cancel it. It is
     * an AdComponent for kind 0 and a MediaLoader otherwise.
     */
    public final Object adComponent;
    /**
     * Checked by setSources: when a RequestPair equal to the given primary and secondary is
     * present, the secondary request is prepared instead of the primary, so matching depends on
     * RequestPair's equality.
     */
    public final HashSet requestPairs;

    /**
     * Set by release or stop and never cleared in this class. Once true, prepare, play, pause,
     * setVolume and setTextureView skip their player calls.
     */
    public boolean released;
    /**
     * The request last passed to prepare. release and setVolume notify the callback only while
     * both this and callback are non-null, so no callback fires before the first prepare.
     */
    public VideoSourceRequest pendingRequest;
    public PlayerCallback callback;
    public VideoSourceRequest primaryRequest;
    public VideoSourceRequest secondaryRequest;
    /**
     * Cleared by release and stop. play checks it right after starting playback and, when it is
     * set, pauses again.
     */
    public boolean playWhenReady;
    // 0 when backed by a wc6 player, 1 when backed by a g1h player
    public final byte kind;

    /**
     * Builds a kind 1 adapter around a g1h player. It creates the event listener and a MediaLoader
     * that takes it, then registers listener and holder on the player. Last, it publishes this
     * adapter in PendingListeners and attaches each neh entry queued there when the loop starts.
     */
    public VideoPlayerAdapter(
            g1h player,
            PlayerConfig config,
            PreloadCallback preloadCallback,
            AdParser adParser,
            ExoPlayerHolder holder) {
        kind = 0x01;
        this.player = player;
        this.config = config;
        this.preloadCallback = preloadCallback;
        this.holder = holder;
        // The listener is created first because the MediaLoader is constructed with it.
        PlayerEventListener listener = new PlayerEventListener(this);
        this.eventListener = listener;
        this.adComponent = new MediaLoader(listener);
        this.requestPairs = new HashSet();
        player.k((neh) this.eventListener);
        player.k((ExoPlayerHolder) this.holder);
        // Attach the listeners that were queued before an adapter existed
        PendingListeners.adapter = this;
        // The loop walks the list only up to the size captured here. Each entry is attached to the
        // player of PendingListeners.adapter, which was just set to this adapter. The re-queue
        // branch runs only if that static reference is null, and anything it appends lies past the
        // captured size, so this loop does not revisit it.
        ArrayList pending = PendingListeners.pending;
        int index = 0;
        int size = pending.size();
        for (;;) {
            if (index >= size) return;
            Object obj = pending.get(index);
            index++;
            neh entry = (neh) obj;
            if (PendingListeners.adapter != null) {
                VideoPlayerAdapter current = PendingListeners.adapter;
                if (current != null) {
                    ((g1h) current.player).k(entry);
                }
            } else {
                PendingListeners.pending.add(entry);
            }
        }
    }

    /**
     * Builds a kind 0 adapter around a wc6 player in the same order as the other constructor. It
     * registers through the player's k field and drains QueuedListeners instead of
     * PendingListeners.
     */
    public VideoPlayerAdapter(
            wc6 player,
            PlayerConfig config,
            PreloadCallback preloadCallback,
            AdParser adParser,
            TextureHolder holder) {
        kind = 0x00;
        this.player = player;
        this.config = config;
        this.preloadCallback = preloadCallback;
        this.holder = holder;
        AdPlaybackListener listener = new AdPlaybackListener(this);
        this.eventListener = listener;
        this.adComponent = new AdComponent(listener);
        this.requestPairs = new HashSet();
        player.k.a((AdPlaybackListener) this.eventListener);
        player.k.a((TextureHolder) this.holder);
        // Attach the listeners that were queued before an adapter existed
        QueuedListeners.adapter = this;
        ArrayList pending = QueuedListeners.pending;
        int index = 0;
        int size = pending.size();
        for (;;) {
            if (index >= size) return;
            Object obj = pending.get(index);
            index++;
            h6b entry = (h6b) obj;
            if (QueuedListeners.adapter != null) {
                VideoPlayerAdapter current = QueuedListeners.adapter;
                if (current != null) {
                    bp2 manager = ((wc6) current.player).k;
                    // getClass is called only for its null check: a null entry throws
                    // NullPointerException here rather than being handed to the manager.
                    entry.getClass();
                    manager.a(entry);
                }
            } else {
                QueuedListeners.pending.add(entry);
            }
        }
    }

    /**
     * Tears the player down once. It notifies the callback, marks the adapter released and cancels
     * the scheduled loop task. It then detaches the surface from player and holder, unregisters
     * the listener and holder, and ends with the player's final teardown call. A second call finds
     * released set and does nothing. Unlike stop, it notifies onReleased.
     */
    public final void release() {
        Object adPlaybackListener;
        Object ad;
        Object exoPlayer;
        Object playerProvider;
        switch (kind) {
            case 0x0: {
                adPlaybackListener = eventListener;
                ad = adComponent;
                exoPlayer = player;
                playerProvider = (TextureHolder) holder;
                wc6 localPlayer = (wc6) exoPlayer;
                if (!released) {
                    PlayerCallback localCallback = this.callback;
                    VideoSourceRequest localRequest = pendingRequest;
                    // onReleased fires only when both a callback and a prepared request exist, and
                    // it fires before any teardown step runs.
                    if (localCallback != null && localRequest != null) {
                        localCallback.onReleased();
                    }
                    // released is set before the teardown calls, so every guarded method on this
                    // adapter skips its player calls from here on.
                    released = true;
                    playWhenReady = false;
                    ((LoopTask) ((AdComponent) ad).loopTask).cancel();
                    // The surface is cleared on the player first and then on the holder, which is
                    // refreshed after losing its view.
                    localPlayer.u(null);
                    ((TextureHolder) playerProvider).textureView = null;
                    ((TextureHolder) playerProvider).refresh();
                    // The listener and holder are removed before the final player call, undoing
                    // the registration made in the constructor.
                    localPlayer.p((AdPlaybackListener) adPlaybackListener);
                    localPlayer.p((TextureHolder) playerProvider);
                    localPlayer.o();
                }
                break;
            }
        
            // Same teardown for the g1h back end, using its i, r and u methods in the same order.
            default: {
                adPlaybackListener = eventListener;
                ad = adComponent;
                exoPlayer = player;
                playerProvider = (ExoPlayerHolder) holder;
                g1h localPlayer = (g1h) exoPlayer;
                if (!released) {
                    PlayerCallback localCallback = this.callback;
                    VideoSourceRequest localRequest = pendingRequest;
                    if (localCallback != null && localRequest != null) {
                        localCallback.onReleased();
                    }
                    released = true;
                    playWhenReady = false;
                    ((LoopTask) ((MediaLoader) ad).loopTask).cancel();
                    localPlayer.i(null);
                    ((ExoPlayerHolder) playerProvider).textureView = null;
                    ((ExoPlayerHolder) playerProvider).refresh();
                    localPlayer.r((PlayerEventListener) adPlaybackListener);
                    localPlayer.r((ExoPlayerHolder) playerProvider);
                    localPlayer.u();
                }
                break;
            }
        }
    }

    /**
     * Does nothing after release. Otherwise the holder stores the view and refreshes before the
     * player gets the same view. Passing null clears it on both, as release does.
     */
    public final void setTextureView(TextureView textureView) {
        switch (kind) {
            case 0x0: {
                if (!released) {
                    ((TextureHolder) holder).textureView = textureView;
                    ((TextureHolder) holder).refresh();
                    ((wc6) player).u(textureView);
                }
                break;
            }
        
            default: {
                if (!released) {
                    ((ExoPlayerHolder) holder).textureView = textureView;
                    ((ExoPlayerHolder) holder).refresh();
                    ((g1h) player).i(textureView);
                }
                break;
            }
        }
    }

    /**
     * Both branches store the callback the same way. It is not gated by released, but callbacks
     * fire only while pendingRequest is also set.
     */
    public final void setCallback(PlayerCallback playerCallback) {
        switch (kind) {
            case 0x0: {
                callback = playerCallback;
                break;
            }
        
            default: {
                callback = playerCallback;
                break;
            }
        }
    }

    /**
     * Loads request.url into the player. The chain starts with an HTTP data source using the app
     * user agent and an SSL socket factory. That source is wrapped by a data source built with the
     * context, then by a cache data source over a shared on-disk cache, which feeds a media source
     * factory. The resulting source replaces the whole playlist, and the player state is
     * recomputed for the new timeline. The player is moved out of state 1 if it is there, and a
     * delayed task is scheduled on the ad component's loop. Nothing happens once released.
     */
    public final void prepare(VideoSourceRequest request) {
        switch (kind) {
        case 0: {
            if (!this.released) {
                // Stored first, so it stays set even if a later step in this method throws or
                // returns early.
                this.pendingRequest = request;
                PlayerConfig playerConfig = (PlayerConfig) this.config;
                AppLogger appLogger = AppInfoProvider.get();
                SslSocketFactoryProvider socketFactoryProvider = new SslSocketFactoryProvider(appLogger);
                Context context = playerConfig.context;
                String userAgent = UserAgentProvider.getUserAgent();
                SSLSocketFactory socketFactory = socketFactoryProvider.getSocketFactory(context);
                HybridHttpDataSourceFactory httpDataSourceFactory = new HybridHttpDataSourceFactory(userAgent, socketFactory);
                bv7 dataSourceFactory = new bv7(playerConfig.context, httpDataSourceFactory);
                // Lazily created shared holder of the video cache
                TypedHolder6 cacheHolder = TypedHolder6.instance;
                // Double-checked creation of the shared holder. The unlocked read skips the lock
                // once an instance exists, and the second read under TypedHolder6.lock stops two
                // threads from each creating one.
                if (cacheHolder == null) {
                    synchronized (TypedHolder6.lock) {
                        cacheHolder = TypedHolder6.instance;
                        if (cacheHolder == null) {
                            cacheHolder = new TypedHolder6((byte) 3);
                            TypedHolder6.instance = cacheHolder;
                        }
                    }
                }
                Context cacheContext = playerConfig.context;
                ayc cache;
                // The cache itself is created lazily under the same lock and stored in the holder,
                // so kind 0 adapters share one cache in the mobileads-video-cache directory.
                synchronized (TypedHolder6.lock) {
                    cache = (ayc) cacheHolder.value;
                    if (cache == null) {
                        File cacheDir = CacheDirectories.getDirectory(cacheContext, "mobileads-video-cache");
                        SdkSettings settings = AppInfoProvider.get().getSettings(cacheContext);
                        long maxCacheSize;
                        // A missing settings object or a videoCacheSize of 0 falls back to
                        // 52428800 bytes (50 MiB). Any other value from the settings is used as it
                        // is.
                        if (settings == null || (maxCacheSize = settings.videoCacheSize) == 0L) {
                            maxCacheSize = 52428800L;
                        }
                        // CacheSizes.calculate receives the context, 41943040 bytes (40 MiB) and
                        // the maximum from above. Its result sizes the evictor.
                        long cacheSize = CacheSizes.calculate(cacheContext, 41943040L, maxCacheSize);
                        lm8 evictor = new lm8(cacheSize);
                        Context applicationContext = cacheContext.getApplicationContext();
                        // The cache database is exoplayer_internal.db, opened with the application
                        // context rather than the config context, with version 1.
                        ec6 databaseProvider = new ec6(applicationContext, "exoplayer_internal.db", null, 1);
                        cache = (ayc) (cacheHolder.value = new ayc(cacheDir, evictor, databaseProvider));
                    }
                }
                // Wires a fresh qk3 (a), the shared cache (b) and the upstream factory (c) into
                // the cache data source factory. The media source factory then uses it together
                // with the extractors factory.
                p5a cacheDataSourceFactory = new p5a();
                cacheDataSourceFactory.a = new qk3();
                cacheDataSourceFactory.b = cache;
                cacheDataSourceFactory.c = dataSourceFactory;
                af3 extractorsFactory = new af3();
                ug3 mediaSourceFactory = new ug3(cacheDataSourceFactory, extractorsFactory);
                String url = request.url;
                int mediaItemField = ud9.g;
                ik0 clippingBuilder = new ik0((byte) 4);
                br7 emptyIterator = hr7.b;
                r0c emptyList = r0c.e;
                List list = Collections.EMPTY_LIST;
                br7 emptyIterator2 = hr7.b;
                r0c emptyList2 = r0c.e;
                pd9 liveConfigBuilder = new pd9();
                sd9 requestMetadata = sd9.a;
                Uri uri;
                // A null URL gives a null local configuration, so the media item carries no URI
                // instead of null being passed to Uri.parse.
                if (url == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(url);
                }
                // -9223372036854775807L is Long.MIN_VALUE + 1. It is passed here and below
                // wherever no explicit time is given.
                rd9 localConfiguration = uri != null ? new rd9(uri, null, null, list, emptyList2, -9223372036854775807L) : null;
                od9 clipping = new od9(clippingBuilder);
                qd9 liveConfig = new qd9(liveConfigBuilder);
                yd9 mediaMetadata = yd9.y;
                nu0 mediaSource = mediaSourceFactory.c(new ud9("", clipping, localConfiguration, liveConfig, mediaMetadata, requestMetadata));
                ((wc6) this.player).s(false);
                wc6 exoPlayer = (wc6) this.player;
                exoPlayer.z();
                List sources = Collections.singletonList(mediaSource);
                exoPlayer.z();
                exoPlayer.z();
                exoPlayer.j(exoPlayer.V);
                exoPlayer.g();
                exoPlayer.A++;
                // Clears every existing playlist entry, removing from the end so the remaining
                // indices do not shift during removal. size is kept for the shuffle rebuild.
                if (!exoPlayer.n.isEmpty()) {
                    int size = exoPlayer.n.size();
                    for (int i = size - 1; i >= 0; i--) {
                        exoPlayer.n.remove(i);
                    }
                    // Rebuild the shuffle order without the removed indices
                    gxc shuffleOrder = exoPlayer.E;
                    // Drops shuffle entries that pointed at removed items and shifts the rest down
                    // by size, copying negatives unchanged. Example with size 2 and indices [2, 0,
                    // 3, 1, 4]: 0 and 1 are dropped, and 2, 3 and 4 become 0, 1 and 2, giving [0,
                    // 1, 2]. The new array length assumes each removed index appears exactly once.
                    int[] indices = shuffleOrder.b;
                    int[] newIndices = new int[indices.length - size];
                    int removed = 0;
                    for (int position = 0; position < indices.length; position++) {
                        int value = indices[position];
                        if (value >= 0 && value < size) {
                            removed++;
                        } else {
                            int target = position - removed;
                            if (value >= 0) {
                                value -= size;
                            }
                            newIndices[target] = value;
                        }
                    }
                    // The new order's Random is seeded from the old one, so the sequence of
                    // shuffle seeds follows from the first.
                    long seed = shuffleOrder.a.nextLong();
                    Random random = new Random(seed);
                    exoPlayer.E = new gxc(newIndices, random);
                }
                // Wraps each source in a holder with the player's lazy-preparation flag and
                // mirrors it into the player's list as a uid and timeline entry at the same index.
                // Here there is exactly one source.
                ArrayList holders = new ArrayList<>();
                for (int i = 0; i < sources.size(); i++) {
                    nu0 source = (nu0) sources.get(i);
                    boolean lazyPreparation = exoPlayer.o;
                    ue9 sourceHolder = new ue9(source, lazyPreparation);
                    holders.add(sourceHolder);
                    ArrayList snapshots = exoPlayer.n;
                    Object uid = sourceHolder.b;
                    ca9 sourceTimeline = sourceHolder.a;
                    snapshots.add(i, new vc6(uid, sourceTimeline));
                }
                // The shuffle order is extended by as many entries as holders were added. It is
                // then combined with the list into the playlist timeline used below.
                exoPlayer.E = exoPlayer.E.a(holders.size());
                r6b playlist = new r6b(exoPlayer.n, exoPlayer.E);
                if (!playlist.p() && -1 >= playlist.d) {
                    throw new sx5();
                }
                // firstIndex is compared against -1 and against playlist.d below, and those
                // comparisons decide both the start position and the playback state.
                int firstIndex = playlist.a(false);
                d6b previousInfo = exoPlayer.V;
                Pair pair;
                // An empty playlist stores firstIndex in W with position 0 and leaves pair null. A
                // non-empty one resolves pair to a period uid and its start position.
                if (playlist.p()) {
                    exoPlayer.W = firstIndex;
                    exoPlayer.X = 0L;
                    pair = null;
                } else {
                    long positionMs;
                    int windowIndex;
                    // A usable firstIndex starts at the unset time. Otherwise the window is filled
                    // in and its k value, converted through cof.O, is used as the start position.
                    if (firstIndex != -1 && firstIndex < playlist.d) {
                        windowIndex = firstIndex;
                        positionMs = -9223372036854775807L;
                    } else {
                        windowIndex = playlist.a(false);
                        kqe window = exoPlayer.a;
                        playlist.m(windowIndex, window, 0L);
                        positionMs = cof.O(window.k);
                    }
                    pair = playlist.i(exoPlayer.a, exoPlayer.m, windowIndex, cof.E(positionMs));
                }
                bof.W(playlist.p() || pair != null);
                lqe oldTimeline = previousInfo.a;
                long contentPosition = exoPlayer.c(previousInfo);
                // The block labelled update computes the playback info for the swapped playlist.
                // Breaking out of it keeps info exactly as g returned it.
                d6b info = previousInfo.g(playlist);
                update: {
                    // An empty playlist resets to the placeholder period with zero buffered
                    // duration, empty track groups and the player's default selector result. The
                    // buffered position q is then set equal to the position s.
                    if (playlist.p()) {
                        je9 placeholderId = d6b.u;
                        long positionUs = cof.E(exoPlayer.X);
                        uwe emptyTrackGroups = uwe.d;
                        bxe emptyResult = exoPlayer.b;
                        br7 unusedIterator = hr7.b;
                        info = info.c(placeholderId, positionUs, positionUs, positionUs, 0L, emptyTrackGroups, emptyResult, r0c.e).b(placeholderId);
                        info.q = info.s;
                    } else {
                        Object oldPeriodUid = info.b.a;
                        int sdkInt = cof.a;
                        boolean samePeriod = oldPeriodUid.equals(pair.first);
                        je9 periodId;
                        if (!samePeriod) {
                            Object first = pair.first;
                            periodId = new je9(first);
                        } else {
                            periodId = info.b;
                        }
                        long newPositionUs = (Long) pair.second;
                        // The old position is converted and then reduced by the old period's e
                        // value, so it can be compared with the new position from pair.
                        long oldPositionUs = cof.E(contentPosition);
                        if (!oldTimeline.p()) {
                            oldPositionUs -= oldTimeline.g(oldPeriodUid, exoPlayer.m).e;
                        }
                        // Three cases follow: same period at the same position, same period
                        // further ahead, and anything else, which is a new period or a move
                        // backwards.
                        if (samePeriod && newPositionUs >= oldPositionUs) {
                            if (newPositionUs == oldPositionUs) {
                                // If the loading period maps to the same window as the new playing
                                // period, nothing needs changing and the block exits early.
                                int loadingIndex = playlist.b(info.k.a);
                                if (loadingIndex != -1) {
                                    jqe period = exoPlayer.m;
                                    playlist.f(loadingIndex, period, false);
                                    int loadingWindow = period.c;
                                    Object periodUid = periodId.a;
                                    jqe period2 = exoPlayer.m;
                                    playlist.g(periodUid, period2);
                                    if (loadingWindow == period2.c) {
                                        break update;
                                    }
                                }
                                // Otherwise a duration is taken from the period, computed from b
                                // and c when periodId.b() is true and read from d otherwise. The
                                // buffered duration becomes that duration minus s, and q becomes
                                // the duration.
                                playlist.g(periodId.a, exoPlayer.m);
                                boolean isAd = periodId.b();
                                jqe period = exoPlayer.m;
                                long durationUs;
                                if (isAd) {
                                    durationUs = period.a(periodId.b, periodId.c);
                                } else {
                                    durationUs = period.d;
                                }
                                info = info.c(periodId, info.s, info.s, info.d, durationUs - info.s, info.h, info.i, info.j).b(periodId);
                                info.q = durationUs;
                            } else {
                                bof.a0(!periodId.b());
                                // Moving ahead keeps whatever was buffered beyond the jump.
                                // Example: r of 5,000,000 and a jump of 2,000,000 gives 3,000,000.
                                // If the loading period equals the playing one, the buffered
                                // position becomes the new position plus 3,000,000; otherwise q is
                                // kept. A jump past the buffered end clamps to 0.
                                long bufferedDurationUs = Math.max(0L, info.r - (newPositionUs - oldPositionUs));
                                long bufferedPositionUs = info.q;
                                long newBufferedPositionUs = info.k.equals(info.b) ? newPositionUs + bufferedDurationUs : bufferedPositionUs;
                                info = info.c(periodId, newPositionUs, newPositionUs, newPositionUs, bufferedDurationUs, info.h, info.i, info.j);
                                info.q = newBufferedPositionUs;
                            }
                        } else {
                            // A changed period or a backward move resets the buffered duration to
                            // 0. Track groups, selector result and metadata are kept only when the
                            // period is unchanged.
                            bof.a0(!periodId.b());
                            uwe trackGroups = !samePeriod ? uwe.d : info.h;
                            bxe selectorResult = !samePeriod ? exoPlayer.b : info.i;
                            List trackMetadata;
                            if (!samePeriod) {
                                br7 unusedIterator = hr7.b;
                                trackMetadata = r0c.e;
                            } else {
                                trackMetadata = info.j;
                            }
                            info = info.c(periodId, newPositionUs, newPositionUs, newPositionUs, 0L, trackGroups, selectorResult, trackMetadata).b(periodId);
                            info.q = newPositionUs;
                        }
                    }
                }
                int playbackState = info.e;
                // State 1 is left alone, and so is any state when firstIndex is -1. Otherwise the
                // state becomes 2 if firstIndex lies inside the playlist, and 4 if the playlist is
                // empty or the index is past its end.
                if (firstIndex != -1 && playbackState != 1) {
                    if (!playlist.p() && firstIndex < playlist.d) {
                        playbackState = 2;
                    } else {
                        playbackState = 4;
                    }
                }
                d6b newInfo = info.f(playbackState);
                cd6 internalPlayer = exoPlayer.j;
                long startPositionUs = cof.E(-9223372036854775807L);
                gxc currentShuffle = exoPlayer.E;
                // Sends message 17 with the holders, shuffle order, start index and unset start
                // position to the internal player's handler, then publishes the new info with x.
                // The flag passed to x is true only when the period uid changed on a non-empty
                // previous timeline.
                internalPlayer.h.a(17, new yc6(holders, currentShuffle, firstIndex, startPositionUs)).b();
                exoPlayer.x(newInfo, 0, !exoPlayer.V.b.a.equals(newInfo.b.a) && !exoPlayer.V.a.p(), 4, exoPlayer.h(newInfo));
                wc6 preparedPlayer = (wc6) this.player;
                preparedPlayer.z();
                // Re-applies the current play-when-ready flag through the result of w.f. A result
                // of -1 is passed on with 2 as the second argument, any other result with 1.
                boolean playWhenReadyFlag = preparedPlayer.k();
                int focusCommand = preparedPlayer.w.f(2, playWhenReadyFlag);
                preparedPlayer.w(focusCommand, focusCommand == -1 ? 2 : 1, playWhenReadyFlag);
                d6b currentInfo = preparedPlayer.V;
                // If the player is in state 1, the info is copied with e(null) and moved to 4 for
                // an empty timeline or 2 otherwise. Message 29 is sent to the internal handler
                // before that info is published.
                if (currentInfo.e == 1) {
                    d6b clearedInfo = currentInfo.e(null);
                    d6b preparingInfo = clearedInfo.f(clearedInfo.a.p() ? 4 : 2);
                    preparedPlayer.A++;
                    qtd handler = preparedPlayer.j.h;
                    handler.getClass();
                    ptd message = qtd.b();
                    message.a = handler.a.obtainMessage(29);
                    message.b();
                    preparedPlayer.x(preparingInfo, 1, false, 5, -9223372036854775807L);
                }
                // Schedules a HandlerTask on the component's loop with a delay argument of 10000.
                // release and stop cancel this same loop.
                AdComponent component = (AdComponent) this.adComponent;
                component.getClass();
                HandlerTask task = new HandlerTask(component, (byte) 4);
                ((LoopTask) component.loopTask).schedule(10000L, task);
            }
            break;
        }
        // The g1h path builds the same chain with this back end's classes. Its cache comes from
        // the holder returned by AssetCopier.getCacheHolder and is created under
        // VideoCacheHolder.lock with the same 50 MiB default and 40 MiB argument. Unlike the wc6
        // path, some failing checks go to ErrorReporter instead of the bof checks.
        default: {
            if (!this.released) {
                this.pendingRequest = request;
                PlayerConfig playerConfig = (PlayerConfig) this.config;
                AppLogger appLogger = AppInfoProvider.get();
                SslSocketFactoryProvider socketFactoryProvider = new SslSocketFactoryProvider(appLogger);
                Context context = playerConfig.context;
                String userAgent = UserAgentProvider.getUserAgent();
                SSLSocketFactory socketFactory = socketFactoryProvider.getSocketFactory(context);
                HybridHttpDataSourceFactory httpDataSourceFactory = new HybridHttpDataSourceFactory(userAgent, socketFactory);
                Context sourceContext = playerConfig.context;
                AdComponent dataSourceFactory = new AdComponent(sourceContext, httpDataSourceFactory);
                VideoCacheHolder cacheHolder = AssetCopier.getCacheHolder();
                Context cacheContext = playerConfig.context;
                j1i cache;
                synchronized (VideoCacheHolder.lock) {
                    cache = (j1i) cacheHolder.cache;
                    if (cache == null) {
                        File cacheDir = CacheDirectories.getDirectory(cacheContext, "mobileads-video-cache");
                        SdkSettings settings = AppInfoProvider.get().getSettings(cacheContext);
                        long maxCacheSize;
                        if (settings == null || (maxCacheSize = settings.videoCacheSize) == 0L) {
                            maxCacheSize = 52428800L;
                        }
                        long cacheSize = CacheSizes.calculate(cacheContext, 41943040L, maxCacheSize);
                        k0h evictor = new k0h(cacheSize);
                        foh databaseProvider = new foh(cacheContext);
                        cache = new j1i(cacheDir, evictor, databaseProvider);
                        cacheHolder.cache = cache;
                    }
                }
                nth cacheDataSourceFactory = new nth();
                cacheDataSourceFactory.a = cache;
                cacheDataSourceFactory.b = dataSourceFactory;
                c7i extractorsFactory = new c7i();
                knh mediaSourceFactory = new knh(cacheDataSourceFactory, extractorsFactory);
                String url = request.url;
                cpf creator = mah.g;
                k5i clippingBuilder = new k5i();
                qph emptyIterator = bxh.b;
                svh emptyList = svh.e;
                List list = Collections.EMPTY_LIST;
                svh emptyList2 = svh.e;
                q3h requestMetadata = q3h.c;
                Uri uri;
                if (url == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(url);
                }
                nyg localConfiguration = uri != null ? new nyg(uri, null, null, list, null, emptyList2, null) : null;
                y9i clipping = new y9i(clippingBuilder);
                // Live settings are built directly: three times set to the unset value and two
                // floats set to -3.4028235E38F, which is -Float.MAX_VALUE.
                qtg liveConfig = new qtg(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38F, -3.4028235E38F);
                mjh mediaMetadata = mjh.G;
                sjh mediaSource = mediaSourceFactory.a(new mah("", clipping, localConfiguration, liveConfig, mediaMetadata, requestMetadata));
                ((g1h) this.player).m(false);
                g1h exoPlayer = (g1h) this.player;
                exoPlayer.x();
                List sources = Collections.singletonList(mediaSource);
                exoPlayer.x();
                exoPlayer.x();
                exoPlayer.t();
                exoPlayer.x();
                exoPlayer.a(exoPlayer.U);
                int sdkInt = v7h.a;
                exoPlayer.z++;
                // Same removal and shuffle rebuild as the wc6 path, over m and D, with the same
                // single-occurrence assumption about removed indices.
                if (!exoPlayer.m.isEmpty()) {
                    int size = exoPlayer.m.size();
                    for (int i = size - 1; i >= 0; i--) {
                        exoPlayer.m.remove(i);
                    }
                    // Rebuild the shuffle order without the removed indices
                    zth shuffleOrder = exoPlayer.D;
                    int[] newIndices = new int[shuffleOrder.b.length - size];
                    int position = 0;
                    int removed = 0;
                    while (true) {
                        int[] indices = shuffleOrder.b;
                        if (position >= indices.length) {
                            break;
                        }
                        int value = indices[position];
                        if (value >= 0 && value < size) {
                            removed++;
                        } else {
                            int target = position - removed;
                            if (value >= 0) {
                                value -= size;
                            }
                            newIndices[target] = value;
                        }
                        position++;
                    }
                    long seed = shuffleOrder.a.nextLong();
                    Random random = new Random(seed);
                    exoPlayer.D = new zth(newIndices, random);
                }
                ArrayList holders = new ArrayList<>();
                for (int i = 0; i < sources.size(); i++) {
                    sjh source = (sjh) sources.get(i);
                    boolean lazyPreparation = exoPlayer.n;
                    tch sourceHolder = new tch(source, lazyPreparation);
                    holders.add(sourceHolder);
                    ArrayList snapshots = exoPlayer.m;
                    Object uid = sourceHolder.b;
                    p7i sourceTimeline = sourceHolder.a.W;
                    snapshots.add(i, new ryg(sourceTimeline, uid));
                }
                zth updatedShuffle = exoPlayer.D = exoPlayer.D.a(holders.size());
                y4i playlist = new y4i(exoPlayer.m, updatedShuffle);
                if (!playlist.c() && -1 >= playlist.n) {
                    throw new n9h();
                }
                int firstIndex = playlist.a(false);
                oqg previousInfo = exoPlayer.U;
                Pair pair;
                if (playlist.c()) {
                    exoPlayer.V = firstIndex;
                    pair = null;
                } else {
                    long positionMs;
                    int windowIndex;
                    if (firstIndex != -1 && firstIndex < playlist.n) {
                        windowIndex = firstIndex;
                        positionMs = -9223372036854775807L;
                    } else {
                        windowIndex = playlist.a(false);
                        csh window = exoPlayer.a;
                        playlist.a(windowIndex, window, 0L);
                        positionMs = v7h.u(window.m);
                    }
                    pair = playlist.a(exoPlayer.a, exoPlayer.l, windowIndex, v7h.f(positionMs));
                }
                // An unresolved start pair on a non-empty playlist is reported, and the rest of
                // preparation, including the scheduled task, is skipped while pendingRequest stays
                // set.
                if (!playlist.c() && pair == null) {
                    ErrorReporter.reportInvalidArgument();
                } else {
                    puh oldTimeline = previousInfo.a;
                    oqg info = previousInfo.e(playlist);
                    update: {
                        if (playlist.c()) {
                            stg placeholderId = oqg.s;
                            long positionUs = v7h.f(0L);
                            info = info.d(placeholderId, positionUs, positionUs, positionUs, 0L, m7h.d, exoPlayer.b, svh.e).c(placeholderId);
                            info.p = info.r;
                        } else {
                            Object oldPeriodUid = info.b.a;
                            int sdkVersion = v7h.a;
                            boolean samePeriod = oldPeriodUid.equals(pair.first);
                            stg periodId;
                            if (!samePeriod) {
                                Object first = pair.first;
                                periodId = new stg(first);
                            } else {
                                periodId = info.b;
                            }
                            long newPositionUs = (Long) pair.second;
                            // Here the old position comes from n() rather than from a helper
                            // taking the previous info. It is then made relative to its period the
                            // same way.
                            long oldPositionUs = v7h.f(exoPlayer.n());
                            if (!oldTimeline.c()) {
                                oldPositionUs -= oldTimeline.a(oldPeriodUid, exoPlayer.l).e;
                            }
                            if (samePeriod && newPositionUs >= oldPositionUs) {
                                if (newPositionUs == oldPositionUs) {
                                    int loadingIndex = playlist.a(info.k.a);
                                    if (loadingIndex != -1) {
                                        zmh period = exoPlayer.l;
                                        playlist.a(loadingIndex, period, false);
                                        int loadingWindow = period.c;
                                        Object periodUid = periodId.a;
                                        zmh period2 = exoPlayer.l;
                                        playlist.a(periodUid, period2);
                                        if (loadingWindow == period2.c) {
                                            break update;
                                        }
                                    }
                                    playlist.a(periodId.a, exoPlayer.l);
                                    boolean isAd = periodId.a();
                                    zmh period = exoPlayer.l;
                                    long durationUs;
                                    if (isAd) {
                                        durationUs = period.c(periodId.b, periodId.c);
                                    } else {
                                        durationUs = period.d;
                                    }
                                    info = info.d(periodId, info.r, info.r, info.d, durationUs - info.r, info.h, info.i, info.j)
                                            .c(periodId);
                                    info.p = durationUs;
                                } else {
                                    // A period id whose a() is true is reported, and prepare
                                    // returns early. At that point the playlist and shuffle order
                                    // are already replaced, but the new info is not yet published
                                    // and no task is scheduled.
                                    if (periodId.a()) {
                                        ErrorReporter.report();
                                        return;
                                    }
                                    long bufferedDurationUs = Math.max(0L, info.q - (newPositionUs - oldPositionUs));
                                    long bufferedPositionUs = info.p;
                                    long newBufferedPositionUs = info.k.equals(info.b) ? newPositionUs + bufferedDurationUs : bufferedPositionUs;
                                    info = info.d(periodId, newPositionUs, newPositionUs, newPositionUs, bufferedDurationUs, info.h, info.i,
                                            info.j);
                                    info.p = newBufferedPositionUs;
                                }
                            } else {
                                if (periodId.a()) {
                                    ErrorReporter.report();
                                    return;
                                }
                                m7h trackGroups = !samePeriod ? m7h.d : info.h;
                                bxe selectorResult = !samePeriod ? exoPlayer.b : info.i;
                                List trackMetadata;
                                if (!samePeriod) {
                                    qph unusedIterator = bxh.b;
                                    trackMetadata = svh.e;
                                } else {
                                    trackMetadata = info.j;
                                }
                                info = info.d(periodId, newPositionUs, newPositionUs, newPositionUs, 0L, trackGroups, selectorResult, trackMetadata).c(periodId);
                                info.p = newPositionUs;
                            }
                        }
                    }
                    int playbackState = info.e;
                    if (firstIndex != -1 && playbackState != 1) {
                        if (!playlist.c() && firstIndex < playlist.n) {
                            playbackState = 2;
                        } else {
                            playbackState = 4;
                        }
                    }
                    oqg newInfo = info.a(playbackState);
                    nhh internalPlayer = exoPlayer.i;
                    long startPositionUs = v7h.f(-9223372036854775807L);
                    zth currentShuffle = exoPlayer.D;
                    internalPlayer.h.b(17, new z5h(firstIndex, startPositionUs, currentShuffle, holders)).b();
                    exoPlayer.j(newInfo, 0, 1, !exoPlayer.U.b.a.equals(newInfo.b.a) && !exoPlayer.U.a.c(), 4, exoPlayer.a(newInfo));
                    g1h preparedPlayer = (g1h) this.player;
                    preparedPlayer.x();
                    preparedPlayer.x();
                    // The focus command is derived locally: 1 when play-when-ready is set, -1
                    // otherwise, after u.a() has been called.
                    boolean playWhenReadyFlag = preparedPlayer.U.l;
                    preparedPlayer.u.a();
                    int focusCommand;
                    if (playWhenReadyFlag) {
                        focusCommand = 1;
                    } else {
                        focusCommand = -1;
                    }
                    preparedPlayer.g(focusCommand, playWhenReadyFlag && focusCommand != 1 ? 2 : 1, playWhenReadyFlag);
                    oqg currentInfo = preparedPlayer.U;
                    // As in the wc6 path, state 1 moves to 4 or 2. Message 0 is sent to the
                    // internal handler before the info is published.
                    if (currentInfo.e == 1) {
                        oqg clearedInfo = currentInfo.f(null);
                        oqg preparingInfo = clearedInfo.a(clearedInfo.a.c() ? 4 : 2);
                        preparedPlayer.z++;
                        y4h handler = preparedPlayer.i.h;
                        handler.getClass();
                        m2h message = y4h.a();
                        message.a = handler.a.obtainMessage(0);
                        message.b();
                        preparedPlayer.j(preparingInfo, 1, 1, false, 5, -9223372036854775807L);
                    }
                    // The MediaLoader's loop gets the same delay argument of 10000, with a
                    // HandlerTask built with byte 8 rather than 4.
                    MediaLoader loader = (MediaLoader) this.adComponent;
                    loader.getClass();
                    HandlerTask task = new HandlerTask(loader, (byte) 8);
                    ((LoopTask) loader.loopTask).schedule(10000L, task);
                }
            }
            break;
        }
        }
    }

    /**
     * Records both requests and prepares exactly one of them. It prepares the secondary when a
     * RequestPair equal to the given pair is already in requestPairs, otherwise the primary. A
     * null secondary always prepares the primary. Both branches behave identically.
     */
    public final void setSources(VideoSourceRequest primary, VideoSourceRequest secondary) {
        HashSet pairs;
        RequestPair pair;
        switch (kind) {
            case 0: {
                pairs = this.requestPairs;
                this.primaryRequest = primary;
                this.secondaryRequest = secondary;
                pair = null;
                if (secondary != null) {
                    pair = new RequestPair(primary, secondary);
                }

                if (pair != null && pairs.contains(pair)) {
                    this.prepare(secondary);
                } else {
                    this.prepare(primary);
                }

                break;
            }
        
            default: {
                pairs = this.requestPairs;
                this.primaryRequest = primary;
                this.secondaryRequest = secondary;
                pair = null;
                if (secondary != null) {
                    pair = new RequestPair(primary, secondary);
                }

                if (pair != null && pairs.contains(pair)) {
                    this.prepare(secondary);
                } else {
                    this.prepare(primary);
                }

                break;
            }
        }
    }

    /**
     * Sets play-when-ready on the player unless released. When the adapter's playWhenReady flag is
     * set, pause follows at once.
     */
    public final void play() {
        Object exoPlayer;
        switch (kind) {
            case 0: {
                exoPlayer = player;
                if (!released) {
                    ((wc6) exoPlayer).s(true);
                }

                if (playWhenReady) {
                    this.pause();
                }

                break;
            }
        
            default: {
                exoPlayer = player;
                if (!released) {
                    ((g1h) exoPlayer).m(true);
                }

                if (playWhenReady) {
                    this.pause();
                }

                break;
            }
        }
    }

    /**
     * Same teardown as release, without the onReleased callback. After either method has run, the
     * other does nothing because released is already set.
     */
    public final void stop() {
        Object adPlaybackListener;
        Object ad;
        Object exoPlayer;
        Object playerProvider;
        switch (kind) {
            case 0: {
                adPlaybackListener = eventListener;
                ad = adComponent;
                exoPlayer = player;
                playerProvider = (TextureHolder) holder;
                wc6 localPlayer = (wc6) exoPlayer;
                if (!released) {
                    released = true;
                    playWhenReady = false;
                    ((LoopTask) ((AdComponent) ad).loopTask).cancel();
                    localPlayer.u(null);
                    ((TextureHolder) playerProvider).textureView = null;
                    ((TextureHolder) playerProvider).refresh();
                    localPlayer.p((AdPlaybackListener) adPlaybackListener);
                    localPlayer.p((TextureHolder) playerProvider);
                    localPlayer.o();
                }
                break;
            }
        
            default: {
                adPlaybackListener = eventListener;
                ad = adComponent;
                exoPlayer = player;
                playerProvider = (ExoPlayerHolder) holder;
                g1h localPlayer = (g1h) exoPlayer;
                if (!released) {
                    released = true;
                    playWhenReady = false;
                    ((LoopTask) ((MediaLoader) ad).loopTask).cancel();
                    localPlayer.i(null);
                    ((ExoPlayerHolder) playerProvider).textureView = null;
                    ((ExoPlayerHolder) playerProvider).refresh();
                    localPlayer.r((PlayerEventListener) adPlaybackListener);
                    localPlayer.r((ExoPlayerHolder) playerProvider);
                    localPlayer.u();
                }
                break;
            }
        }
    }

    /**
     * Returns the volume field that setVolume stores, after the player's z or x call. It is not
     * gated by released.
     */
    public final float getVolume() {
        Object exoPlayer;
        switch (kind) {
            case 0: {
                exoPlayer = player;
                wc6 localPlayer = (wc6) exoPlayer;
                localPlayer.z();
                return localPlayer.P;
            }
        
            default: {
                exoPlayer = player;
                g1h localPlayer = (g1h) exoPlayer;
                localPlayer.x();
                return localPlayer.O;
            }
        }
    }

    /**
     * True only when the player's state is 3, play-when-ready is set and the n field (m for kind
     * 1) is 0. Kind 0 reads play-when-ready through k(), while kind 1 reads U.l directly.
     */
    public final boolean isPlaybackReady() {
        Object exoPlayer;
        switch (kind) {
            case 0: {
                exoPlayer = player;
                wc6 localPlayer = (wc6) exoPlayer;
                localPlayer.z();
                if (localPlayer.V.e == 3 && localPlayer.k()) {
                    localPlayer.z();
                    if (localPlayer.V.n == 0) {
                        return true;
                    }
                }
                return false;
            }
        
            default: {
                exoPlayer = player;
                g1h localPlayer = (g1h) exoPlayer;
                localPlayer.x();
                if (localPlayer.U.e == 3) {
                    localPlayer.x();
                    if (localPlayer.U.l) {
                        localPlayer.x();
                        if (localPlayer.U.m == 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * Clears play-when-ready on the player and is ignored after release. play calls it too when
     * the adapter's flag is set.
     */
    public final void pause() {
        Object exoPlayer;
        switch (kind) {
            case 0: {
                exoPlayer = player;
                if (!released) {
                    ((wc6) exoPlayer).s(false);
                }
                break;
            }
        
            default: {
                exoPlayer = player;
                if (!released) {
                    ((g1h) exoPlayer).m(false);
                }
                break;
            }
        }
    }

    /**
     * Stores and forwards the volume only when it differs from the current one. The player's r or
     * f call receives it scaled by the w or u component's c, and event 22 is queued for listeners.
     * The callback gets the raw argument even when nothing changed or the value was out of range.
     */
    public final void setVolume(float value) {
        Object exoPlayer;
        switch (kind) {
            case 0: {
                exoPlayer = player;
                if (!released) {
                    wc6 localPlayer = (wc6) exoPlayer;
                    localPlayer.z();
                    float localVolume = cof.g(value, 0.0f, 1.0f);
                    if (localPlayer.P != localVolume) {
                        localPlayer.P = localVolume;
                        localPlayer.r(1, 2, localPlayer.w.c * localVolume);
                        localPlayer.k.g(22, new kc6(localVolume, (byte) 0));
                    }
                    PlayerCallback localCallback = this.callback;
                    VideoSourceRequest localRequest = pendingRequest;
                    if (localCallback != null && localRequest != null) {
                        localCallback.onVolumeChanged(value);
                    }
                }
                break;
            }
        
            default: {
                exoPlayer = player;
                if (!released) {
                    g1h localPlayer = (g1h) exoPlayer;
                    localPlayer.x();
                    int sdkInt = v7h.a;
                    // Clamped to the range 0 to 1, so 1.5 becomes 1.0 and -0.2 becomes 0.0. The
                    // unclamped value is still what the callback receives.
                    float localVolume = Math.max(0.0F, Math.min(value, 1.0F));
                    if (localPlayer.O != localVolume) {
                        localPlayer.O = localVolume;
                        localPlayer.f(1, 2, localPlayer.u.c * localVolume);
                        cb3 listeners = localPlayer.j;
                        // Event 22 is queued with b and then a is called on the same listener set.
                        // The kind 0 branch instead queues it with g on player.k.
                        listeners.b(22, new kc6(localVolume, (byte) 1));
                        listeners.a();
                    }
                    PlayerCallback localCallback = this.callback;
                    VideoSourceRequest localRequest = pendingRequest;
                    if (localCallback != null && localRequest != null) {
                        localCallback.onVolumeChanged(value);
                    }
                }
                break;
            }
        }
    }
}
