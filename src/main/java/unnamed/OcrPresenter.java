/*
 * Presents OCR results and errors and takes part in the OCR session as a registered callback. The
 * constructor starts two lifecycle-scoped flow collections, registers with ocrState and builds an
 * ImageSaveWorker. applyResult pushes a translated result into the result view and, for fresh
 * results only, reports timing analytics. handleError reports the failure and asks the view to
 * retry. showCachedResult replays an entry from pendingResults through applyResult. destroy must
 * be the last call: it clears the cache, cancels work and unregisters from both registries.
 */
package unnamed;

import androidx.lifecycle.FlowExtKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.collection.ArrayMap;
import ru.yandex.mt.core.Destroyable;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleKt;
import android.graphics.Bitmap;

import io.appmetrica.analytics.AppMetrica;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.yandex.mt.translate.ocr.OcrShareImageBroadcastReceiver;
import unnamed.ocrflow.MappedFlow;
import ru.yandex.translate.core.TranslateApp;
import androidx.lifecycle.Lifecycle;

public final class OcrPresenter implements SessionCallback, Destroyable {
    /**
     * Last OCR outcome: set by handleError and reset to 0 by applyResult.
     */
    public int errorCode;
    /**
     * Optional running task; destroy cancels it and drops the reference.
     */
    public CancellableTask resultCache;
    public boolean busy;
    /**
     * Maps CacheKey3(direction, index) to a TranslateResult, which showCachedResult reads. destroy
     * empties it.
     */
    public final ArrayMap pendingResults = new ArrayMap(0);
    public final AnalyticsHolder imageLoader;
    public final OcrPresenter2 resultView;
    public final TimerControl timer;
    public final DirectionStore recognitionCache;
    public final OfflineProvider view;
    public final RequestController ocrState;
    public final Object sessionManager;
    public final OcrInteractor ocrInteractor;
    public final ImageSaveWorker imageSaver;

    public OcrPresenter(OcrPresenter2 resultView, Lifecycle lifecycle, AnalyticsHolder imageLoader, TimerControl timer, Object dataAdapter, DirectionStore recognitionCache, RequestController ocrState, OcrInteractor interactor, OfflineProvider view, ModelHolder3 modelHolder, Object sessionManager) {
        this.imageLoader = imageLoader;
        this.resultView = resultView;
        this.timer = timer;
        this.recognitionCache = recognitionCache;
        this.view = view;
        this.ocrState = ocrState;
        this.sessionManager = sessionManager;
        this.ocrInteractor = interactor;
        // flowWithLifecycle collects only while the lifecycle is at least STARTED.
        // distinctUntilChanged drops consecutive equal states, so each state change reaches the
        // handler once.
        Flow called = FlowKt.distinctUntilChanged(FlowExtKt.flowWithLifecycle(interactor.state, lifecycle, Lifecycle.State.STARTED));
        MappedFlow layoutType = new MappedFlow(called, (byte) 15);
        OcrSaveStatusMessages stateLoader = new OcrSaveStatusMessages(dataAdapter, interactor, null);
        // Launched in the lifecycle's coroutine scope, so collection is cancelled when the
        // lifecycle is destroyed.
        FlowKt.launchIn(FlowKt.onEach(layoutType, stateLoader), LifecycleKt.getCoroutineScope(lifecycle));
        // Shared flow of package names from the share-image receiver; each one is forwarded to the
        // interactor's handleShareReceiverPackageName.
        MutableSharedFlow packageNames = OcrShareImageBroadcastReceiver.logger;
        CallableReferenceAdapter packageHandler = new CallableReferenceAdapter(2, interactor, OcrInteractor.class, "handleShareReceiverPackageName",
                "handleShareReceiverPackageName(Ljava/lang/String;)V", 4, (byte) 7);
        FlowKt.launchIn(FlowKt.onEach(packageNames, packageHandler), LifecycleKt.getCoroutineScope(lifecycle));
        // Registers this presenter with ocrState as a callback; destroy removes it again.
        ocrState.addItem(this);
        // The worker watches modelHolder.state and calls resultView.clearIfChanged with its
        // updates.
        this.imageSaver = new ImageSaveWorker(lifecycle, modelHolder.state, resultView::clearIfChanged);
    }

