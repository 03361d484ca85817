/*
 * Holds up to three untyped objects and a flag, all under a kind byte set by every constructor,
 * and that kind decides what the slots hold and which methods make sense. Methods cast the slots
 * to the types their kind's constructor stores. Kinds 2 and 3 act as file-cache editors, kind 6
 * routes list operations between two helpers by language pair, and kind 7 is a serial work queue.
 * Kind 15 requests analytics startup parameters with a timeout, and the spatializer kinds answer
 * whether a track format can be spatialized. The two static methods derive Y-axis rotation
 * matrices.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;

import io.appmetrica.analytics.AppMetrica;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import ru.yandex.translate.core.TranslateApp;

/**
 * What TaggedHolder2 held besides the request holder of kind 8 (an R8 merge: AppMetrica reporter
 * setup, spatializer checks, file caches, matrix helpers, language-pair list handling, ...). The
 * start reaches none of these kinds; their callers wait in pending.
 */
public final class TaggedHolder2Rest implements ListHandler {
    /**
     * Read only by release, which branches on it; every other method assumes its own kind without
     * checking.
     */
    public final byte kind;
    /**
     * A method called on a holder of another kind fails with ClassCastException when it casts
     * these slots.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Marks the editor as closed for kinds 2 and 3, a running drain for 7 and a request in flight
     * for 15. For 6 it enables English-to-Russian routing, and for the spatializer kinds it
     * records a nonzero immersive level.
     */
    public boolean flag;

    public TaggedHolder2Rest(byte kind) {
        this.kind = kind;
        // Kind 14 leaves every slot null; 16 and every other kind get two 16-float arrays (a 4x4
        // matrix, as android.opengl.Matrix expects) plus a third object whose type differs between
        // 16 and the rest.
        switch (kind) {
            case 14:
                return;
            case 16:
                this.first = new float[16];
                this.second = new float[16];
                this.third = new pih();
                return;
            default:
                this.first = new float[16];
                this.second = new float[16];
                this.third = new jr1();
                return;
        }
    }

    public TaggedHolder2Rest(Context context, MetricaConfig metricaConfig, HandlerTask handlerTask, ReporterSettings reporterSettings, PreloadRequest preloadRequest, String str) {
        this.kind = 12;
        // The client is built from the config's key before any slot is set, and flag starts true
        // for this kind.
        MetricaClient metricaClient = AndroidUtils.createClient(context, metricaConfig.getKey());
        this.first = preloadRequest;
        this.second = metricaClient;
        this.third = new TypedHolder(handlerTask, reporterSettings, str);
        this.flag = true;
    }

    public TaggedHolder2Rest(MetricaClient metricaClient, boolean z, ClientListener clientListener) {
        this.kind = 9;
        this.first = metricaClient;
        this.flag = z;
        this.second = new ResourceHolder3((byte) 19);
        this.third = new ListenerAdapter(clientListener, (byte) 2);
    }

    public TaggedHolder2Rest(PostTarget postTarget, PostCallback postCallback) {
        this.kind = 10;
        // Bound to the main looper, so anything posted through it runs on the main thread,
        // whatever thread builds this holder.
        Handler handler = new Handler(Looper.getMainLooper());
        this.first = postTarget;
        this.second = postCallback;
        this.third = handler;
    }

    public TaggedHolder2Rest(ActionRouter actionRouter) {
        this.kind = 7;
        this.first = actionRouter;
        this.second = new AppHelper2(0);
        // Wiring for enqueue: first receives items, second serves as the lock and third is the
        // FIFO queue.
        this.third = new ArrayDeque();
    }

    public TaggedHolder2Rest(ResourceHolder3 resourceHolder3, DispatchingListeners dispatchingListeners) {
        this.kind = 11;
        Handler handler = new Handler(Looper.getMainLooper());
        this.first = resourceHolder3;
        this.second = dispatchingListeners;
        this.third = handler;
    }

    public TaggedHolder2Rest(LanguagePairSource languagePairSource, MediaCodecHelper mediaCodecHelper, AppHelper2 appHelper2, boolean z) {
        this.kind = 6;
        this.first = languagePairSource;
        this.second = mediaCodecHelper;
        this.third = appHelper2;
        // Without this flag, isEnglishToRussian is always false and every list call goes to the
        // MediaCodecHelper.
        this.flag = z;
    }

