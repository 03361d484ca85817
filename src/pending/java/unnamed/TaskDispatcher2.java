/*
 * Runs one deferred action chosen by the byte kind, using up to three operand objects that the
 * constructor stores and run() later casts to the types its case expects. Kinds 0, 1, 2, 3, 5, 8,
 * 10, 13, 15 and 17 do real work: an action mode, an ad handoff, work cancellation, transport
 * event scheduling, image loading, frame saving, a media event, an OCR benchmark with online-mode
 * decisions, work-result handling and error reporting. Kinds 14, 18 and every other value throw
 * IllegalStateException. Every throwable raised inside run goes through rethrow, so checked
 * exceptions leave run unchanged even though Runnable declares none.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import androidx.work.WorkInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.ActionMode;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.yandex.mobile.ads.nativeads.NativeAd;

import io.appmetrica.analytics.AppMetrica;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

import org.json.JSONObject;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileNativeImageJNI;
import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;
import ru.yandex.translate.core.TranslateApp;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.DependencyDao;

/**
 * Runs one of twenty-one tasks chosen by kind, using up to three stored argument objects. run()
 * casts first, second and third to the types its case expects, so whoever builds a kind must pass
 * those types in that order or run throws ClassCastException. Kinds outside 0 to 20 fall through
 * to the default service-connect case, which waits in TaskDispatcher2Rest with kinds 4, 7, 9, 11, 12, 16 and 20.
 */
public final class TaskDispatcher2 implements Runnable {
    /**
     * Chooses the switch case in run(); it is final, so a given instance always runs the same
     * action.
     */
    public final byte kind;
    /**
     * Operand meaning depends on kind; each case casts it, so a wrong type fails only when run()
     * executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Does not validate kind or the operand types. A mismatch surfaces later as ClassCastException
     * from run(), passed on unchanged by rethrow.
     */
    public TaskDispatcher2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3 and keeps scheduler, context and event. The callback argument is not stored
     * anywhere. Case 3 casts first and second to EventScheduler and EventContext, so the objects
     * passed here must also be of those types for run() to succeed.
     */
    public TaskDispatcher2(com.google.android.datatransport.runtime.scheduling.DefaultScheduler scheduler, com.google.android.datatransport.runtime.TransportContext context, com.google.android.datatransport.TransportScheduleCallback handler, com.google.android.datatransport.runtime.EventInternal event) {
        this.kind = 3;
        this.first = scheduler;
        this.second = context;
        this.third = event;
    }

