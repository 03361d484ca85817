/*
 * Runs a realtime camera OCR and translation session. processFrame throttles camera frames and
 * passes each accepted one to the OCR engine under the engine-state lock. Recognition, translation
 * and error callbacks are filtered by client id, and they decide what the currently selected one
 * of two result views shows. A shared state code gates frame intake, and changes to 1 or 2 stop or
 * start capturing on every registered RealtimeOcrPresenter. Follow-up detection and translation
 * run as CancellableTasks kept in fields, and logging and teardown are posted to a Handler;
 * resetSession and resetCounters clear buffers, the held frame and flags between rounds.
 */
package unnamed;

import ru.yandex.translate.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.ByWordsResultViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl;
import ru.yandex.translate.ui.activities.MainActivity;

public final class OcrSessionPresenter
    extends ItemRegistryBase
    implements TrackerSession, TextActionHandler, NetworkStateListener, Refreshable, TranslationCallback, Observer2, ComposedCallback
{
    public final SessionCallbacks callbacks;
    public final OcrEngineState ocrState;
    public final AllTextResultView placeholderView;
    public final ActionParamsProvider sessionProvider;
    public final TranslationService translator;
    public final OcrRecognitionSession networkMonitor;
    public final OfflineProvider langDetector;
    public final ScreenHolder onlineChecker;
    public final MediaCodecHelper eventLogger;
    public final OcrStatsReporter statsReporter;
    public final ZoomController zoomController;
    public final ResultPresenter resultPresenter;
    public final OcrSessionConfig config;
    public final OcrErrorTracker errorReporter;
    public final AppServices dataStore;
    public final PerfTracker perfTracker;
    public final boolean isLoggingEnabled;
    /**
     * Two-element list fixed in the constructor: index 0 is placeholderView and index 1 is
     * wordsResultView; resultIndex selects between them.
     */
    public final List resultViews;
    public final ActionParamsProvider sessionSource;
    public final ByWordsResultView wordsResultView;
    public final TrackerDebugView responder;
    public final OcrSettings settings;
    public final ErrorStateViewController dialogHost;
    public final TrackerPreviewHolder cameraInfo;
    public final TrackerPreviewHolder cameraInfo2;
    public final RealtimeOcrView viewHost;
    /**
     * Cleared together by resetCounters, each under its own lock; the fast buffer holds 5 entries
     * and the other two take their sizes from config.
     */
    public final RingBuffer throttleFast;
    public final RingBuffer throttleSlow;
    public final RingBuffer throttleTrack;
    /**
     * Jobs from postOnHandler are queued here; resetSession and destroy drop everything still
     * queued.
     */
    public final Handler handler;
    public final Stopwatch timer;
    /**
     * Restarted on every frame processFrame accepts; any frame arriving within 1000 ms of that
     * restart is dropped.
     */
    public final Stopwatch throttleTimer;
    /**
     * While running, it makes processFrame also drop frames within 80 ms of its start.
     */
    public final Stopwatch shortTimer;
    public final TranslationBottomDialog progressDialog;

    public final AtomicInteger pendingCount;
    /**
     * Starts at 1. Frames are processed only in state 1, and requestTranslation sets 3; setState
     * handles every change.
     */
    public final AtomicInteger stateCode;
    public final DialogBridge dialogBridge;
    /*
     * Read only by ErrorStateViewController's action button. Nothing in the tree builds this
     * presenter (OcrEngineProvider, in ComponentGraph, fails on unknown inputs) and nothing assigns
     * these: declared only, with the members that button calls.
     */
    public FaultSignal faultSignal;
    public EventRouter eventRouter;

    public interface FaultSignal {
        void send();
    }

    public interface EventRouter {
        void dispatch(int group, int event, String text, ActionParams params);
    }
    /**
     * Either 1 or 2. getClientId maps it to 10 or 11, and switchMode maps it to result view index
     * 0 or 1.
     */
    public int mode;
    /**
     * Defaults to 0, which selects the placeholder view; getCurrentResultView bounds-checks it.
     */
    public volatile int resultIndex;

    /**
     * The last frame the engine accepted. It stays retained until resetSession or the next
     * accepted frame releases it.
     */
    public Helper frame;

    /**
     * Volatile so that writes made from callbacks on other threads are visible to readers without
     * locking.
     */
    public volatile boolean isActive;
    public volatile boolean isPending;
    public volatile boolean isFastMode;
    public volatile boolean isFinished;

    /**
     * Placeholder render job stored by onOcrResult and cleared by resetSession; it is only stored
     * here, not run.
     */
    public volatile Function0 pendingFrame;

    public final FrameStats queueA;
    public final FrameStats queueB;

    /**
     * onTranslateResult cancels detectTask and translateTask before starting a new detection, and
     * each start site refuses to replace a task that is still set.
     */
    public CancellableTask detectTask;
    public CancellableTask translateTask;
    public CancellableTask secondaryTask;

    /**
     * Set when a lang_detect request fails; onError returns right after, so such failures leave
     * state and results untouched.
     */
    public boolean langDetected;
    public OcrData lastResult;
    /**
     * While null, hideResults refocuses the items and onOcrResult may queue a placeholder render.
     */
    public ArrayList sessionResults;

    /**
     * Stores collaborators and sets the starting state: stateCode 1, mode 1, isActive true and
     * unstarted stopwatches. sessionSource aliases sessionProvider, and cameraInfo2 aliases
     * cameraInfo.
     */
    public OcrSessionPresenter(SessionCallbacks callbacks, OcrEngineState ocrState, boolean isLoggingEnabled, ActionParamsProvider sessionProvider, TranslationService translator, OcrRecognitionSession networkMonitor, AllTextResultView placeholderView, ByWordsResultView wordsResultView, TrackerDebugView responder, TrackerPreviewHolder cameraInfo, RealtimeOcrView viewHost, ErrorStateViewController dialogHost, OcrSettings settings, OfflineProvider langDetector, TranslationBottomDialog progressDialog, DialogBridge dialogBridge, ScreenHolder onlineChecker, MediaCodecHelper eventLogger, OcrStatsReporter statsReporter, SessionExtras extra, ZoomController zoomController, ResultPresenter resultPresenter, OcrSessionConfig config, OcrErrorTracker errorReporter, AppServices dataStore)
    {
        this.ocrState = ocrState;
        // This order fixes the index mapping used by switchMode and getCurrentResultView.
        this.resultViews = CollectionsKt.listOf(new ScanResultView[] { placeholderView, wordsResultView });
        this.cameraInfo = cameraInfo;
        this.config = config;
        this.pendingCount = new AtomicInteger();
        this.throttleFast = new RingBuffer(5);
        this.throttleSlow = new RingBuffer(config.slowBufferSize);
        this.throttleTrack = new RingBuffer(config.trackBufferSize);
        this.isActive = true;
        this.handler = HandlerFactory.create();
        this.timer = new Stopwatch(0);
        this.throttleTimer = new Stopwatch(0);
        this.shortTimer = new Stopwatch(0);
        this.callbacks = callbacks;
        this.placeholderView = placeholderView;
        this.sessionProvider = sessionProvider;
        this.translator = translator;
        this.networkMonitor = networkMonitor;
        this.langDetector = langDetector;
        this.onlineChecker = onlineChecker;
        this.eventLogger = eventLogger;
        this.statsReporter = statsReporter;
        this.zoomController = zoomController;
        this.resultPresenter = resultPresenter;
        this.errorReporter = errorReporter;
        this.dataStore = dataStore;
        this.stateCode = new AtomicInteger(1);
        this.perfTracker = new PerfTracker();
        this.isLoggingEnabled = isLoggingEnabled;
        this.sessionSource = sessionProvider;
        this.wordsResultView = wordsResultView;
        this.responder = responder;
        this.cameraInfo2 = cameraInfo;
        this.viewHost = viewHost;
        this.dialogHost = dialogHost;
        this.settings = settings;
        this.progressDialog = progressDialog;
        this.dialogBridge = dialogBridge;
        this.queueA = new FrameStats();
        this.queueB = new FrameStats();
        this.mode = 1;
    }

    /**
     * Drops both stored results and empties both views' data, refocusing each item in between.
     */
    public final void clearResults()
    {
        this.sessionResults = null;
        this.placeholderView.setResultData(null);
        this.lastResult = null;

        for (RealtimeOcrPresenter presenter : (ArrayList<RealtimeOcrPresenter>) getItems()) {
            presenter.showFocusOnText();
        }

        this.wordsResultView.setResultData(null);
    }

    /**
     * Throws rather than returning null, so callers may use the result directly; with two views
     * only indexes 0 and 1 pass.
     */
    public final ScanResultView getCurrentResultView()
    {
        int size = ((Collection) this.resultViews).size();
        int index = this.resultIndex;
        if (index >= 0 && index < size) {
            return (ScanResultView) this.resultViews.get(this.resultIndex);
        }

        throw new ArrayIndexOutOfBoundsException(CommonHelpers.concatIntBetween(this.resultIndex, "Result view with index ", " is not present"));
    }

    /**
     * Shows the no-connection snackbar only while the progress dialog is open and has both a retry
     * action and a snackbar helper; otherwise it does nothing, unlike showNetworkDialog, which
     * falls back to dialogHost.
     */
    @Override
    public final void refresh()
    {
        TranslationBottomDialog progressDialog = this.progressDialog;
        if (progressDialog.isShowing()) {
            DialogAction retry = progressDialog.retryAction;
            if (retry != null) {
                TooltipController snackbarHelper = progressDialog.snackbarHelper;
                if (snackbarHelper != null) {
                    snackbarHelper.showStringResAt(R.string.ar_strings_network_no_connection_title, R.string.ar_strings_network_no_connection_summary, retry, null);
                }
            }
        }
    }

    public final CropView getCurrentOcrView()
    {
        ScanResultView currentResultView = getCurrentResultView();
        CropView cropView;
        if (currentResultView instanceof CropView) {
            cropView = (CropView) currentResultView;
        } else {
            cropView = null;
        }

        return cropView;
    }

    public final int getDisplayRotation()
    {
        TrackerPreviewHolder cameraInfo = this.cameraInfo;
        // Example: sensor orientation 90 and device orientation 0 give 270 before normalizeAngle;
        // sensor 270 and device 90 give 360.
        return InteropUtils.normalizeAngle((180 + cameraInfo.getSensorOrientation()) - cameraInfo.getDeviceOrientation());
    }

    /**
     * Callbacks compare incoming client ids with this value, so results for requests sent under
     * the other mode are ignored. An unknown mode is reported and yields 0.
     */
    public final int getClientId()
    {
        int sourceType = mode;
        int clientId;
        if (sourceType != 1) {
            if (sourceType != 2) {
                ErrorReporter.report("Can not convert mode to clientId!");
                clientId = 0;
            } else {
                clientId = 11;
            }
        } else {
            clientId = 10;
        }

        return clientId;
    }

    /**
     * Sets state 1 first, which stops capturing on each item. Each item's error view then shows
     * the OCR error text with a retry button wired to that view's onRetryClick; items without an
     * error view are skipped. Results are cleared last.
     */
    public final void showErrorState()
    {
        setState(1);
        for (RealtimeOcrPresenter presenter : (ArrayList<RealtimeOcrPresenter>) getItems()) {
            presenter.getClass();
            RealtimeOcrView realtimeOcrView = presenter.view;
            RealtimeOcrErrorView errorView = realtimeOcrView.getErrorView();
            if (errorView != null) {
                errorView.setSummary(R.string.ar_strings_ocr_error);
                Runnable retryListener = realtimeOcrView::onRetryClick;
                RealtimeOcrErrorViewImpl errorViewImpl = (RealtimeOcrErrorViewImpl) errorView;
                errorViewImpl.showAction(R.string.ar_strings_retry, retryListener);
                errorViewImpl.setShown(true);
            }
        }

        clearResults();
    }

    /**
     * Before marking the session finished, refocuses the items when no session results exist and
     * removes the placeholders when the placeholder view is current.
     */
    public final void hideResults()
    {
        if (this.sessionResults == null) {
            for (RealtimeOcrPresenter presenter : (ArrayList<RealtimeOcrPresenter>) getItems()) {
                presenter.showFocusOnText();
            }
        }

        if (getCurrentResultView() == this.placeholderView) {
            this.placeholderView.setPlaceholders(null);
        }

        this.isFinished = true;
    }

    /**
     * Hands the text and the direction from actionParams to MainActivity as a plain-text intent,
     * started from the router's context.
     */
    @Override
    public final void openInTranslateApp(String text, ActionParams actionParams)
    {
        Context context = this.viewHost.getRouter().context;
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(0x4000000);
        intent.addFlags(0x20000000);
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setAction("ru.yandex.translate.TR_OCR");
        intent.setType("text/plain");
        intent.putExtra("intent_dir", actionParams.getDirection());
        context.startActivity(intent);
    }

    /**
     * Wraps the task in a MainThreadTask and queues it, so it runs later on the handler's thread
     * rather than inline.
     */
    public final void postOnHandler(Function0 task)
    {
        MainThreadTask job;
        job = new MainThreadTask(task, (byte)8);
        this.handler.post(job);
    }

    /**
     * Returns false only for an offline request whose package status for these params is not 1, 6
     * or 7; in that case nothing is sent and the state stays. Otherwise it sets state 3 and sends
     * an html batch request under the current client id.
     */
    public final boolean requestTranslation(ArrayList regions, boolean allowOffline)
    {
        ActionParams actionParams = this.sessionProvider.get();
        if (allowOffline) {
            int status = ((OfflinePackagePresenter)this.langDetector).getPackageStatus(actionParams, 5);
            if (status != 1 && status != 6 && status != 7) {
                return false;
            }
        }

        setState(3);

        String from = actionParams.source.code;
        String text = actionParams.getTargetCode();
        BatchTranslateRequest translateArgs;
        translateArgs = new BatchTranslateRequest(from, text, regions, "html", null, 0, null, allowOffline);
        int clientId = getClientId();
        this.translator.translate(translateArgs, clientId);
        return true;
    }

    public final void resetSession()
    {
        OcrEngineState ocr = this.ocrState;
        ocr.reset();
        // Queued posts are dropped before the teardown is posted, so the teardown itself survives
        // while anything queued earlier, such as state logs, is discarded.
        this.handler.removeCallbacksAndMessages(null);

        OcrSessionTeardown task = new OcrSessionTeardown(this);
        postOnHandler(task);

        resetCounters();
        getCurrentResultView().resetState();
        Helper frame = this.frame;

        // Releases the held frame only if it is not already released, and then forgets it either
        // way.
        if (frame != null && !frame.released) {
            frame.release();
        }

        this.frame = null;
        this.isFastMode = false;
        this.pendingFrame = null;
        this.isFinished = false;
    }

    public final void resetCounters()
    {
        // Each buffer is cleared under its own monitor, so code locking the same buffer never sees
        // count and start half reset.
        RingBuffer throttleSlow = this.throttleSlow;
        synchronized (throttleSlow) {
            throttleSlow.count = 0;
            throttleSlow.start = 0;
        }
        RingBuffer throttleFast = this.throttleFast;
        synchronized (throttleFast) {
            throttleFast.count = 0;
            throttleFast.start = 0;
        }
        RingBuffer throttleTrack = this.throttleTrack;
        synchronized (throttleTrack) {
            throttleTrack.count = 0;
            throttleTrack.start = 0;
        }
        this.pendingCount.set(0);
        this.isPending = false;
    }

    /**
     * Does nothing when the request carries no report; onlyValidate is passed to the result
     * presenter unchanged.
     */
    public final void reportResult(ImageRequest3 request, boolean onlyValidate)
    {
        OcrReport result = request.result;
        if (result != null) {
            ActionParams sessionParams = this.sessionProvider.get();
            boolean isOnline = ((ReadinessChecker) this.onlineChecker).isReady();
            this.resultPresenter.showResult(result, sessionParams, isOnline, onlyValidate);
        }
    }

    /**
     * When the current view is not a CropView, the flag reaches no view and only the log (if
     * enabled) records the change.
     */
    public final void setOnlineMode(boolean isOnline)
    {
        CropView ocrView = getCurrentOcrView();
        if (ocrView != null) {
            ocrView.setOnlineAllowed(isOnline);
        }

        if (isLoggingEnabled) {
            String mode;
            if (isOnline) {
                mode = "ONLINE";
            } else {
                mode = "OFFLINE";
            }

            SessionTypeUpdate log = new SessionTypeUpdate(this, mode);
            postOnHandler(log);
        }
    }

    /**
     * Filters the frame through the gates, then runs the engine synchronously on it. On success
     * the frame becomes the held frame of the engine's session presenter; on failure that session
     * is reset.
     */
    public final void processFrame(Helper frame, TrackingHint ocrResult) {
        int state = ocrState.state.get();
        Stopwatch shortTimer = this.shortTimer;
        TimeUnit mode = TimeUnit.MILLISECONDS;
        Stopwatch throttleTimer = this.throttleTimer;

        // Drops the frame unless the state is 1, the engine is not mid-frame (it is set to 4
        // below) and neither throttle window is open. Example: a frame 600 ms after the last
        // accepted one fails the 1000 ms gate.
        if (
                stateCode.get() != 1
                || state == 4
                || (throttleTimer.isRunning() && throttleTimer.elapsed(mode) <= 1000L)
                || (shortTimer.isRunning() && shortTimer.elapsed(mode) <= 80L)
        ) {
            return;
        }

        // Restarted before processing, so even a frame the engine rejects opens a new 1000 ms
        // window.
        this.throttleTimer.restart();

        ScanResultView currentResultView = getCurrentResultView();
        int width = currentResultView.getWidth();
        int height = currentResultView.getHeight();

        OcrEngineState state2 = this.ocrState;
        int rotation = getDisplayRotation();

        // Holding the engine-state lock keeps the move from 4 to 2 or 1 and the swap of the held
        // frame together for any other code using the same lock.
        synchronized (state2) {
            boolean withHint = false;
            // Balanced by the release at the end of this block; the stored reference takes its own
            // retain below.
            frame.retain();
            state2.setState(4);

            boolean result;
            // A tracking hint selects the hinted entry point, and the session then records
            // isFastMode as true.
            if (ocrResult != null) {
                result = state2.engine.processFrameWithHint(frame, width, height, width, height, rotation, ocrResult);
                withHint = true;
            } else {
                result = state2.engine.processFrame(frame, width, height, width, height, rotation);
            }

            if (result) {
                state2.setState(2);
                OcrSessionPresenter sessionPresenter = state2.session;
                if (sessionPresenter != null) {
                    // Stops the per-frame timing and clears the throttle counters, so the new held
                    // frame starts from empty buffers.
                    sessionPresenter.perfTracker.stop(sessionPresenter.perfTracker.frameMetric);
                    sessionPresenter.resetCounters();
                    sessionPresenter.isFastMode = withHint;
                    sessionPresenter.isFinished = false;

                    Helper oldFrame = sessionPresenter.frame;

                    if (oldFrame != null && !oldFrame.released) {
                        oldFrame.release();
                    }

                    sessionPresenter.frame = null;
                    frame.retain();
                    sessionPresenter.frame = frame;
                }
            } else {
                state2.setState(1);

                OcrSessionPresenter sessionPresenter = state2.session;
                if (sessionPresenter != null) {
                    sessionPresenter.resetSession();
                }
            }

            frame.release();
        }
    }

    /**
     * Maps mode to a view index (mode 1 to 0, the placeholder view; mode 2 to 1, the words view),
     * resets the session and then swaps visibility; mode itself is not changed here.
     */
    public final void switchMode()
    {
        int mode = this.mode;
        byte newMode;
        if (mode != 1) {
            if (mode == 2) {
                newMode = 1;
            } else {
                // Any other mode is reported, and nothing is reset or switched.
                ErrorReporter.report(CommonHelpers.concatIntSuffix(mode, "Unsupported mode = "));
                return;
            }
        } else {
            newMode = 0;
        }

        resetSession();
        getCurrentResultView().setVisible(false);
        this.resultIndex = newMode;
        getCurrentResultView().setVisible(true);
    }

    /**
     * getAndSet makes a repeated call with the same state do nothing; only a real change is logged
     * and updates capturing. States other than 1 and 2, such as 3, are only logged.
     */
    public final void setState(int state)
    {
        if (this.stateCode.getAndSet(state) != state) {
            if (this.isLoggingEnabled) {
                StateLogTask r = new StateLogTask(this, state);
                postOnHandler(r);
            }

            if (state == 1) {
                for (RealtimeOcrPresenter item : (ArrayList<RealtimeOcrPresenter>) getItems()) {
                    item.getClass();
                    item.view.setCapturing(false);
                }

            } else if (state == 2) {
                for (RealtimeOcrPresenter item : (ArrayList<RealtimeOcrPresenter>) getItems()) {
                    item.getClass();
                    item.view.setCapturing(true);
                }
            }
        }
    }

    @Override
    public final void onOcrResult(int clientId, ImageRequest3 request, OcrData data)
    {
        // Results for another client id are ignored. Empty or null regions only move the timing
        // from recognition to post-recognition.
        if (clientId == getClientId()) {
            this.perfTracker.stop(this.perfTracker.recognitionMetric);
            this.perfTracker.start(this.perfTracker.postRecognitionMetric);

            List regions = data.regions;
            if (regions != null && !regions.isEmpty()) {
                for (RealtimeOcrPresenter presenter : (ArrayList<RealtimeOcrPresenter>) getItems()) {
                    presenter.focusRequested = false;
                    RealtimeOcrView realtimeOcrView = presenter.view;
                    realtimeOcrView.hideProgress();
                    // Items flagged skipPlaceholder keep their overlay visible.
                    if (!presenter.skipPlaceholder) {
                        realtimeOcrView.setOverlayVisible(false);
                    }
                }

                this.lastResult = data;
                // A placeholder render is queued only while the placeholder view is current and
                // before any session results exist.
                if (getCurrentResultView() == this.placeholderView && this.sessionResults == null) {
                    ResultData template = new ResultData(request.path, regions, data.scale);
                    this.pendingFrame = new PlaceholderTask(this, template, (byte)0);
                }

            }
        }
    }

    @Override
    public final void onTranslationError(int clientId, BatchTranslateRequest request, Throwable error)
    {
        // An online request that fails is retried offline. The error state appears only if the
        // request was already offline or requestTranslation declines. Example: an online failure
        // with offline package status 1 sends the offline request and shows no error.
        if (clientId != getClientId() || (!request.offline && this.requestTranslation(request.getRegions(), true))) {
            return;
        }

        showErrorState();
    }



    @Override
    public final void showNetworkDialog(EventInfo event)
    {

        // Uses the same snackbar as refresh while the progress dialog is open; otherwise it uses
        // the dialog host's snackbar with the host's own retry action.
        TranslationBottomDialog progressDialog = this.progressDialog;
        if (progressDialog.isShowing()) {
            DialogAction retry = progressDialog.retryAction;
            if (retry != null) {
                TooltipController snackbarHelper = progressDialog.snackbarHelper;
                if (snackbarHelper != null) {
                    snackbarHelper.showStringResAt(R.string.ar_strings_network_no_connection_title, R.string.ar_strings_network_no_connection_summary, retry, null);
                }
            }
        } else {
            ErrorStateViewController errorStateViewController = this.dialogHost;
            errorStateViewController.snackbarHelper.showStringResAt(R.string.ar_strings_network_no_connection_title, R.string.ar_strings_network_no_connection_summary, errorStateViewController.retryAction, null);
        }
    }

    @Override
    public final void onTranslateResult(int clientId, ImageRequest3 request, OcrData response)
    {
        if (clientId != getClientId()) {
            return;
        }

        List regions;

        // Both follow-up tasks and any outstanding translator work for this client are cancelled
        // before the new result is handled, so older work stops first.
        CancellableTask detectTask = this.detectTask;
        if (detectTask != null) {
            detectTask.cancel();
            this.detectTask = null;
        }

        CancellableTask translateTask = this.translateTask;
        if (translateTask != null) {
            translateTask.cancel();
            this.translateTask = null;
        }

        this.translator.cancel(this.getClientId());

        if (response != null) {
            regions = response.regions;
        } else {
            regions = null;
        }

        if (regions != null && !regions.isEmpty()) {
            if (this.detectTask == null) {
                DetectCallable callable = new DetectCallable(this, regions, (byte)1);

                // Detection runs as a cancellable task. ResultCallback3 is subscribed with the
                // response and the request, success and failure go to their handlers, and the
                // started task is stored so the next result can cancel it.
                CancellableTask task = CancellableTask.fromCallable(callable);
                task.subscribe(new ResultCallback3(response, this, request, (byte)1));
                TaskSuccessHandler resultHandler = new TaskSuccessHandler(this, (byte) 2);
                task.doOnSuccess(resultHandler);

                TaskFailureHandler failureHandler = new TaskFailureHandler(this, (byte)2);
                task.doOnError(failureHandler);

                task.start();
                this.detectTask = task;
                return;
            }

            ErrorReporter.report("Check failed.");
            return;
        }

        // With no regions, the session returns to state 1, results are hidden after the request's
        // report (if any) is shown.
        this.setState(1);
        this.reportResult(request, false);
        this.hideResults();
    }

    @Override
    public final void destroy()
    {
        ((ArrayList) value).clear();
        // Queued posts are removed before views and dialogs are destroyed, so no job queued so far
        // runs after them.
        this.handler.removeCallbacksAndMessages(null);

        for (ScanResultView view : (List<ScanResultView>) this.resultViews) {
            view.destroy();
        }

        dialogHost.destroy();
        progressDialog.destroy();
    }

    /**
     * Clears the word selection for each item whose session is in mode 2; all other items are left
     * alone.
     */
    @Override
    public final void refreshResultViews()
    {
        for (RealtimeOcrPresenter presenter : (ArrayList<RealtimeOcrPresenter>) getItems()) {
            RealtimeOcrView realtimeOcrView = presenter.view;
            OcrSessionPresenter trackerSession = (OcrSessionPresenter) realtimeOcrView.getTrackerSession();
            if (trackerSession != null && trackerSession.mode == 2) {
                ((ByWordsResultViewImpl) trackerSession.wordsResultView).clearSelection();
            }
        }
    }

    @Override
    public final void onError(int clientId, ImageRequest3 request, Throwable error)
    {
        if (clientId != getClientId()) {
            return;
        }

        // A failed language detection only sets langDetected; state and results stay as they are.
        if (Intrinsics.areEqual(request.requestType, "lang_detect")) {
            this.langDetected = true;
            return;
        }

        // The flag marks a foreground request. Only foreground requests that are not speed
        // requests mark the session finished.
        this.errorReporter.trackFailure(!request.isBackground);

        if (!request.isBackground && !Intrinsics.areEqual(request.requestType, "speed")) {
            this.isFinished = true;
        }

        // Any other failure stops capturing, hides results and only then shows the request's
        // report.
        setState(1);
        hideResults();
        reportResult(request, false);
    }

    @Override
    public final void showDialogAction(EventInfo event)
    {
        this.dialogBridge.actionHandler.onAction(event);
    }

    @Override
    public final void showDialog()
    {
        this.dialogBridge.dialog.show();
    }

    /**
     * Every path that cannot render ends in state 1. On views other than the placeholder view,
     * state 1 is set without hiding results.
     */
    @Override
    public final void onTranslateSuccess(int clientId, BatchTranslateRequest request, TextResult response)
    {
        if (clientId != getClientId()) {
            return;
        }

        this.perfTracker.stop(this.perfTracker.translationMetric);

        if (response == null) {
            setState(1);
            hideResults();
            return;
        }

        // Rendering needs non-empty text, a stored OCR result and one translated entry per region
        // after addWbrMarkers.
        if (getCurrentResultView() == this.placeholderView) {
            String answerText = response.getText();
            if (answerText != null) {
                if (answerText.length() != 0) {
                    OcrData lastResult = this.lastResult;
                    if (lastResult == null) {
                        this.setState(1);
                        this.hideResults();
                        return;
                    }

                    this.perfTracker.start(this.perfTracker.renderMetric);

                    ArrayList ocrLines = (ArrayList) response.getEntries();
                    ArrayList regions = ViewUtils4.addWbrMarkers(lastResult.regions);

                    if (!regions.isEmpty()) {
                        // Entries are matched to regions by position, so the counts must agree.
                        // Example: 3 regions and 2 entries hide the results without rendering.
                        if (regions.size() == ocrLines.size()) {
                            int count = regions.size();
                            for (int index = 0; index < count; ++index) {
                                ((RegionKey) regions.get(index)).translation = (String) ocrLines.get(index);
                            }

                            ActionParams sessionParams = this.sessionProvider.get();
                            String originalText = sessionParams.getTargetCode();
                            ArrayList namesInfo = ViewUtils4.applySplitTokens(regions);
                            // The zoom scale undoes the OCR scale; a result scaled by 0.5 gives
                            // 2.0.
                            this.zoomController.scale = 1.0f / lastResult.scale;

                            // A translate task that is still set blocks a new one; the case is
                            // reported and this result is not rendered.
                            if (this.translateTask == null) {
                                TranslateCallable callable = new TranslateCallable(this, originalText, namesInfo, (byte) 2);

                                CancellableTask task = CancellableTask.fromCallable(callable);
                                task.subscribe(new ResultCallback3(originalText, lastResult, this));
                                TaskSuccessHandler resultHandler = new TaskSuccessHandler(this, (byte) 0);
                                task.doOnSuccess(resultHandler);
                                TaskFailureHandler failureHandler = new TaskFailureHandler(this, (byte) 0);
                                task.doOnError(failureHandler);
                                task.start();
                                this.translateTask = task;
                            } else {
                                ErrorReporter.report("Check failed.");
                            }
                            return;
                        }
                    }

                    setState(1);
                    hideResults();
                    return;
                } else {
                    this.setState(1);
                    this.hideResults();
                    return;
                }
            }

            setState(1);
            hideResults();
            return;
        }

        setState(1);
    }
}
