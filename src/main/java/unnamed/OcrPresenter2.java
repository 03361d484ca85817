/*
 * Runs the OCR result screen: it builds an OcrPresenter controller around itself, and through that
 * controller it reaches the timer, the language-pair store, the request controller and the offline
 * provider. Lifecycle and UI callbacks refresh the pair titles, swap languages, open the
 * translator or toggle interface visibility, and several of them report an AppMetrica event tagged
 * with ucid and session id. recognize is the central path: it cancels running work, then either
 * reloads the bitmap on a background task or sends the shown bitmap to the recognition session,
 * checking offline language packages first when the selection flag is set.
 */
package unnamed;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.core.TranslateApp;

public final class OcrPresenter2 implements ViewPresenter {

    public final OcrPresenter controller;
    public final Lifecycle dataSource;
    public final ProviderFactory2 imageProvider;
    /**
     * These three flags are fixed to true in the constructor. interfaceToggleEnabled gates hiding
     * in updateInterfaceVisibility, allowMultiLine goes into each image request and allowRotation
     * goes into the bitmap loader.
     */
    public final boolean interfaceToggleEnabled;
    public final boolean allowMultiLine;
    public final boolean allowRotation;
    public final byte resultStyle;
    public final byte errorStyle;
    public final PatchOwner view;

    /**
     * Restarted when recognize reloads the image and stopped when it sends the bitmap for
     * recognition.
     */
    public final Stopwatch pendingTasks;
    public final Stopwatch secondaryTasks;
    public final BitmapBase navigator;

    public float scaleFactor;

    /**
     * recognize returns at once, cancelling nothing, unless this is true.
     */
    public boolean isCaptureInProgress;
    /**
     * Snapshot of the timer's checked state, taken at the start of each recognize; when true,
     * offline packages are checked before a request is sent.
     */
    public boolean hasSelection;
    /**
     * Either this flag or isInterfaceHidden hides the interface once recognition has succeeded.
     */
    public boolean isInterfaceToggled;
    public boolean isInterfaceHidden;
    public OcrViewState viewState;

    {
        pendingTasks = new Stopwatch(0);
        secondaryTasks = new Stopwatch(0);
    }

    public OcrPresenter2(PatchOwner view, Lifecycle dataSource, AnalyticsHolder resultStore,
                         TimerControl toggleState, Object imageHolder,
                         DirectionStore recognitionHolder, ProviderFactory2 imageProvider,
                         RequestController requestController, OcrInteractor ocrSettings,
                         OfflineProvider offlineProvider, ModelHolder3 modelHolder,
                         BitmapBase navigator, Object telemetry) {
        super();
        this.view = view;
        // The controller receives this presenter before imageProvider, navigator and the flags are
        // assigned, so those fields are still unset if the controller calls back here during its
        // own construction.
        this.controller = new OcrPresenter(this, dataSource, resultStore, toggleState,
                imageHolder, recognitionHolder, requestController, ocrSettings,
                offlineProvider, modelHolder, telemetry);
        this.resultStyle = 4;
        this.errorStyle = 5;
        this.dataSource = dataSource;
        this.imageProvider = imageProvider;
        this.allowMultiLine = true;
        this.allowRotation = true;
        this.interfaceToggleEnabled = true;
        this.navigator = navigator;
    }

    @Override
    public void onStart(LifecycleOwner scope) {
        // Titles are refreshed first, so a pair changed while the screen was stopped triggers a
        // new recognition before imageSaver persists.
        clearIfChanged();
        controller.imageSaver.persist();
    }

    public void clearIfChanged() {
        // Only a change in either title leads to re-recognition: the timer is deactivated and the
        // shown bitmap is sent again through the non-reloading path.
        if (applyTextChanges()) {
            controller.timer.setActive(false);
            recognize(false);
        }
    }

    /**
     * Reports ocr_bitmap_is_empty with is_source as "1" or "0" and the bitmap size, initializing
     * the reporter before the event is sent.
     */
    public void reportEmptyBitmap(float height, float width, boolean isSource) {
        TranslateAnalytics analytics = controller.imageLoader.analytics;
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", analytics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("is_source", isSource ? "1" : "0");
        params.put("bitmap_height", height);
        params.put("bitmap_width", width);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("ocr_bitmap_is_empty", params);
    }