    @Override
    public final void destroy() {
        // Cached results and the pending task are dropped first, so nothing stale can be shown
        // while teardown runs.
        this.pendingResults.clear();
        CancellableTask task = this.resultCache;
        if (task != null) {
            task.cancel();
            this.resultCache = null;
        }

        this.busy = false;
        RequestController ocrState = this.ocrState;
        // Outstanding requests are cancelled before this presenter unregisters from ocrState.
        ocrState.cancelAll();
        OfflineProvider view = this.view;
        // The view must be an OfflinePackagePresenter and, below, an ItemRegistryBase; any other
        // implementation makes these casts throw ClassCastException.
        OfflinePackagePresenter updater = (OfflinePackagePresenter) view;
        updater.requestPackageUpdate(1);
        updater.requestPackageUpdate(5);
        ((ItemRegistryBase) view).removeItem(this);
        ocrState.removeItem(this);
    }

    /**
     * Records the error and reports it with the current direction. An unknown code is passed to
     * ErrorReporter.unexpectedValue and returns early, after errorCode and busy have already been
     * updated but with nothing reported and no retry.
     */
    public final void handleError(int code, Throwable error) {
        this.errorCode = code;
        this.busy = false;
        ActionParams direction = this.recognitionCache.currentDirection();
        String type;
        switch (code) {
            case 0:
                type = "OK";
                break;
            case 1:
                type = "LOAD";
                break;
            case 2:
                type = "FORMAT";
                break;
            case 3:
                type = "NETWORK";
                break;
            case 4:
                type = "RECOGNIZE";
                break;
            case 5:
                type = "TRANSLATE";
                break;
            case 6:
                type = "OFFLINE_DEPRECATED";
                break;
            case 7:
                type = "OFFLINE_NOT_AVAILABLE";
                break;
            case 8:
                type = "OFFLINE_NOT_INSTALLED";
                break;
            case 9:
                type = "RECOGNIZE_EMPTY_RESULT";
                break;
            default:
                ErrorReporter.unexpectedValue("Unknown OcrError!");
                return;
        }

        // Example: code 3 yields a message ending in "type: NETWORK", with the original throwable
        // kept as the cause.
        Exception exception = new Exception("dir: " + direction + ", type: " + type, error);
        // Called before reporting so the AppMetrica reporter is set up before the first event.
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportError("ocr_error", exception);
        OcrPresenter2 resultView = this.resultView;
        // The view gets the same code for its retry UI, and the failed attempt is saved to history
        // with false.
        resultView.view.retryOcr(code);
        resultView.saveToHistory(false);
    }

    /**
     * Looks up a result for the current direction and the given index. A hit is applied with
     * cached = true, so no timing event is sent. A miss returns false and changes nothing.
     */
    public final boolean showCachedResult(int index) {
        CacheKey3 key3 = new CacheKey3(this.recognitionCache.currentDirection(), index);
        TranslateResult cachedResult = (TranslateResult) this.pendingResults.get(key3);
        if (cachedResult == null) {
            return false;
        } else {
            this.applyResult(cachedResult, true);
            return true;
        }
    }

