/*
 * Runs text recognition on images for callers tagged by a numeric clientId and passes each outcome
 * on to listeners registered through attach. startRecognition cancels pending work, starts the
 * duration timer and launches a RotateOrParseTask with RecognitionCallback handlers for success
 * and error. createRequest builds the per-request callable, either an OcrFrameTask or a network
 * ImageRecognizerTask. The session is itself an OcrListener: onResult and onError filter and log
 * each outcome before passing it to every listener. onResult drops some repeat results that share
 * a request timestamp and reports the gap between the two. logRecognition sends at most one
 * ocr_recognize analytics event per started run.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.collection.ArrayMap;
import android.os.Handler;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import ru.yandex.translate.core.TranslateApp;
// The network OCR request and task, not the voice RecognitionRequest of this package.
import unnamed.ocrtask.ImageRecognizerTask;
import unnamed.ocrtask.RecognitionRequest;

public final class OcrRecognitionSession extends ItemRegistryBase implements OcrListener {
    public final OcrSettings settings;
    public final OcrServiceConfig translatorProvider;
    public final TokenHolder analytics;
    public final ModelSource languageSettings;
    public final ImageConverter imageProvider;
    public final TaskCallbacks callbacks;
    public final Object listeners;
    public final RepositoryHolder recognitionOptions;
    public final RecognitionConfig recognitionConfig;
    public final TokenHolder analyticsFallback;
    public final String sessionId;
    public final String appIdentifier;
    public final boolean useInternalOcr;
    /**
     * Times one run. startRecognition starts it, and the first logRecognition call after that
     * stops it, so a later result or error for the same run logs nothing.
     */
    public final ElapsedTimer durationTimer;
    /**
     * Restarted when onResult sees a new request timestamp, and read in milliseconds when a second
     * result with that same timestamp arrives.
     */
    public final ElapsedTimer offlineTimer;
    /**
     * The running RotateOrParseTask. startRecognition cancels it before launching the next one.
     */
    public CancellableTask ocrTask;
    public CancellableTask retryTask;
    public CancellableTask fallbackTask;
    public final Handler mainHandler;
    /**
     * Timestamp of the request whose result onResult handled last. It is Long.MIN_VALUE at first
     * and -1 after startRecognition, so the next result counts as new unless its timestamp equals
     * that value.
     */
    public long lastSeq;
    /**
     * True when the last result onResult handled was not flipped. Together with lastSeq it decides
     * whether a repeat result for the same timestamp reaches the listeners.
     */
    public boolean lastOffline;

    public OcrRecognitionSession(SessionBuilder builder) {
        this.durationTimer = new ElapsedTimer(0);
        this.offlineTimer = new ElapsedTimer(0);
        this.mainHandler = HandlerFactory.newHandler();
        this.lastSeq = Long.MIN_VALUE;
        this.lastOffline = false;
        this.settings = (OcrSettings) builder.settings;
        this.translatorProvider = (OcrServiceConfig) builder.translatorProvider;
        this.analytics = (TokenHolder) builder.analytics;
        this.languageSettings = (ModelSource) builder.languageSettings;
        this.imageProvider = (ImageConverter) builder.imageProvider;
        this.callbacks = (TaskCallbacks) builder.callbacks;
        this.listeners = builder.listeners;
        this.recognitionOptions = (RepositoryHolder) builder.recognitionOptions;
        this.recognitionConfig = (RecognitionConfig) builder.recognitionConfig;
        this.analyticsFallback = (TokenHolder) builder.analyticsFallback;
        this.sessionId = (String) builder.sessionId;
        this.appIdentifier = (String) builder.appIdentifier;
        this.useInternalOcr = builder.useInternalOcr;
    }

    /**
     * Registers a listener for this session's results and errors (the realtime OCR session
     * presenter when tracking starts).
     */
    public final void attach(OcrListener listener) {
        addItem(listener);
    }

    /**
     * Flipped requests use OcrFrameTask, with a progress callback only when grayscale; the rest go
     * to ImageRecognizerTask with the translator's URL.
     */
    public final Callable createRequest(int clientId, ImageRequest3 imageRequest) {
        // Stays null when the translator has no tags, so the request then carries no TagsProvider.
        TagsProvider tags = null;
        if (imageRequest.flipped) {
            Pair3 progressCallback = null;
            if (imageRequest.grayscale) {
                progressCallback = new Pair3(clientId, imageRequest, this.mainHandler, new Holder2(this, (byte) 2));
            }
            ImageDataSource imageSource = imageRequest.dataSource;
            return new OcrFrameTask(imageSource, imageRequest.path, this.callbacks, progressCallback);
        }
        OcrServiceConfig translator = this.translatorProvider;
        // Grayscale requests use the fixed android-realtime model instead of the translator's own
        // model.
        String ocrModel = imageRequest.grayscale ? "android-realtime" : translator.getModel();
        List<String> imageTags = translator.getTags();
        if (!imageTags.isEmpty()) {
            tags = new TagsProvider(imageTags, (byte) 2);
        }
        ImageDataSource imageSource2 = imageRequest.dataSource;
        int imageWidth = imageSource2.getWidth();
        int imageHeight = imageSource2.getHeight();
        float compress;
        // compress is the scale factor sent with the request. Mode 0 fits the width to 1024 and
        // may enlarge the image: a width of 2048 gives 0.5, and a width of 512 gives 2.0.
        switch (this.settings.resizeMode) {
            case 0:
                compress = 1024.0F / imageWidth;
                break;
            default:
                // Other modes only shrink, keeping both sides within 1024. An 800x600 image keeps
                // 1.0, while 3000x1500 gives min(0.341, 0.683) = 0.341.
                if (imageWidth <= 1024 && imageHeight <= 1024) {
                    compress = 1.0f;
                } else {
                    compress = Math.min(1024.0F / imageWidth, 1024.0F / imageHeight);
                }
                break;
        }
        return new ImageRecognizerTask(new RecognitionRequest(imageSource2, ocrModel, translator.getUrl(), imageRequest.path, translator.getUserAgent(), this.sessionId, this.appIdentifier, compress, this.languageSettings, this.recognitionOptions, tags, translator.getLimit(), imageRequest.cached, imageRequest.cropped, imageRequest.resized, this.useInternalOcr, this.recognitionConfig, this.analyticsFallback));
    }

    public final void onError(int clientId, ImageRequest3 imageRequest, Throwable th) {
        // A failure with no mimeType counts as a failed recognition: it is logged through
        // logRecognition with no request id and reported as ocr_recognize_error with the request
        // flags attached. Failures that carry a mimeType skip both steps and only reach the
        // listeners.
        if (imageRequest.mimeType == null) {
            logRecognition(clientId, true, imageRequest, null);
            String details = "lang: " + imageRequest.path + ", angle: " + imageRequest.sequence + ", offline: " + imageRequest.flipped + ", realtime: " + imageRequest.grayscale + ", eraseText: " + imageRequest.cached + ", autoRotate: " + imageRequest.cropped + ", detectLang: " + imageRequest.resized;
            Exception error = new Exception(details, th);
            ((ContributionEventReporter) this.analytics).logger.reportError("ocr_recognize_error", error);
        }
        // getItems must return an ArrayList. Listeners are called in registration order, over the
        // size read before the loop starts.
        ArrayList list = (ArrayList) getItems();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object listener = list.get(index);
            index++;
            ((OcrListener) listener).onError(clientId, imageRequest, th);
        }
    }

    public final void onResult(int clientId, ImageRequest3 imageRequest, OcrData ocrData) {
        // A timestamp equal to the previous one means a second answer for the same request.
        // Otherwise this is the first answer, and offlineTimer starts timing the gap.
        if (this.lastSeq == imageRequest.timestamp) {
            if (imageRequest.mimeType != null) {
                long elapsed = this.offlineTimer.elapsed(TimeUnit.MILLISECONDS);
                if (!imageRequest.flipped) {
                    // The gap is positive when the second answer is flipped and negative when it
                    // is not. For example, a 300 ms gap before an unflipped answer is sent as
                    // -300.
                    elapsed *= -1;
                }
                String reason = imageRequest.mimeType;
                TranslateAnalytics metrics = ((ContributionEventReporter) this.analytics).session;
                ArrayMap params = Analytics.newParams(metrics, 0);
                params.put("ucid", metrics.ucidProvider.getUcid());
                params.put("sid", TranslateApp.sessionId);
                params.put("online_b4_offline_diff_ms", elapsed);
                params.put("reason", reason);
                AppMetricaReporter.initializeOnce();
                AppMetrica.reportEvent("ocr_co_recognition_diff", params);
            }
        } else {
            this.offlineTimer.restart();
        }
        // Listeners hear the first result for a timestamp. A repeat reaches them only when the
        // earlier result was flipped and this one is not; every other repeat is dropped.
        if (this.lastSeq != imageRequest.timestamp || (!this.lastOffline && !imageRequest.flipped)) {
            List list = ocrData == null ? null : ocrData.blocks;
            // Null data or an empty block list is logged as a failed recognition.
            boolean z = list == null || list.isEmpty();
            ArrayList listeners = (ArrayList) getItems();
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((OcrListener) listener).onResult(clientId, imageRequest, ocrData);
            }
            logRecognition(clientId, z, imageRequest, ocrData == null ? null : ocrData.requestId);
        }
        // Updated after dispatch, so the next call compares against this result.
        this.lastSeq = imageRequest.timestamp;
        this.lastOffline = !imageRequest.flipped;
    }

    public final void logRecognition(int clientId, boolean failed, ImageRequest3 imageRequest, String requestId) {
        // Returns early unless a run is being timed, so each startRecognition yields at most one
        // event.
        if (!this.durationTimer.isRunning()) {
            return;
        }
        // The timer stops before clientId is checked, so the early return for an unknown id still
        // ends the run, without an event.
        this.durationTimer.stop();
        long elapsed = this.durationTimer.elapsed(TimeUnit.SECONDS);
        long timeSpent = this.durationTimer.elapsed(TimeUnit.MILLISECONDS);
        int rotationAngle = imageRequest.sequence;
        boolean offline = imageRequest.flipped;
        boolean autoRotated = imageRequest.cropped;
        String imagePath = imageRequest.name;
        ContributionEventReporter reporter = (ContributionEventReporter) this.analytics;
        String recognitionSource;
        // Screen-translate requests skip the clientId mapping entirely.
        if (imageRequest.compressed) {
            recognitionSource = "screen_translate";
        } else {
            switch (clientId) {
                case 1:
                case 2:
                    recognitionSource = "translation";
                    break;
                case 3:
                    recognitionSource = "dialog";
                    break;
                case 4:
                case 5:
                    recognitionSource = "ocr";
                    break;
                case 6:
                case 7:
                    recognitionSource = "photo";
                    break;
                case 8:
                case 9:
                case 10:
                    recognitionSource = "realtime";
                    break;
                case 11:
                case 14:
                    recognitionSource = "realtime_word";
                    break;
                case 12:
                    recognitionSource = "history";
                    break;
                case 13:
                    recognitionSource = "collection";
                    break;
                case 15:
                    recognitionSource = "realtime_lite";
                    break;
                case 16:
                    recognitionSource = "doc_scanner";
                    break;
                case 18:
                case 19:
                    recognitionSource = "quick_tr";
                    break;
                case 20:
                case 21:
                    recognitionSource = "card_learn";
                    break;
                case 22:
                    recognitionSource = "homonym";
                    break;
                case 23:
                    recognitionSource = "translation_src_edit";
                    break;
                default:
                    // Unknown ids, such as 0, 17 or anything above 23, are reported and produce no
                    // event.
                    ErrorReporter.report("Invalid clientId!");
                    return;
            }
            // Only realtime and realtime_word keep their mapped name. Every other id is relabelled
            // by image source: a non-blank name gives gallery, and a null or blank name gives
            // camera, so clientId 12 with name "" logs camera.
            if (!recognitionSource.equals("realtime") && !recognitionSource.equals("realtime_word")) {
                recognitionSource = imagePath != null && !StringsKt.isBlank(imagePath) ? "gallery" : "camera";
            }
        }
        // direction is read from the current translation state at logging time, not from the
        // request.
        String direction = ((ViewHolderFactory2) reporter.translationState.get()).getCurrent().getDirection();
        TranslateAnalytics metrics = reporter.session;
        Integer angle = rotationAngle;
        ArrayMap params = Analytics.newParams(metrics, 0);
        params.put("ucid", metrics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", recognitionSource);
        params.put("time_ms", timeSpent);
        params.put("direction", direction);
        params.put("failed", failed ? "1" : "0");
        params.put("offline", offline ? "1" : "0");
        if (imagePath != null) {
            params.put("src_path", imagePath);
        }
        if (requestId != null) {
            params.put("request_id", requestId);
        }
        params.put("rotation_angle", angle);
        // rotation is auto when the request is cropped and manual otherwise. The whole map is sent
        // as ocr_recognize.
        Analytics.putAndReport(params, "rotation", autoRotated ? "auto" : "manual", "ocr_recognize", params);
    }

    public final void startRecognition(final int clientId, final ImageRequest3 imageRequest) {
        CancellableTask cancellableTask = this.ocrTask;
        if (cancellableTask != null) {
            cancellableTask.cancel();
            this.ocrTask = null;
        }
        CancellableTask cancellableTask2 = this.retryTask;
        if (cancellableTask2 != null) {
            cancellableTask2.cancel();
            this.retryTask = null;
        }
        CancellableTask cancellableTask3 = this.fallbackTask;
        if (cancellableTask3 != null) {
            cancellableTask3.cancel();
            this.fallbackTask = null;
        }
        // A null token removes every queued callback and message, so nothing queued for the
        // previous run is delivered after the restart.
        this.mainHandler.removeCallbacksAndMessages((Object) null);
        // Timing starts before the task is built, so logRecognition measures the whole run.
        this.durationTimer.start();
        CancellableTask cancellableTask4 = this.ocrTask;
        if (cancellableTask4 != null) {
            cancellableTask4.cancel();
            this.ocrTask = null;
        }
        CancellableTask cancellableTask5 = CancellableTask.fromCallable(new RotateOrParseTask(imageRequest, this.imageProvider));
        // The two RecognitionCallback instances differ only by their byte: 0 is set as the success
        // callback and 1 as the error callback.
        cancellableTask5.setCallback(new RecognitionCallback(this, clientId, imageRequest, (byte) 0));
        cancellableTask5.setErrorCallback(new RecognitionCallback(this, clientId, imageRequest, (byte) 1));
        cancellableTask5.start();
        this.ocrTask = cancellableTask5;
        // Resets result tracking so the first answer of this run is treated as a new request.
        this.lastSeq = -1L;
        this.lastOffline = false;
    }
}