    public void onBackPressed() {
        TranslateAnalytics analytics = controller.imageLoader.analytics;
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", analytics.ucidProvider.getUcid());
        // The close event is reported before the result callback runs.
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "ocr_results_close", params);
        view.ocrCallback.onResultsClosed();
    }

    /**
     * The controls' swap: the pair is turned around the way applyResult sets a result's pair (the
     * store's languages, then its listener); the screen's pair follower (imageSaver) then writes the
     * titles and recognizes again. GUESS: the body is not in the tree.
     */
    public void onSwapLangs() {
        DirectionStore store = controller.recognitionCache;
        ActionParams pair = store.current();
        store.languages.setSource(pair.target);
        store.languages.setTarget(pair.source);
        // The listener gets a new pair in the swapped order, matching what the store now holds;
        // for example English to German becomes German to English.
        store.directionListener.onDirectionChanged(new ActionParams(pair.target, pair.source));
    }

    /**
     * Opens the recognized text in the translator with the pair (FlowNavigator.openMainWithOcr, the
     * intent the camera session's openInTranslateApp builds) and reports it as not from a card.
     * GUESS: the text is the result's whole source text (the view keeps it as originalHint).
     */
    public void onClickTranslateText() {
        ActionParams pair = controller.recognitionCache.current();
        String text = view.originalHint;
        // originalHint must be non-null, because its length is logged before navigation.
        new OcrTranslationAnalytics(controller.imageLoader.analytics).logNavigate(text.length(), pair, false);
        FlowNavigator.openMainWithOcr(view.getContext(), text, new LangPair(pair.getSourceCode(), pair.getTargetCode()));
    }

    public void recognize(boolean isOffline) {
        if (!isCaptureInProgress) {
            return;
        }

        TimerControl stateA = controller.timer;
        OfflineProvider provider = controller.view;
        // stateA and stateB are the same timer object.
        TimerControl stateB = controller.timer;
        RequestController requests = controller.ocrState;

        hasSelection = stateA.isChecked();

        // A previous load task is cancelled and forgotten before anything else, so its callbacks
        // cannot compete with the work started here.
        final CancellableTask temp = controller.resultCache;
        if (temp != null) {
            temp.cancel();
            controller.resultCache = null;
        }

        controller.busy = false;
        // Outstanding recognition requests are cancelled as well, and busy stays false unless the
        // send path below sets it.
        requests.cancelAll();
        final ProviderFactory2 factory = imageProvider;
        final PatchOwner view = this.view;
        final Stopwatch timer = pendingTasks;

        // Reload path: the stopwatch restarts, pending results and the shown image are cleared and
        // orientation resets to 0 before a new engine state is requested. A null state ends in
        // retryOcr(1) without the timer being set loading.
        if (isOffline) {
            timer.restart();
            controller.pendingResults.clear();
            view.clearImage();
            view.setImageOrientation(0);
            final EngineState state = factory.create();
            if (state == null) {
                view.retryOcr(1);
                return;
            }
            stateB.setLoading(true);
            final Context context = view.getContext();
            final int width = view.getImageWidth();
            final int height = view.getImageHeight();
            final CancellableTask pending = controller.resultCache;
            if (pending != null) {
                pending.cancel();
                controller.resultCache = null;
            }
            // Decodes the bitmap at the view's current size. Success and failure go to two
            // RecognitionCallback modes on the controller and cancellation goes to a
            // TaggedRunnable. The task is kept in resultCache so the next recognize can cancel it.
            CancellableTask newTask = CancellableTask.fromCallable(
                    new BitmapLoader(context, state, width, height, allowRotation));
            newTask.setCallback(new RecognitionCallback(controller, (byte) 0));
            newTask.setErrorCallback(new RecognitionCallback(controller, (byte) 1));
            newTask.setOnCancel(new TaggedRunnable(controller, (byte) 3));
            newTask.start();
            controller.resultCache = newTask;
        } else {
            // With selection on and the offline provider not ready, the controller is registered
            // with the provider and recognition stops here.
            if (hasSelectionCheck(provider, controller)) return;
            final Bitmap bitmap = view.getImageBitmap();
            final EngineState state = factory.create();
            // Both a shown bitmap and an engine state are required; if either is missing, the call
            // ends in retryOcr(1).
            if (bitmap == null || state == null) {
                view.retryOcr(1);
                return;
            }
            view.resetToRecognition();
            timer.stop();
            final int orientation = view.getImageOrientation();
            final boolean selection = hasSelection;
            // busy is set before the cache check, so it stays true when a cached result for this
            // orientation is shown and recognize returns.
            controller.busy = true;
            if (controller.showCachedResult(orientation)) {
                return;
            }
            ActionParams actionParams = controller.recognitionCache.current();
            // Selection path: the package status for kind 5 is checked, then the status for kind
            // 1. Status 2 maps to error 6, status 3 or 5 to error 8, status 4 to error 7, and any
            // other status passes. For example, a status of 4 for kind 5 stops with
            // handleError(7), and the second status is never read.
            if (selection) {
                final OfflinePackagePresenter presenter = (OfflinePackagePresenter) provider;
                int srcStatus = presenter.getPackageStatus(actionParams, 5);
                byte blockReason = 0;
                switch (srcStatus) {
                    case 2:
                        blockReason = 6;
                        break;
                    case 3:
                    case 5:
                        blockReason = 8;
                        break;
                    case 4:
                        blockReason = 7;
                        break;
                }
                if (blockReason != 0) {
                    controller.handleError(blockReason, null);
                } else {
                    blockReason = 0;
                    int dstStatus = presenter.getPackageStatus(actionParams, 1);
                    switch (dstStatus) {
                        case 2:
                            blockReason = 6;
                            break;
                        case 3:
                        case 5:
                            blockReason = 8;
                            break;
                        case 4:
                            blockReason = 7;
                            break;
                    }
                    if (blockReason != 0) {
                        controller.handleError(blockReason, null);
                    } else {
                        // Both downloads are requested even if the first is refused, and either
                        // refusal ends in error 4.
                        boolean srcDownloaded = presenter.startDownloadIfAllowed(actionParams, 1);
                        boolean dstDownloaded = presenter.startDownloadIfAllowed(actionParams, 5);
                        if (!srcDownloaded || !dstDownloaded) {
                            controller.handleError(4, null);
                        } else {
                            final boolean autoDetect = stateB.isAutoDetect();
                            final boolean lenient = stateB.isLenient();
                            OcrRecognitionSession handler = requests.handlerHolder;
                            final int type = state.mode;
                            // Cancelling again here leaves no pending request, which the check
                            // below relies on.
                            requests.cancelAll();
                            if (!actionParams.isValid()) {
                                requests.failRequest(4, null);
                            } else {
                                final ImageRequest3 request;
                                // The pending timer starts before the check, even when the check
                                // then fails and nothing is sent.
                                requests.pendingTimer.start();
                                if (requests.pendingRequest != null) {
                                    ErrorReporter.report("Check failed.");
                                } else {
                                    String imageUrl = null;
                                    // Mode ordinals 0 to 2 send the bitmap with no URL; any other
                                    // ordinal also sends the state's uri as a string when one is
                                    // present.
                                    switch (Analytics.ordinal(type)) {
                                        case 0:
                                        case 1:
                                        case 2:
                                            break;
                                        default:
                                            Uri uri = state.uri;
                                            if (uri != null) {
                                                imageUrl = String.valueOf(uri);
                                            }
                                            break;
                                    }
                                    request = new ImageRequest3(
                                            orientation, actionParams.source.code, null,
                                            bitmap, imageUrl, selection, false,
                                            allowMultiLine, autoDetect, lenient,
                                            0L, Integer.MAX_VALUE, type == 5, null);
                                    // The payload records orientation, pair and selection next to
                                    // the request. It is stored before the request controller is
                                    // registered with the session and recognition starts.
                                    requests.pendingRequest = new RecognitionPayload(orientation, actionParams, selection, request);
                                    handler.addItem(requests);
                                    handler.startRecognition(4, request);
                                }
                            }
                        }
                    }
                }
            } else {
                // Without selection, the same request is built and sent with no package checks.
                final boolean autoDetect = stateB.isAutoDetect();
                final boolean lenient = stateB.isLenient();
                OcrRecognitionSession handler = requests.handlerHolder;
                final int type = state.mode;
                requests.cancelAll();
                if (!actionParams.isValid()) {
                    requests.failRequest(4, null);
                } else {
                    final ImageRequest3 request;
                    requests.pendingTimer.start();
                    if (requests.pendingRequest != null) {
                        ErrorReporter.report("Check failed.");
                    } else {
                        String imageUrl = null;
                        switch (Analytics.ordinal(type)) {
                            case 0:
                            case 1:
                            case 2:
                                break;
                            default:
                                Uri uri = state.uri;
                                if (uri != null) {
                                    imageUrl = String.valueOf(uri);
                                }
                                break;
                        }
                        request = new ImageRequest3(
                                orientation, actionParams.source.code, null,
                                bitmap, imageUrl, selection, false,
                                allowMultiLine, autoDetect, lenient,
                                0L, Integer.MAX_VALUE, type == 5, null);
                        requests.pendingRequest = new RecognitionPayload(orientation, actionParams, selection, request);
                        handler.addItem(requests);
                        handler.startRecognition(4, request);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when selection is on and the provider is not ready, and in that case it
     * registers the controller and resets the provider's state. The provider is cast to both
     * OfflinePackagePresenter and ItemRegistryBase, so it must be both.
     */
    private boolean hasSelectionCheck(OfflineProvider provider, OcrPresenter controller) {
        if (hasSelection) {
            OfflinePackagePresenter o = (OfflinePackagePresenter) provider;
            if (!o.ready) {
                ((ItemRegistryBase) provider).addItem(controller);
                o.resetState();
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the capitalized display names of the current pair into the two title flows, even when
     * they are unchanged, and returns whether either name differed from what its flow held. For
     * example, titles English and Russian with a pair of English to German give true.
     */
    public boolean applyTextChanges() {
        ActionParams actionParams = controller.recognitionCache.current();
        DirectionStore rh = controller.recognitionCache;
        LanguageCode item = rh.current().target;
        // This local shadows the field: it is true when the current target is non-null and held by
        // the store, and it drives itemAvailable.
        boolean hasSelection = item != null && rh.contains(item);
        OcrFeedbackView layoutComponent = view.layoutComponent;
        String sourceText = TextUtils3.capitalize(actionParams.source.displayName());
        String itemText = TextUtils3.capitalize(actionParams.target.displayName());
        kotlinx.coroutines.flow.MutableStateFlow sourceState = layoutComponent.textA;
        boolean sourceUnchanged = Intrinsics.areEqual(sourceState.getValue(), sourceText);
        kotlinx.coroutines.flow.MutableStateFlow itemState = layoutComponent.textB;
        boolean itemUnchanged = Intrinsics.areEqual(itemState.getValue(), itemText);
        sourceState.setValue(sourceText);
        itemState.setValue(itemText);
        Analytics.setFlag(hasSelection, layoutComponent.itemAvailable, null);
        return !sourceUnchanged || !itemUnchanged;
    }

    public void saveToHistory(boolean isFirst) {
        // Nothing is uploaded unless the provider yields a state with a uri; the pair and the
        // checked flag are read at call time.
        EngineState state = imageProvider.create();
        Uri uri = state != null ? state.uri : null;
        if (uri != null) {
            ActionParams actionParams = controller.recognitionCache.current();
            boolean selection = controller.timer.isChecked();
            navigator.uploadUri(uri, actionParams, selection, isFirst);
        }
    }

    public void switchMode(String source, boolean isFirst) {
        // isFirst both makes the view selectable and picks the reported type, source or
        // translation; the source argument names what initiated the switch.
        view.setSelectable(isFirst);
        TranslateAnalytics analytics = controller.imageLoader.analytics;
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", analytics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "type", isFirst ? "source" : "translation", "initiatedBy", source);
        AppMetrica.reportEvent("ocr_switch_mode", params);
    }

    public void updateInterfaceVisibility() {
        boolean shouldShow = true;
        PatchOwner view = this.view;
        // The interface is shown unless toggling is enabled, the result state is OcrSuccessState
        // and either flag is set; for example, success with isInterfaceHidden true gives false.
        if (interfaceToggleEnabled && Intrinsics.areEqual(view.layoutComponent.resultState.getValue(), OcrSuccessState.INSTANCE)) {
            shouldShow = isInterfaceToggled || isInterfaceHidden ? false : true;
        }
        OcrFeedbackView layout = view.layoutComponent;
        ValueState interfaceVisible = layout.interfaceVisible;
        // The event is reported only when visibility actually changes, while the state is updated
        // every time.
        if (((Boolean) interfaceVisible.getValue()).booleanValue() != shouldShow) {
            TranslateAnalytics analytics = layout.translationRepo.controller.imageLoader.analytics;
            ArrayMap params = new ArrayMap(0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            Analytics.putAndReport(params, "isHidden", shouldShow ? "0" : "1",
                    "ocr_results_toggle_interface_visibility", params);
        }
        interfaceVisible.updateState(null, shouldShow);
    }

    @Override
    public final void onDestroyView() {
        ((Releasable) view.resultPresenter.navigation
                .getRouter()
                .navigation.listener).release();
        // The router's listener is released before imageSaver flushes.
        controller.imageSaver.flush();
    }
}