    @Override
    public final void run() {
        // One try around the whole switch funnels every throwable, checked or not, into the single
        // rethrow at the end.
        try {
            switch (this.kind) {
                case 0: {
                    ActivityHost actionModeHost = (ActivityHost) this.first;
                    ActionCallback setupHelper = (ActionCallback) this.second;
                    ResourceCloser safeCloser = (ResourceCloser) this.third;
                    // Type 1 is ActionMode.TYPE_FLOATING. The setup helper is wrapped in
                    // ActionModeCallback before the view starts the mode.
                    ActionMode startActionMode = actionModeHost.view.startActionMode(new ActionModeCallback(setupHelper), 1);
                    Intrinsics.areEqual(actionModeHost.currentMode, startActionMode);
                    // A null mode means the view did not start one, so the closer is closed here
                    // instead of being left open.
                    if (startActionMode == null) {
                        safeCloser.close();
                    }
                    return;
                }
                // Hands the ad and its info straight to the handler; nothing else happens for this
                // kind.
                case 1:
                    ((NativeAdHandler) this.first).handleAd((NativeAd) this.second, (AdInfo) this.third);
                    return;
                case 2: {
                    WorkDatabase database = (WorkDatabase) this.first;
                    String name = (String) this.second;
                    WorkCanceller workCanceller = (WorkCanceller) this.third;
                    // Runs WorkQuery kind 28 for the given name through the database and gets back
                    // a list of work ids. Each id is cancelled in order. An empty list cancels
                    // nothing.
                    for (String id : (List<String>) BorderModifierFactory.perform(database.y().a, true, false, new WorkQuery((byte) 28, name))) {
                        UiHelpersKt.cancelWork(workCanceller, id);
                    }
                    return;
                }
                case 3: {
                    EventScheduler scheduler = (EventScheduler) this.first;
                    EventContext context = (EventContext) this.second;
                    // The backend name comes from the event context and selects the registered
                    // backend in the lookup below.
                    String name = context.backendName;
                    PendingEvent event = (PendingEvent) this.third;
                    scheduler.getClass();
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        BackendHandler backend = scheduler.backendRegistry.get(name);
                        // An unregistered name only logs a warning, and the event is not
                        // persisted.
                        if (backend == null) {
                            String message = "Transport backend '" + name + "' is not registered";
                            logger.warning(message);
                            new IllegalArgumentException(message);
                        } else {
                            // The backend decorates the event first, and the decorated copy is
                            // what PersistEventTask (kind 0) stores inside the store's critical
                            // section.
                            PendingEvent decorated = ((DecoratingBackend) backend).decorate(event);
                            scheduler.eventStore.runCritical(new PersistEventTask(scheduler, context, decorated, (byte) 0));
                        }
                    } catch (Exception ex) {
                        // Failures in lookup, decoration or persisting are logged and not
                        // propagated, so this case never throws from inside its inner try.
                        logger.warning("Error scheduling event " + ex.getMessage());
                    }
                    return;
                }
                case 5: {
                    ImageLoaderClient client = (ImageLoaderClient) this.first;
                    Uri uri = (Uri) this.second;
                    BitmapTarget target = (BitmapTarget) this.third;
                    // A fresh loader is taken from the client's provider for each run of this
                    // kind.
                    ImageLoader loader = (ImageLoader) client.loaderProvider.get();
                    loader.getClass();
                    LoadRequestBuilder builder = new LoadRequestBuilder(loader, uri);
                    System.nanoTime();
                    StringBuilder sharedBuilder = LoaderUtils.keyBuilder;
                    // The whole request path runs only on the main thread. From any other thread,
                    // checkState is called and no request is made.
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        LoadRequestBuilder.nextId.getAndIncrement();
                        RequestSpec spec = builder.spec;
                        int priority = spec.priority;
                        // Priority 0 counts as unset and is replaced with 2, both in the spec and
                        // in the request. For example, spec.priority 0 gives an ImageRequest with
                        // priority 2; priority 3 passes through unchanged.
                        if (priority == 0) {
                            spec.priority = 2;
                            priority = 2;
                        }
                        Uri requestUri = (Uri) spec.uri;
                        ImageRequest request = new ImageRequest(requestUri, priority);
                        StringBuilder keyBuilder = LoaderUtils.keyBuilder;
                        String uriString = requestUri.toString();
                        keyBuilder.ensureCapacity(uriString.length() + 50);
                        keyBuilder.append(uriString);
                        keyBuilder.append('\n');
                        String key = keyBuilder.toString();
                        keyBuilder.setLength(0);
                        // The memory cache is looked up by that key. A missing entry leaves cached
                        // null and counts as a miss.
                        BitmapCacheEntry entry = (BitmapCacheEntry) ((BitmapLruCache) loader.cache.map).get(key);
                        Bitmap cached;
                        if (entry != null) {
                            cached = entry.bitmap;
                        } else {
                            cached = null;
                        }
                        // The stats handler gets message 0 for a cache hit and 1 for a miss,
                        // before any delivery happens.
                        Handler statsHandler = loader.stats.handler;
                        if (cached != null) {
                            statsHandler.sendEmptyMessage(0);
                        } else {
                            statsHandler.sendEmptyMessage(1);
                        }
                        if (cached != null) {
                            // On a hit, whatever the loader has pending for this target is
                            // cancelled first, then the cached bitmap is delivered at once with
                            // source code 1.
                            loader.cancelRequest(target);
                            target.onBitmapLoaded(cached, 1);
                        } else {
                            // On a miss, a FetchAction carrying the loader, target, request and
                            // cache key is queued for asynchronous loading.
                            loader.enqueue(new FetchAction(loader, target, request, key));
                        }
                    } else {
                        PreconditionsKt.checkState("Method call should happen from the main thread.");
                    }
                    return;
                }
                case 8: {
                    FrameSaver frameSaver = (FrameSaver) this.first;
                    RgbImage rgbImage = (RgbImage) this.second;
                    FrameInfo frameInfo = (FrameInfo) this.third;
                    int width = rgbImage.width();
                    // Four bytes per pixel, for RGBA. For example, 640 by 480 gives 1,228,800
                    // bytes.
                    ByteBuffer wrap = ByteBuffer.allocate(rgbImage.height() * width * 4);
                    TRGBImage image = rgbImage.image;
                    byte[] pixels = wrap.array();
                    // The native call writes RGBA bytes straight into the buffer's backing array.
                    // The buffer position stays 0, so copyPixelsFromBuffer below reads from the
                    // start.
                    MTMobileNativeImageJNI.TRGBImage_GetColorRgbaData(image.nativePointer, image, pixels);
                    Bitmap bitmap = Bitmap.createBitmap(rgbImage.width(), rgbImage.height(), Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(wrap);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is encoded as JPEG at quality 75. These bytes feed both the
                    // anchor copy and the stored frame.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Only realtime frames are offered to the anchor saver, and only when its
                    // enabled check returns true.
                    boolean realtime = frameInfo.realtime;
                    if (realtime) {
                        AnchorSaver anchorSaver = frameSaver.anchorSaver;
                        long frameNumber = frameInfo.frameNumber;
                        if ((Boolean) anchorSaver.enabled.invoke()) {
                            try {
                                // The name is "ytr_", the formatted current time, "_#", the frame
                                // number and ".jpg". Frame 42 gives something like
                                // ytr_<time>_#42.jpg. Save failures go to the error sink as
                                // anchor_saving_failure and do not stop the frame from being
                                // stored.
                                String fileName = "ytr_" + ((SimpleDateFormat) anchorSaver.dateFormat.getValue())
                                        .format(Calendar.getInstance().getTime()) + "_#" + frameNumber + ".jpg";
                                anchorSaver.storage.save(fileName, byteArray);
                            } catch (Exception ex) {
                                ((EventReporter) ((ErrorSink) anchorSaver.errorSink).reporter).reportError("anchor_saving_failure", ex);
                            }
                        }
                    }
                    FrameStore frameStore = frameSaver.frameStore;
                    String language = frameInfo.language;
                    boolean detectLanguage = frameInfo.detectLanguage;
                    // The trim runs before the directory is listed, so the count below reflects
                    // the directory after trimming.
                    frameStore.trim();
                    // The store's clock supplies the timestamp saved as "date" in the metadata.
                    long longValue = ((Number) frameStore.clock.invoke()).longValue();
                    File directory = frameStore.directory;
                    // A null listing, such as for an unreadable directory, counts as zero files.
                    // With ten or more files present, the frame is silently not stored.
                    File[] listFiles = directory.listFiles();
                    // at most ten stored frames
                    if ((listFiles != null ? listFiles.length : 0) < 10) {
                        // A random UUID names the file. If createNewFile returns false, failState
                        // is called. An IOException from it escapes run through rethrow.
                        File file = new File(directory, UUID.randomUUID().toString());
                        if (file.createNewFile()) {
                            // The four metadata pairs (date, lang, detect_lang, realtime) are
                            // written together with the JPEG bytes.
                            Pair[] entries = new Pair[4];
                            Long date = longValue;
                            entries[0] = new Pair("date", date);
                            entries[1] = new Pair("lang", language);
                            Boolean detect = detectLanguage;
                            entries[2] = new Pair("detect_lang", detect);
                            Boolean isRealtime = realtime;
                            entries[3] = new Pair("realtime", isRealtime);
                            FrameFiles.write(file, byteArray, MapBuilder.of(entries));
                        } else {
                            Logger4.failState("failed to create new file");
                        }
                    }
                    return;
                }
                case 10: {
                    EventTarget target = (EventTarget) this.first;
                    MediaEventListener listener = (MediaEventListener) this.second;
                    LoadInfo loadInfo = (LoadInfo) this.third;
                    // Forwards the target's window index and period key, together with the load
                    // info, to the listener.
                    listener.onEvent(target.windowIndex, target.periodKey, loadInfo);
                    return;
                }
                case 13: {
                    OcrBenchmark benchmark = (OcrBenchmark) this.first;
                    String version = (String) this.second;
                    String lang = (String) this.third;
                    Context ctx = benchmark.context;
                    HttpClient httpClient = benchmark.httpClient;
                    // "connectivity" is Context.CONNECTIVITY_SERVICE. A missing service is treated
                    // the same as having no active network.
                    ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService("connectivity");
                    NetworkInfo networkInfo;
                    if (connectivity == null) {
                        networkInfo = null;
                    } else {
                        networkInfo = connectivity.getActiveNetworkInfo();
                    }
                    // Without a connected or connecting network, control skips to the end of this
                    // case, which turns online mode off and sets the co-recognition interval to
                    // Integer.MAX_VALUE.
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                        // When policy 2 is allowed, roaming disables both online mode and
                        // co-recognition at once, and no ping or benchmark is attempted.
                        if (NetworkPolicy.isAllowed(ctx, 2)) {
                            ConnectivityManager connectivity2 = (ConnectivityManager) ctx.getSystemService("connectivity");
                            NetworkInfo networkInfo2;
                            if (connectivity2 == null) {
                                networkInfo2 = null;
                            } else {
                                networkInfo2 = connectivity2.getActiveNetworkInfo();
                            }
                            if (networkInfo2 != null && networkInfo2.isRoaming()) {
                                benchmark.onlineEnabled = false;
                                benchmark.coRecognitionInterval = Integer.MAX_VALUE;
                                return;
                            }
                        }
                        // Any failure in building, running or checking the ping breaks out of this
                        // labeled block to the shared offline settings at the bottom of the case.
                        ping: {
                            HttpCall pingRequest;
                            try {
                                pingRequest = ((DefaultHttpClient) httpClient).newRequest("https://ping.service.example/ping");
                                // A 400 ms timeout keeps the reachability check short.
                                pingRequest.timeoutMs = 400;
                            } catch (ServerException ex) {
                                break ping;
                            }
                            HttpResponse2 pingResponse;
                            try {
                                pingResponse = pingRequest.execute();
                            } catch (Exception ex) {
                                new ServerException(ex, null);
                                break ping;
                            }
                            try {
                                pingRequest.checkResponse(pingResponse);
                            } catch (ServerException ex) {
                                break ping;
                            }
                            // A previously stored benchmark result is read as JSON from
                            // preferences. A missing key leaves result null, which triggers a new
                            // benchmark.
                            String string = ((SharedPreferences) benchmark.store.preferences)
                                    .getString("realtime_ocr_benchmark_results_v2", null);
                            BenchmarkResult result;
                            if (string != null) {
                                JsonReader jsonReader = new JsonReader(new StringReader(string));
                                try {
                                    result = BenchmarkJson.readResult(jsonReader);
                                } catch (Throwable t) {
                                    // A parse failure closes the reader, with the throwable
                                    // attached, and is then rethrown. Only the success path
                                    // reaches the plain close below.
                                    try {
                                        throw t;
                                    } finally {
                                        Closeables.closeAfter(jsonReader, t);
                                    }
                                }
                                jsonReader.close();
                                // a stored result only counts for the same version
                                if (!Intrinsics.areEqual(result != null ? (String) result.version : null, version)) {
                                    // A stored result whose version differs from the current one
                                    // is dropped, so the benchmark runs again after a version
                                    // change.
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                            if (result == null) {
                                // Language "sr" never runs the benchmark and keeps result null.
                                // Below, it gets online mode forced on. Because its score stays 0,
                                // it fails the strict comparison for any positive co-recognition
                                // threshold, so its interval ends at Integer.MAX_VALUE.
                                if (!lang.equals("sr")) {
                                    OcrEngine highQualityOcr = benchmark.ocrEngine;
                                    String indent2 = StringUtil.repeat(2, " ");
                                    String indent4 = StringUtil.repeat(4, " ");
                                    String indent8 = StringUtil.repeat(8, " ");
                                    String sampleText = Concat3.join(Concat5.join("The quick brown fox jumps over the lazy dog.\n", indent2,
                                            "The quick brown fox jumps over the lazy dog.\n", indent4,
                                            "The quick brown fox jumps over the lazy dog.\n"), indent8,
                                            "The quick brown fox jumps over the lazy dog.\n\n\n\nThe quick brown fox jumps over the lazy dog.\nThe quick brown fox jumps over the lazy dog.\n");
                                    // The sample text is built from six pangram lines, the second
                                    // to fourth indented by 2, 4 and 8 spaces, followed by three
                                    // extra blank lines before the last two. Flag 1 is
                                    // Paint.ANTI_ALIAS_FLAG. The text is black at 32 px.
                                    TextPaint textPaint = new TextPaint(1);
                                    textPaint.setColor(-16777216);
                                    textPaint.setTextSize(32.0F);
                                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                    // The layout is 768 px wide and drawn on a white 768 by 1024
                                    // bitmap after a 48 px shift in both directions. The bitmap is
                                    // then converted to the native RGB image used by the OCR
                                    // engine.
                                    Layout layout = new StaticLayout(sampleText, textPaint, 768, alignment, 1.0F, 0.0F, false);
                                    Bitmap bitmap2 = Bitmap.createBitmap(768, 1024, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap2);
                                    canvas.save();
                                    canvas.drawColor(-1);
                                    canvas.translate(48.0F, 48.0F);
                                    layout.draw(canvas);
                                    canvas.restore();
                                    RgbImage rgbImage = RgbImages.fromBitmap(bitmap2);
                                    KindedHandler handler = new KindedHandler((byte) 16);
                                    TRGBImage image = rgbImage.image;
                                    ResultHolder holder = new ResultHolder();
                                    // RecognitionTask kind 1 runs the engine on the image for this
                                    // language and puts its output into holder.
                                    RecognitionTask task = new RecognitionTask(handler, image, lang, highQualityOcr, holder, (byte) 1);
                                    int lockState = OcrLock.state;
                                    // Holding the lock on OcrLock.class while the task runs
                                    // synchronously on this thread means the benchmark cannot run
                                    // at the same time as any other code synchronized on that
                                    // class.
                                    synchronized (OcrLock.class) {
                                        task.run();
                                    }
                                    RecognitionResult recognition = (RecognitionResult) holder.value;
                                    // A missing recognition, timings object or detection time
                                    // calls missingValue and returns. The flags are left untouched
                                    // and nothing is stored.
                                    if (recognition == null) {
                                        Failures.missingValue();
                                        return;
                                    }
                                    // The expected text comes from splitting the sample on
                                    // newlines, trimming each line and dropping empty ones, then
                                    // joining with "\n". For example, "  The quick..." becomes
                                    // "The quick..." and the three blank lines vanish, leaving six
                                    // lines.
                                    Iterable lines = (Iterable) StringOps.split(sampleText, new String[]{"\n"}, 6);
                                    ArrayList trimmed = new ArrayList<>(CollectionOps.sizeOrDefault(lines, 10));
                                    for (String line : (Iterable<String>) lines) {
                                        trimmed.add(StringOps.trim(line).toString());
                                    }
                                    ArrayList nonEmpty = new ArrayList<>();
                                    int size = trimmed.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object next = trimmed.get(index);
                                        index++;
                                        if (((String) next).length() > 0) {
                                            nonEmpty.add(next);
                                        }
                                    }
                                    String expected = JoinOps.join(nonEmpty, "\n", null, null, null, 62);
                                    // Recognized lines are flattened out of their blocks. Each
                                    // line's text is split on "<wbr>" markers, and a null text
                                    // adds no pieces. All pieces are joined with "\n" and must
                                    // equal the expected text exactly for correct to be true.
                                    ArrayList recognizedLines = ListOps.flattenBlocks(recognition.blocks);
                                    ArrayList parts = new ArrayList<>(CollectionOps.sizeOrDefault(recognizedLines, 10));
                                    int lineCount = recognizedLines.size();
                                    int lineIndex = 0;
                                    while (lineIndex < lineCount) {
                                        Object next = recognizedLines.get(lineIndex);
                                        lineIndex++;
                                        String text = ((TextLine) next).text;
                                        parts.add(text != null ? StringOps.split(text, new String[]{"<wbr>"}, 6) : NoItems.INSTANCE);
                                    }
                                    boolean correct = expected.equals(JoinOps.join(CollectionOps.flatten(parts), "\n", null, null, null, 62));
                                    Timings timings = recognition.timings;
                                    if (timings == null) {
                                        Failures.missingValue();
                                        return;
                                    }
                                    Long detectionTime = (Long) timings.detectionTime;
                                    if (detectionTime == null) {
                                        Failures.missingValue();
                                        return;
                                    }
                                    long detectionMillis = detectionTime;
                                    Timings timings2 = recognition.timings;
                                    if (timings2 == null) {
                                        Failures.missingValue();
                                        return;
                                    }
                                    long totalTime = timings2.totalTime;
                                    // The new result records version, language, correctness and
                                    // both timings. Its score field drives both decisions below.
                                    result = new BenchmarkResult(version, lang, correct, detectionMillis, totalTime);
                                    PrefsStore store = benchmark.store;
                                    StringWriter stringWriter = new StringWriter();
                                    JsonWriter jsonWriter = new JsonWriter(stringWriter);
                                    // A write failure closes the writer, with the throwable
                                    // attached, and is then rethrown. On success, the JSON is
                                    // stored under the same key that is read above.
                                    try {
                                        result.writeTo(jsonWriter);
                                    } catch (Throwable t) {
                                        try {
                                            throw t;
                                        } finally {
                                            Closeables.closeAfter(jsonWriter, t);
                                        }
                                    }
                                    jsonWriter.close();
                                    String json = stringWriter.toString();
                                    ((SharedPreferences) store.preferences).edit()
                                            .putString("realtime_ocr_benchmark_results_v2", json).apply();
                                    // The benchmark outcome is reported as the
                                    // ocr_realtime_benchmark analytics event, with the device and
                                    // session identifiers plus the measured values.
                                    AnalyticsContext analyticsContext = (AnalyticsContext) benchmark.analytics.context;
                                    ArrayMap params = new ArrayMap(0);
                                    params.put("ucid", analyticsContext.identifiers.ucid());
                                    params.put("sid", TranslateApp.sessionId);
                                    params.put("version", version);
                                    params.put("lang", lang);
                                    params.put("correct", correct);
                                    params.put("detection_time", detectionTime);
                                    params.put("total_time", totalTime);
                                    EventReporter.prepare();
                                    AppMetrica.reportEvent("ocr_realtime_benchmark", params);
                                } else {
                                    // This also applies to "sr": result stays null, so its score
                                    // is taken as 0 below.
                                    result = null;
                                }
                            }
                            boolean equals = lang.equals("sr");
                            boolean onlineEnabled;
                            if (!equals) {
                                FeatureConfig config = benchmark.config;
                                long onlineThreshold;
                                // The local force flag replaces the remote threshold with 1, so
                                // any score of 2 or more enables online mode.
                                if (((LocalOverrides) config.overrides).prefs.getBoolean("realtime_ocr_force_online_enabled", false)) {
                                    onlineThreshold = 1L;
                                } else {
                                    onlineThreshold = ((RemoteConfig) config.remote).current().ocr.onlineThreshold;
                                }
                                // Online mode needs a positive threshold and a score strictly
                                // above it. Both values read here come from the same config
                                // source, so the threshold is compared with itself. For example,
                                // with threshold 50, a score of 60 enables it, a score of 50 does
                                // not, and a missing result (score 0) never does.
                                boolean onlineThresholdSet = onlineThreshold > 0L;
                                long max_ocr_quality = 0L;
                                if (result != null) {
                                    max_ocr_quality = result.score;
                                }
                                FeatureConfig config2 = benchmark.config;
                                long requiredOnlineQuality;
                                if (((LocalOverrides) config2.overrides).prefs.getBoolean("realtime_ocr_force_online_enabled", false)) {
                                    requiredOnlineQuality = 1L;
                                } else {
                                    requiredOnlineQuality = ((RemoteConfig) config2.remote).current().ocr.onlineThreshold;
                                }
                                boolean onlineQualityReached = max_ocr_quality > requiredOnlineQuality;
                                onlineEnabled = onlineThresholdSet && onlineQualityReached;
                            } else {
                                onlineEnabled = true;
                            }
                            benchmark.onlineEnabled = onlineEnabled;
                            FeatureConfig config3 = benchmark.config;
                            long coRecognitionThreshold;
                            // Co-recognition follows the same rule with its own force flag and
                            // threshold. A forced threshold of 1 requires a score of at least 2.
                            if (((LocalOverrides) config3.overrides).prefs.getBoolean("realtime_ocr_force_co_recognition_enabled", false)) {
                                coRecognitionThreshold = 1L;
                            } else {
                                coRecognitionThreshold = ((RemoteConfig) config3.remote).current().ocr.coRecognitionThreshold;
                            }
                            boolean coRecognitionThresholdSet = coRecognitionThreshold > 0L;
                            long max_correctness = 0L;
                            if (result != null) {
                                max_correctness = result.score;
                            }
                            FeatureConfig config4 = benchmark.config;
                            long requiredCoRecognitionQuality;
                            if (((LocalOverrides) config4.overrides).prefs.getBoolean("realtime_ocr_force_co_recognition_enabled", false)) {
                                requiredCoRecognitionQuality = 1L;
                            } else {
                                requiredCoRecognitionQuality = ((RemoteConfig) config4.remote).current().ocr.coRecognitionThreshold;
                            }
                            boolean coRecognitionQualityReached = max_correctness > requiredCoRecognitionQuality;
                            // Policy 1 must also be allowed on top of the threshold check.
                            boolean allowed = NetworkPolicy.isAllowed(benchmark.context, 1);
                            if (coRecognitionThresholdSet && coRecognitionQualityReached && allowed) {
                                FeatureConfig config5 = benchmark.config;
                                // A forced flag gives an interval of 1. Otherwise the remote
                                // interval is used.
                                benchmark.coRecognitionInterval = ((LocalOverrides) config5.overrides).prefs
                                        .getBoolean("realtime_ocr_force_co_recognition_enabled", false)
                                        ? 1 : ((RemoteConfig) config5.remote).current().ocr.coRecognitionInterval;
                                return;
                            }
                            // Integer.MAX_VALUE is the interval used in every path where
                            // co-recognition stays off.
                            benchmark.coRecognitionInterval = Integer.MAX_VALUE;
                            return;
                        }
                    }
                    // Reached when there is no active network or the ping fails. Both online mode
                    // and co-recognition are switched off.
                    benchmark.onlineEnabled = false;
                    benchmark.coRecognitionInterval = Integer.MAX_VALUE;
                    return;
                }
                case 15: {
                    WorkEvent event = (WorkEvent) this.first;
                    ResultFlag flag = (ResultFlag) this.second;
                    WorkerRunner runner = (WorkerRunner) this.third;
                    // When the stop signal is set, success and failure outcomes both go to
                    // retryLater instead of being recorded.
                    StopSignal stopSignal = runner.stopSignal;
                    if (event instanceof WorkFinished) {
                        WorkResult result = ((WorkFinished) event).result;
                        WorkSpecDao specStore = runner.specStore;
                        String workSpecId = runner.workSpecId;
                        // The state is read before WorkUpdate kind 2 is written, so the branches
                        // below act on the state from before that update.
                        WorkInfo.State state = specStore.getState(workSpecId);
                        SpecDatabase specDb = specStore.db;
                        BorderModifierFactory.perform(runner.database.x().a, false, true, new WorkUpdate((byte) 2, workSpecId));
                        boolean stopped;
                        // A null state, such as for a spec that no longer exists, records nothing
                        // and reports false.
                        if (state != null) {
                            if (state == WorkInfo.State.RUNNING) {
                                // On success, the work is marked SUCCEEDED and its output is
                                // stored. Then each dependent that is BLOCKED, and for which
                                // WorkQuery kind 8 returns true, is moved to ENQUEUED. All
                                // dependents share one enqueue timestamp and are recorded in
                                // unblockedIds.
                                if (result instanceof SuccessResult) {
                                    int level = WorkerLogTags.level;
                                    WorkLogger.get().getClass();
                                    if (stopSignal.isSet()) {
                                        runner.retryLater();
                                    } else {
                                        specStore.setState(WorkInfo.State.SUCCEEDED, workSpecId);
                                        OutputData output = ((SuccessResult) result).output;
                                        BorderModifierFactory.perform(specDb, false, true, new SetOutputTask(output, workSpecId, (byte) 0));
                                        long currentTimeMillis = System.currentTimeMillis();
                                        DependencyDao dependencies = runner.dependencyStore;
                                        for (String dependent : (List<String>) dependencies.dependentsOf(workSpecId)) {
                                            if (specStore.getState(dependent) == WorkInfo.State.BLOCKED
                                                    && (Boolean) BorderModifierFactory.perform(dependencies.db, true, false, new WorkQuery((byte) 8, dependent))) {
                                                int loggingLevel = WorkerLogTags.level;
                                                WorkLogger.get().getClass();
                                                specStore.setState(WorkInfo.State.ENQUEUED, dependent);
                                                BorderModifierFactory.perform(specDb, false, true, new SetEnqueueTimeTask((byte) 0, currentTimeMillis, dependent));
                                                runner.unblockedIds.add(dependent);
                                            }
                                        }
                                    }
                                    stopped = false;
                                } else if (!(result instanceof RetryResult)) {
                                    int level = WorkerLogTags.level;
                                    WorkLogger.get().getClass();
                                    if (stopSignal.isSet()) {
                                        runner.retryLater();
                                    } else {
                                        // Any result that is neither success nor retry is passed
                                        // to finish unless the stop signal is set.
                                        runner.finish(result);
                                    }
                                    stopped = false;
                                } else {
                                    // A retry result marks the runner stopped with -256 and
                                    // reports true.
                                    int level = WorkerLogTags.level;
                                    WorkLogger.get().getClass();
                                    runner.markStopped(-256);
                                    stopped = true;
                                }
                            } else if (state.isFinished()) {
                                // A work item already in a finished state is left as it is, and
                                // the flag is false.
                                stopped = false;
                            } else {
                                // Any other non-running state, for example ENQUEUED or BLOCKED,
                                // marks the runner stopped with -512 and reports true.
                                runner.markStopped(-512);
                                stopped = true;
                            }
                        } else {
                            stopped = false;
                        }
                        flag.value = stopped;
                    } else if (event instanceof WorkFailed) {
                        // A failure event is turned into a FailureResult and follows the same
                        // stop-signal check as the other outcomes.
                        FailureResult failure = new FailureResult();
                        int level = WorkerLogTags.level;
                        WorkLogger.get().getClass();
                        if (stopSignal.isSet()) {
                            runner.retryLater();
                        } else {
                            runner.finish(failure);
                        }
                        flag.value = false;
                    } else if (event instanceof WorkStopped) {
                        // The flag takes whatever tryStop returns for the event's reason.
                        flag.value = runner.tryStop(((WorkStopped) event).reason);
                    } else if (event instanceof WorkInterrupted) {
                        // A requested stop tries to stop with -256 and reports its outcome.
                        // Otherwise the work fails, and the flag stays false.
                        int interrupted = 0;
                        if (((WorkInterrupted) event).stopRequested) {
                            interrupted = runner.tryStop(-256) ? 1 : 0;
                        } else {
                            FailureResult failure = new FailureResult();
                            int level = WorkerLogTags.level;
                            WorkLogger.get().getClass();
                            if (stopSignal.isSet()) {
                                runner.retryLater();
                            } else {
                                runner.finish(failure);
                            }
                        }
                        flag.value = interrupted != 0;
                    } else {
                        // Any other event type is treated as unreachable.
                        ErrorReporter.unreachable();
                    }
                    return;
                }
                case 17: {
                    AdEventReporter reporterHolder = (AdEventReporter) this.first;
                    String message = (String) this.second;
                    Throwable error = (Throwable) this.third;
                    try {
                        // Any throwable from the reporter is swallowed, so a failure while
                        // reporting an error never leaves run.
                        Objects.toString(error);
                        ((ErrorReporter) reporterHolder.reporter).reportError(message, error);
                    } catch (Throwable ignored) {
                    }
                    return;
                }
                // Kinds 14 and 18 fail with their own messages. Kinds 6 and 19, every byte value
                // outside 0 to 20, and the listed unhandled kinds all reach the default case. Each
                // IllegalStateException raised here passes through the catch and rethrow
                // unchanged.
                case 14:
                    throw new IllegalStateException("TaskDispatcher2 kind 14 is DelegatedRequestTask");
                case 18:
                    throw new IllegalStateException("TaskDispatcher2 kind 18 is DownstreamFormatChangedTask");
                // Kinds 4, 9, 20 and every other kind wait in TaskDispatcher2Rest.
                default:
                    throw new IllegalStateException("TaskDispatcher2 kind " + this.kind + " waits in TaskDispatcher2Rest");
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw here only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as it is. T is inferred as an unchecked type at the call site, which is why
        // callers need no throws clause.
        throw (T) thrown;
    }
}