    public TaggedHolder2Rest(RequestRegistry requestRegistry, ModuleContext moduleContext) {
        this.kind = 15;
        this.first = requestRegistry;
        // Wiring for requestStartupParams: second posts the timeout on the main thread, and third
        // is a plain lock object guarding flag.
        this.second = new Handler(Looper.getMainLooper());
        new LazyHolder((byte) 8);
        this.third = new Object();
    }

    public TaggedHolder2Rest(ContentLoader contentLoader) {
        this.kind = 0;
        this.first = contentLoader;
        this.second = LoadStatus.INITIAL;
    }

    public TaggedHolder2Rest(LruFileCache lruFileCache, FileCacheEntry fileCacheEntry) {
        this.kind = 2;
        this.third = lruFileCache;
        this.first = fileCacheEntry;
        // A readable entry gets no written-flags array; otherwise newSink marks file index 0 or 1
        // in this two-element array.
        this.second = fileCacheEntry.readable ? null : new boolean[2];
    }

    public TaggedHolder2Rest(FileCache fileCache, CacheEntry cacheEntry) {
        this.kind = 3;
        this.third = fileCache;
        this.first = cacheEntry;
        // Unlike kind 2, kind 3 always gets the two written flags, which file() sets for index 0
        // or 1.
        this.second = new boolean[2];
    }

    public TaggedHolder2Rest(Spatializer spatializer, byte kind) {
        boolean z;
        this.kind = kind;
        switch (kind) {
            case 13:
                this.first = spatializer;
                // Both branches do the same: flag is true when the device reports any immersive
                // level above none (0).
                z = spatializer.getImmersiveAudioLevel() != 0;
                this.flag = z;
                return;
            default:
                this.first = spatializer;
                z = spatializer.getImmersiveAudioLevel() != 0;
                this.flag = z;
                return;
        }
    }

    public TaggedHolder2Rest(ImageData imageData, ImageSource imageSource) {
        this.kind = 8;
        this.first = imageData;
        this.second = imageSource;
    }

    // Builds a rotation about the Y axis from elements 8 and 10 of the source matrix.
    public static void headingRotation(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        float f = fArr2[10];
        float f2 = fArr2[8];
        // Example: source [8] = 0.6 and [10] = 0.8 give a length of 1, so [0] = [10] = 0.8, [2] =
        // 0.6 and [8] = -0.6.
        float sqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        float cos = fArr[0] = fArr2[10] / sqrt;
        float sin = fArr2[8];
        fArr[2] = sin / sqrt;
        fArr[8] = (-sin) / sqrt;
        fArr[10] = cos;
    }

    // Builds a rotation about the Y axis from elements 8 and 10 of the source matrix.
    public static void yawRotation(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        float f = fArr2[10];
        float f2 = fArr2[8];
        // Only the x and z components of the source's third column are used, so its y component
        // (element 9) has no effect on the result.
        float sqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        float cos = fArr[0] = fArr2[10] / sqrt;
        float sin = fArr2[8];
        fArr[2] = sin / sqrt;
        fArr[8] = (-sin) / sqrt;
        fArr[10] = cos;
    }

    @Override
    public List transform(List list) {
        // Routes to the AppHelper2 for an English-to-Russian pair and to the MediaCodecHelper
        // otherwise; matches and combine route the same way.
        if (isEnglishToRussian()) {
            return ((AppHelper2) third).transform(list);
        }
        return ((MediaCodecHelper) second).transform(list);
    }

    public void release() {
        switch (kind) {
            case 11:
                // Only acts while flag is set, and clears it, so a second release does nothing.
                if (flag) {
                    ((DispatchingListeners) second).onStop();
                    ((Handler) third).removeCallbacksAndMessages(null);
                    flag = false;
                }
                return;
            default: {
                // Every kind but 11 lands here and needs a RequestRegistry in first, as kind 15
                // stores.
                RequestRegistry requestRegistry = (RequestRegistry) first;
                synchronized (requestRegistry.lock) {
                    requestRegistry.requests.clear();
                }
                return;
            }
        }
    }