    /**
     * Applies a result, shows it and saves it to history with true. Only when cached is false are
     * timings reported and the preparation stopwatch reset.
     */
    public final void applyResult(TranslateResult result, boolean cached) {
        this.errorCode = 0;
        this.busy = false;
        OcrPresenter2 resultView = this.resultView;
        Stopwatch timer = resultView.pendingTasks;
        Stopwatch requestTimer = resultView.secondaryTasks;
        // This stopwatch runs from here until the result has been shown. Its elapsed time is added
        // to the result's rendering base time.
        requestTimer.start();
        OcrPresenter controller = resultView.controller;
        controller.timer.setActive(true);
        ActionParams newDir = result.direction;
        ImageSaveWorker imageSaver = controller.imageSaver;
        // The worker is unsubscribed while source and target languages are updated from the
        // result's direction, then subscribed again. The language changes made here therefore
        // happen while it is not listening.
        imageSaver.cancelSubscription();
        DirectionStore cache = controller.recognitionCache;
        LanguageCode srcMode = newDir.source;
        cache.languages.setSource(srcMode);
        LanguageCode dstMode = newDir.target;
        cache.languages.setTarget(dstMode);
        cache.directionListener.onDirectionChanged(newDir);
        imageSaver.subscribeLangChanges();
        resultView.applyTextChanges();
        resultView.view.setImageOrientation(result.orientation);
        resultView.switchMode("auto", false);
        resultView.view.showOcrResult(result.direction, result.image, result.scale, result.sourceBlocks, result.targetBlocks, result.sourceText, result.targetText);
        resultView.saveToHistory(true);
        requestTimer.stop();
        EngineState state = resultView.imageProvider.create();
        // A null engine state falls back to slot 6, which the switch below names UNDEFINED.
        int slot = state != null ? state.mode : 6;

        if (!cached) {
            boolean isOffline = result.offline;
            ActionParams engine = result.direction;
            TimeUnit measureUnit = TimeUnit.MILLISECONDS;
            // Preparation time comes from the view's pendingTasks stopwatch; all durations are
            // taken in milliseconds.
            long performance = timer.elapsed(measureUnit);
            long recognitionTime = result.recognitionTimeMillis;
            long translationTime = result.translationTimeMillis;
            long renderingBase = result.renderingBaseMillis;
            long viewSize = requestTimer.elapsed(measureUnit);
            TranslateAnalytics parameters = controller.imageLoader.analytics;
            String orient = engine.getDirection();
            String typeName;
            // Maps the slot to a mode name that is lowercased for the event, e.g. slot 4 gives
            // "gallery".
            switch (slot) {
                case 1:
                    typeName = "REALTIME_WORD";
                    break;
                case 2:
                    typeName = "REALTIME";
                    break;
                case 3:
                    typeName = "CAMERA";
                    break;
                case 4:
                    typeName = "GALLERY";
                    break;
                case 5:
                    typeName = "SCREEN_TRANSLATE";
                    break;
                case 6:
                    typeName = "UNDEFINED";
                    break;
                default:
                    throw null;
            }

            String type = typeName.toLowerCase(Locale.ROOT);
            // Example: a rendering base of 120 ms plus 30 ms spent showing the result reports 150
            // ms.
            long renderingTime = renderingBase + viewSize;
            ArrayMap params = new ArrayMap(0);
            params.put("ucid", parameters.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            params.put("dir", orient);
            params.put("type", type);
            // The offline flag is sent as the string "1" or "0".
            params.put("offline", isOffline ? "1" : "0");
            params.put("preparation_time_millis", performance);
            params.put("recognition_time_millis", recognitionTime);
            params.put("translation_time_millis", translationTime);
            params.put("rendering_time_millis", renderingTime);
            AppMetricaReporter.initializeOnce();
            AppMetrica.reportEvent("ocr_results_timings", params);
            // The preparation stopwatch is reset under its own lock, so the next request measures
            // from zero.
            synchronized (timer) {
                timer.running = false;
                timer.accumulated = 0L;
                timer.startTime = 0L;
            }
        }
    }

    /**
     * Row and range callbacks from the session are deliberately no-ops for this presenter.
     */
    @Override
    public final void onRowBound(ActionParams direction, int value) {
    }

    @Override
    public final void onRowRemoved(ActionParams direction, int value) {
    }

    @Override
    public final void onRangeChanged(int state, ActionParams direction, int value) {
    }

    @Override
    public final void onRangeRemoved(int state, ActionParams direction, int value) {
    }

    @Override
    public final void onRowUnbound(ActionParams direction, int value) {
    }

    /**
     * On session clear, the presenter leaves the view's registry and calls recognize(false) on the
     * result view.
     */
    @Override
    public final void onCleared() {
        ((ItemRegistryBase) this.view).removeItem(this);
        this.resultView.recognize(false);
    }

    public final void saveImage(Bitmap bitmap, boolean isSourceMode) {
        OcrInteractor interactor = this.ocrInteractor;
        // Marks the save as PENDING only if no status is set yet; an existing status is left as it
        // is.
        interactor.state.compareAndSet(null, SaveStatus.PENDING);
        // The name is built from "source" or "translation" depending on which image is being
        // saved.
        String type = OcrInteractor.formatName(isSourceMode ? "source" : "translation");
        // Runs the save coroutine in the interactor owner's lifecycle scope, so it is cancelled
        // with that lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(interactor.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OcrTaskCoroutine((byte) 3, null, interactor, bitmap, type, isSourceMode));
    }
}