    public void requestStartupParams(Context context) {
        boolean shouldRequest;
        // Test-and-set under the lock, so of several concurrent callers only one sends the request
        // until flag is cleared again.
        synchronized (third) {
            if (!flag) {
                shouldRequest = true;
                flag = true;
            } else {
                shouldRequest = false;
            }
        }
        if (shouldRequest) {
            // The timeout fires 30000 ms (30 s) later on the main thread, unless cancelTimeout
            // removes it first.
            DeferredAction timeoutAction = new DeferredAction(this, (byte) 20);
            ((Handler) second).postDelayed(new ActionRunnable(timeoutAction, (byte) 11), 30000L);
            try {
                AppMetrica.requestStartupParams(context, new StartupParamsCallback(this), StartupParamKeys.ALL);
                return;
            } catch (Throwable e) {
                StartupFailure reason = StartupFailure.UNKNOWN;
                // On a throw, the pending timeout is removed and flag cleared, so a later call may
                // try again; release then clears the registered requests.
                cancelTimeout();
                String message = (String) StartupFailureMessages.BY_REASON.get(reason);
                release();
                return;
            }
        }
    }

    public boolean canBeSpatialized(StreamFormat format, PlaybackAttributes attributes) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        // 16-channel E-AC3 JOC is treated as 12 channels
        int channels = "audio/eac3-joc".equals(mimeType) && channelCount == 16 ? 12 : channelCount;
        int channelMask = androidx.media3.common.util.Util.getAudioTrackChannelConfig(channels);
        // A zero mask means no known channel layout for this count, so the format is reported as
        // not spatializable.
        if (channelMask == 0) {
            return false;
        }
        // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        // A rate of -1 means unset, in which case no rate is given to the builder.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        Spatializer spatializer = (Spatializer) first;
        ResourceHolder3 holder = attributes.platformHolder;
        // The platform attributes holder is built once per attributes object and cached on it for
        // later calls.
        if (holder == null) {
            holder = new ResourceHolder3(attributes);
            attributes.platformHolder = holder;
        }
        return spatializer.canBeSpatialized((AudioAttributes) holder.value, builder.build());
    }

    public void abort() {
        LruFileCache cache = (LruFileCache) third;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the entry's current editor completes the edit, here as a failure; flag is set
            // in any case, so a second abort or commit throws.
            if (Intrinsics.areEqual(((FileCacheEntry) first).currentEditor, this)) {
                cache.completeEdit(this, false);
            }
            flag = true;
        }
    }

    public void cancelTimeout() {
        synchronized (third) {
            ((Handler) second).removeCallbacksAndMessages(null);
            flag = false;
        }
    }

    @Override
    public boolean matches(List list) {
        if (isEnglishToRussian()) {
            return ((AppHelper2) third).matches(list);
        }
        return ((MediaCodecHelper) second).matches(list);
    }

    public boolean isSpatializable(AudioAttrs audioAttrs, TrackFormat format) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        // Same channel rules as canBeSpatialized, but the platform attributes come from
        // audioAttrs.platform() instead of a cached holder.
        int channelMask = androidx.media3.common.util.Util.getAudioTrackChannelConfig("audio/eac3-joc".equals(mimeType) && channelCount == 16 ? 12 : channelCount);
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) first).canBeSpatialized((AudioAttributes) audioAttrs.platform().audioAttributes, builder.build());
    }

    public void commit() {
        LruFileCache cache = (LruFileCache) third;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((FileCacheEntry) first).currentEditor, this)) {
                // Completes as a success; otherwise the same rules as abort apply.
                cache.completeEdit(this, true);
            }
            flag = true;
        }
    }

    public void complete(boolean success) {
        FileCache cache = (FileCache) third;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("editor is closed");
            }
            // Completes with the given outcome only when this is still the entry's editor; a
            // second call throws "editor is closed".
            if (Intrinsics.areEqual(((CacheEntry) first).currentEditor, this)) {
                cache.completeEdit(this, success);
            }
            flag = true;
        }
    }

    public void detach() {
        FileCacheEntry entry = (FileCacheEntry) first;
        // Does nothing unless this is the current editor; it then aborts when the cache is set to
        // complete on detach, and otherwise only marks the entry detached, leaving flag untouched.
        if (Intrinsics.areEqual(entry.currentEditor, this)) {
            LruFileCache cache = (LruFileCache) third;
            if (cache.completeOnDetach) {
                cache.completeEdit(this, false);
                return;
            }
            entry.detached = true;
        }
    }

    public FilePath file(int index) {
        FileCache cache = (FileCache) third;
        FilePath result;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) second)[index] = true;
            Object file = ((CacheEntry) first).dirtyFiles.get(index);
            CacheFileSystem fileSystem = cache.fileSystem;
            FilePath filePath = (FilePath) file;
            // Opening and at once closing a sink leaves an empty file, so the returned path always
            // exists.
            if (!fileSystem.exists(filePath)) {
                okhttp3.internal.Util.closeQuietly(fileSystem.sink(filePath));
            }
            result = (FilePath) file;
        }
        return result;
    }

    @Override
    public boolean combine(ArrayList list, List list1) {
        if (isEnglishToRussian()) {
            return ((AppHelper2) third).combine(list, list1);
        }
        return ((MediaCodecHelper) second).combine(list, list1);
    }

    public boolean isEnglishToRussian() {
        if (flag) {
            ActionParams pair = ((LanguagePairSource) first).current();
            if (Intrinsics.areEqual(pair.source.code, "en") && Intrinsics.areEqual(pair.getTargetCode(), "ru")) {
                return true;
            }
        }
        return false;
    }

    public DataSink newSink(int index) {
        LruFileCache cache = (LruFileCache) third;
        DiscardingSink discardingSink;
        synchronized (cache) {
            // A closed editor throws; an editor that is no longer current gets a DiscardingSink
            // below, so its writes are dropped.
            if (flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((FileCacheEntry) first).currentEditor, this)) {
                FileCacheEntry entry = (FileCacheEntry) first;
                // Readable entries have no written-flags array, so marking is skipped for them.
                if (!entry.readable) {
                    ((boolean[]) second)[index] = true;
                }
                File file = (File) entry.dirtyFiles.get(index);
                StreamSink sink;
                try {
                    Logger logger = SinkLog.LOGGER;
                    FileOutputStream stream = new FileOutputStream(file, false);
                    sink = new StreamSink(stream, new SinkTimeout(), (byte) 1);
                } catch (FileNotFoundException e) {
                    // The parent directory may be missing; create it and retry once.
                    try {
                        // A FileNotFoundException can mean a missing parent, so the parent
                        // directories are created before the single retry.
                        file.getParentFile().mkdirs();
                        Logger logger = SinkLog.LOGGER;
                        FileOutputStream stream = new FileOutputStream(file, false);
                        sink = new StreamSink(stream, new SinkTimeout(), (byte) 1);
                    } catch (FileNotFoundException e2) {
                        // If the retry fails too, the caller gets a sink that drops its writes
                        // instead of an exception.
                        return new DiscardingSink();
                    }
                }
                // The sink is wrapped together with a callback bound to the cache and this editor.
                return new FaultHidingSink(sink, new TaggedCallback(cache, this, (byte) 9), (byte) 0);
            }
            discardingSink = new DiscardingSink();
        }
        return discardingSink;
    }

    // Queues the item; the first caller drains the queue on its own thread.
    public void enqueue(Object item) {
        // Adds under the lock; if a drain is already running, that thread will pick the item up,
        // so this call returns at once.
        synchronized ((AppHelper2) second) {
            ((ArrayDeque) third).addLast(item);
            if (flag) {
                return;
            }
            flag = true;
        }
        // Items are taken one at a time under the lock and handed on outside it in FIFO order.
        // Items enqueued meanwhile, even from inside invoke, join the same drain, which ends by
        // clearing flag once the queue is empty.
        while (true) {
            Object next;
            synchronized ((AppHelper2) second) {
                if (((ArrayDeque) third).isEmpty()) {
                    flag = false;
                    return;
                }
                next = ((ArrayDeque) third).removeFirst();
            }
            ((ActionRouter) first).invoke(next);
        }
    }
}
