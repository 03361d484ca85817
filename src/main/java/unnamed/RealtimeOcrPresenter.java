/*
 * Drives the realtime OCR camera screen. It builds an OcrPopupPresenter (controller) from the
 * settings, language, analytics and offline-package sources, and a CacheIndexStore (overlay) that
 * start and onStart run and onDestroy stops. start registers with the event bus, reports the open
 * event and checks the camera once the preview texture is ready. checkCameraStatus either shows an
 * error or calls tryStartTracking, which checks forceRealtime, offline-package readiness and the
 * controller's request state before startTracking builds a tracker session and publishes it in the
 * view's trackerRef. stopRecognition and stopTracking reset the view, and restart rebuilds
 * tracking after the language pair changes.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.net.Uri;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.appmetrica.analytics.AppMetrica;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraOpenContainer;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.ByWordsResultViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.TrackerDebugViewImpl;
import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;
import ru.yandex.translate.core.TranslateApp;
// The session's network callback: unnamed.SessionListener is another class.
import unnamed.ocrsession.SessionListener;
// The OCR package settings and their flag test: the unnamed classes of these names are others.
import unnamed.ocrpopup.ExecutorFactory;
import unnamed.ocrpopup.ResourceSource;

public final class RealtimeOcrPresenter implements PresenterLifecycle, OcrBottomBarListener {
    /**
     * start registers this presenter here, and onDestroy removes it from the bus lifecycle.
     */
    public final PresenterEventBus eventBus;
    /**
     * Supplies the settings (ucidProvider), statistics, language source and offline-package
     * presenters. start and onStart add it to its view's item registry, and onDestroy removes it.
     */
    public final OcrPopupPresenter controller;
    public final RealtimeOcrView view;
    /**
     * Started by both start and onStart and stopped in onDestroy.
     */
    public final CacheIndexStore overlay;
    public boolean focusRequested;
    /**
     * When true, tryStartTracking skips every offline-package check, and updateRealtimeEnabled
     * always enables realtime.
     */
    public final boolean forceRealtime;
    /**
     * When true, stopRecognition and setWordMode leave the overlay's visibility as it is.
     */
    public final boolean skipPlaceholder;
    /**
     * Only reported in the open analytics event sent by start.
     */
    public final boolean cameraEnabled;

    /**
     * Both helpers get a link back to this presenter: the controller receives it directly, and the
     * overlay receives it through a PresenterCallback.
     */
    public RealtimeOcrPresenter(boolean cameraEnabled, boolean forceRealtime, boolean skipPlaceholder, RealtimeOcrView realtimeOcrView, PresenterEventBus eventBus, OcrConfig ocrResources, CameraUseCase ocrMode, LanguagePairSource languageSelection, OcrStatistics ocrAnalytics, RealtimeSettings realtimeSettings, FileWithOptions fileWithOptions, OfflineProvider offlineProvider, ModelHolder3 modelHolder3, ResourceSource presenterConfig) {
        this.view = realtimeOcrView;
        this.eventBus = eventBus;
        this.cameraEnabled = cameraEnabled;
        this.forceRealtime = forceRealtime;
        this.skipPlaceholder = skipPlaceholder;
        this.controller = new OcrPopupPresenter(this, ocrResources, ocrMode, languageSelection, ocrAnalytics, realtimeSettings, fileWithOptions, offlineProvider, presenterConfig);
        this.overlay = new CacheIndexStore(eventBus, modelHolder3.model, new PresenterCallback(this, (byte) 0));
    }

    /**
     * Teardown runs in this order: deregister the controller, stop recognition without disabling
     * the picture-size setting, pause the camera, drop view listeners, then stop the overlay.
     */
    @Override // unnamed.PresenterLifecycle
    public final void onDestroy() {
        OcrPopupPresenter ocrPopupPresenter = this.controller;
        ((ItemRegistryBase) ocrPopupPresenter.view).removeItem(ocrPopupPresenter);
        stopRecognition(false);
        RealtimeOcrView realtimeOcrView = this.view;
        realtimeOcrView.pauseCamera();
        realtimeOcrView.clearListeners();
        this.overlay.stop();
        // Undoes start's register, so a destroyed presenter hears no more of the screen's lifecycle.
        this.eventBus.getLifecycle().removeObserver(this);
    }

    @Override // unnamed.PresenterLifecycle
    public final void onStart(PresenterScope presenterScope) {
        RealtimeOcrView realtimeOcrView = this.view;
        realtimeOcrView.updateFlashButtonState();
        realtimeOcrView.setListeners();
        OcrPopupPresenter ocrPopupPresenter = this.controller;
        ((ItemRegistryBase) ocrPopupPresenter.view).addItem(ocrPopupPresenter);
        RealtimeSettings realtimeSettings = ocrPopupPresenter.ucidProvider;
        realtimeOcrView.setMockCameraVideoEnabled(realtimeSettings.preferences.getBoolean("realtime_ocr_mock_camera_enabled", false));
        CameraViewImpl cameraView = realtimeOcrView.getCameraView();
        // The camera is checked only when a camera manager exists and its preview texture is
        // ready; otherwise onStart does not start tracking.
        if (cameraView != null) {
            CameraViewImpl cameraViewImpl = (CameraViewImpl) cameraView;
            YuvTextureRenderer previewState = (YuvTextureRenderer) cameraViewImpl.cameraPreviewRef.get();
            if (cameraViewImpl.cameraManager != null && previewState != null && previewState.textureReady) {
                checkCameraStatus();
            }
        }
        // Pushes the current capturing flag to the hint controller so the hint state matches the
        // view after the screen returns.
        boolean isCapturing = realtimeOcrView.isCapturing();
        OcrHintController preloadCallback = realtimeOcrView.stateController;
        if (preloadCallback != null) {
            preloadCallback.onCapturingChanged(isCapturing);
        }
        this.overlay.start();
    }

    /**
     * Acts only when updateLanguageBar reports a changed language and the view is capturing.
     * Tracking stops only if the view is ready for capture, then recognition stops and
     * tryStartTracking builds a session for the new pair.
     */
    public final void restart() {
        if (updateLanguageBar()) {
            RealtimeOcrView realtimeOcrView = this.view;
            if (realtimeOcrView.isCapturing()) {
                if (realtimeOcrView.isReadyForCapture()) {
                    stopTracking();
                }
                stopRecognition(false);
                tryStartTracking();
            }
        }
    }

    /**
     * A null uri shows one of two capture hints, chosen by fromCamera, and publishes nothing.
     */
    public final void onImageSelected(boolean fromCamera, Uri uri) {
        Objects.toString(uri);
        RealtimeOcrView realtimeOcrView = this.view;
        if (uri == null) {
            realtimeOcrView.showCaptureHint(fromCamera ? 2131952247 : 2131952229, null);
            return;
        }
        OcrRouter router = realtimeOcrView.getRouter();
        boolean isCapturing = realtimeOcrView.isCapturing();
        OcrBottomBar bottomBar = realtimeOcrView.bottomBar;
        boolean chatVisible = bottomBar != null && bottomBar.isChatVisible();
        // Publishes the selection into the router's state flow; whatever collects that flow
        // handles the image.
        MutableStateFlow stateHolder = ((SharedLazyHolder) router.imageFlow.getValue()).lazyValue;
        UriOptionsKey imageSelectedEvent = new UriOptionsKey(uri, fromCamera, isCapturing, chatVisible);
        stateHolder.setValue(imageSelectedEvent);
        boolean isCapturingNow = realtimeOcrView.isCapturing();
        OcrStatistics ocrAnalytics = this.controller.statistics;
        // The origin uses the capture state read after publishing. For example, fromCamera true
        // while capturing gives "realtime", fromCamera true otherwise gives "camera", and
        // fromCamera false always gives "gallery".
        String origin = fromCamera && isCapturingNow ? "realtime" : fromCamera ? "camera" : "gallery";
        ocrAnalytics.analytics.reportLoadImage(origin, null);
    }

    /**
     * Always turns capturing on. The focus-on-text hint and overlay appear only when no error view
     * is shown and contentView is not attached.
     */
    public final void showFocusOnText() {
        this.focusRequested = true;
        RealtimeOcrView realtimeOcrView = this.view;
        realtimeOcrView.setCapturing(true);
        RealtimeOcrErrorView errorView = realtimeOcrView.getErrorView();
        if ((errorView == null || !((RealtimeOcrErrorViewImpl) errorView).shown) && !ViewUtils.isAttached(realtimeOcrView.contentView)) {
            OcrHintController preloadCallback = realtimeOcrView.stateController;
            if (preloadCallback != null) {
                MutableStateFlow stateHolder = (MutableStateFlow) preloadCallback.state;
                OcrHintState realtimeState = OcrHintState.SHOWING_FOCUS_ON_TEXT;
                stateHolder.setValue(realtimeState);
            }
            realtimeOcrView.setOverlayVisible(true);
        }
    }

    /**
     * Preview and zoom are reset before the tracker mode changes. The mode is then saved to
     * settings and reported with the ucid, session id and type "word" or "full".
     */
    public final void setWordMode(boolean wordMode) {
        RealtimeOcrView realtimeOcrView = this.view;
        realtimeOcrView.resetPreview();
        CameraOpenContainer cameraContainer = realtimeOcrView.getCameraContainer();
        if (cameraContainer != null) {
            cameraContainer.resetZoom();
        }
        realtimeOcrView.setTrackerMode(wordMode);
        OcrPopupPresenter ocrPopupPresenter = this.controller;
        RealtimeSettings realtimeSettings = ocrPopupPresenter.ucidProvider;
        realtimeSettings.putBoolean("realtime_ocr_word_mode_enabled", wordMode);
        OcrStatistics ocrAnalytics = ocrPopupPresenter.statistics;
        String mode = wordMode ? "word" : "full";
        TranslateAnalytics translateAnalytics = ocrAnalytics.analytics;
        ArrayMap params = new ArrayMap(0);
        params.put("ucid", translateAnalytics.ucidProvider.getUcid());
        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "type", mode);
        AppMetrica.reportEvent("ocr_realtime_mode_changed", params);
        // The placeholder appears only when entering word mode with the placeholder preference on
        // (default true). The overlay is hidden unless skipPlaceholder is set, and contentView is
        // shown.
        if (!wordMode || !realtimeSettings.preferences.getBoolean("realtime_ocr_word_placeholder_enabled", true)) {
            return;
        }
        if (!this.skipPlaceholder) {
            realtimeOcrView.setOverlayVisible(false);
        }
        ViewUtils.show(realtimeOcrView.contentView);
    }

    public final void start() {
        RealtimeOcrView realtimeOcrView = this.view;
        realtimeOcrView.setListeners();
        OcrPopupPresenter ocrPopupPresenter = this.controller;
        // The initial mode comes from the same settings flag that decides "realtime" or "photo"
        // below.
        realtimeOcrView.setInitialOcrMode(ocrPopupPresenter.ucidProvider.isEnabled());
        updateLanguageBar();
        boolean cameraEnabled = this.cameraEnabled;
        OcrStatistics ocrAnalytics = ocrPopupPresenter.statistics;
        OcrMode ocrMode = ocrPopupPresenter.downloadSettings;
        boolean isEnabled = ocrPopupPresenter.ucidProvider.isEnabled();
        // Read before setEnabled(true) below, so the open event carries the flag's earlier value.
        boolean isEnabled2 = ocrPopupPresenter.analytics.isEnabled();
        String mode = isEnabled ? "realtime" : "photo";
        ocrAnalytics.analytics.reportOcrOpen(ocrMode.name().toLowerCase(Locale.ROOT), isEnabled2, cameraEnabled, mode, null);
        ((ItemRegistryBase) ocrPopupPresenter.view).addItem(ocrPopupPresenter);
        ocrPopupPresenter.analytics.setEnabled(true);
        // Registration happens before the camera check, so the presenter is already on the bus if
        // tracking starts here.
        this.eventBus.register(this);
        CameraViewImpl cameraView = realtimeOcrView.getCameraView();
        if (cameraView != null) {
            CameraViewImpl cameraViewImpl = (CameraViewImpl) cameraView;
            YuvTextureRenderer previewState = (YuvTextureRenderer) cameraViewImpl.cameraPreviewRef.get();
            if (cameraViewImpl.cameraManager != null && previewState != null && previewState.textureReady) {
                checkCameraStatus();
            }
        }
        this.overlay.start();
    }

    /**
     * Maps the controller's request state to the download popup. States 1, 4, 6 and 7 hide it, 2
     * and 5 offer the download, 3 shows progress from 0, and any other state leaves it unchanged.
     */
    public final void updateDownloadPopup() {
        OcrPopupPresenter ocrPopupPresenter = this.controller;
        int requestState = ocrPopupPresenter.requestState();
        RealtimeOcrView realtimeOcrView = this.view;
        switch (requestState) {
            case 1:
            case 4:
            case 6:
            case 7: {
                AppearanceHolder downloadPopup = realtimeOcrView.getDownloadPopup();
                if (downloadPopup != null) {
                    ((RealtimeOcrPopupViewImpl) downloadPopup).hide();
                }
                return;
            }
            case 2:
            case 5: {
                ActionParams actionParams = ocrPopupPresenter.languageSource.current();
                OfflineProvider offlineProvider = ocrPopupPresenter.view;
                ActionParams actionParams2 = ocrPopupPresenter.createRequest();
                // The status's revision is divided as a byte count with integer truncation. For
                // example, 5,767,168 gives 5; a null status gives 0.
                ComponentResource packageStatus = ((OfflinePackagePresenter) offlineProvider).statusResolver.resolve(actionParams2, Action.fromCode(1));
                // package size in megabytes
                int sizeMb = (int) ((packageStatus == null ? 0L : packageStatus.revision) / 1048576L);
                AppearanceHolder downloadPopup2 = realtimeOcrView.getDownloadPopup();
                if (downloadPopup2 != null) {
                    // The offer names the current source language, capitalized.
                    String capitalize = TextUtils3.capitalize(actionParams.source.text());
                    int downloadText = realtimeOcrView.getDownloadText();
                    ((RealtimeOcrPopupViewImpl) downloadPopup2).showDownloadOffer(sizeMb, capitalize, downloadText);
                    return;
                }
                return;
            }
            case 3: {
                AppearanceHolder downloadPopup3 = realtimeOcrView.getDownloadPopup();
                if (downloadPopup3 != null) {
                    int downloadText2 = realtimeOcrView.getDownloadText();
                    ((RealtimeOcrPopupViewImpl) downloadPopup3).showProgress(0, downloadText2);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Refreshes the realtime-enabled flag first. Returns false when there is no language bar, and
     * true only when the bar's source or target language changed.
     */
    public final boolean updateLanguageBar() {
        updateRealtimeEnabled();
        LanguagePairSource languageSelection = this.controller.languageSource;
        ActionParams actionParams = languageSelection.current();
        boolean isSupported = languageSelection.isSupported(languageSelection.current().target);
        LanguageBar languageBar = this.view.getLanguageBar();
        if (languageBar != null) {
            // The swapped state follows whether the current target language is supported.
            languageBar.setSwapped(isSupported);
            boolean sourceSupported = languageBar.setSourceLanguage(actionParams.source);
            boolean targetSupported = languageBar.setTargetLanguage(actionParams.target);
            if (sourceSupported || targetSupported) {
                return true;
            }
        }
        return false;
    }

    /**
     * Releases the camera controller, hides the flow button and suppresses the bottom bar. Word
     * selection is cleared only for a session in mode 2, and then the view's widgets are reset.
     */
    public final void stopTracking() {
        RealtimeOcrView realtimeOcrView = this.view;
        CameraViewImpl cameraView = realtimeOcrView.getCameraView();
        if (cameraView != null) {
            OcrCameraController cameraController = ((CameraViewImpl) cameraView).cameraManager;
            if (cameraController != null) {
                cameraController.release();
            }
        }
        ViewUtils.hide(realtimeOcrView.flowButtonView);
        OcrBottomBar bottomBar = realtimeOcrView.bottomBar;
        if (bottomBar != null) {
            bottomBar.setSuppressed(true);
        }
        OcrSessionPresenter ocrSessionPresenter = (OcrSessionPresenter) realtimeOcrView.getTrackerSession();
        if (ocrSessionPresenter != null && ocrSessionPresenter.mode == 2) {
            ((ByWordsResultViewImpl) ocrSessionPresenter.wordsResultView).clearSelection();
        }
        realtimeOcrView.resetViews();
    }

    /**
     * Error type 1 and type 2 each get their own summary, and any other type gets a shared third
     * one. Only type 2 shows a retry action bound to the view.
     */
    public final void showError(int errorType) {
        RealtimeOcrView realtimeOcrView = this.view;
        RealtimeOcrErrorView errorView = realtimeOcrView.getErrorView();
        if (errorView != null) {
            errorView.setSummary(errorType != 1 ? errorType != 2 ? 2131952227 : 2131952646 : 2131952233);
            if (errorType == 2) {
                OcrRetryAction retryAction = new OcrRetryAction(realtimeOcrView, (byte) 0);
                ((RealtimeOcrErrorViewImpl) errorView).showAction(2131952536, retryAction);
            } else {
                ((RealtimeOcrErrorViewImpl) errorView).hideActionButton();
            }
            ((RealtimeOcrErrorViewImpl) errorView).setShown(true);
        }
        // Capturing is disabled even when there is no error view.
        realtimeOcrView.setCapturingEnabled(false);
    }

    /**
     * Camera status 1 proceeds to tracking; 2 shows error 1, 3 shows error 2, and any other status
     * shows error 3. For example, status 3 first sets errorType to 3, which the inner test then
     * turns into 2.
     */
    public final void checkCameraStatus() {
        RealtimeOcrView realtimeOcrView = this.view;
        int cameraStatus = realtimeOcrView.getCameraStatus();
        int errorType = 1;
        if (cameraStatus != 1) {
            if (cameraStatus != 2) {
                errorType = 3;
                if (cameraStatus == 3) {
                    errorType = 2;
                }
            }
            showError(errorType);
            return;
        }
        // With a working camera, the picture-size setting is turned off unless capturing is on and
        // a tracking session starts or already exists.
        if (realtimeOcrView.isCapturing() && tryStartTracking()) {
            return;
        }
        realtimeOcrView.setPictureSizeEnabled(false);
    }

    public final void startTracking() {
        this.view.setPictureSizeEnabled(true);
        RealtimeOcrView realtimeOcrView = this.view;
        // A new session is built and wired only when the view has none; otherwise only the tracker
        // mode and overlay below are applied.
        if (realtimeOcrView.getTrackerSession() == null) {
            OcrSessionPresenter ocrSessionPresenter = (OcrSessionPresenter) realtimeOcrView.getSessionFactory().create();
            ocrSessionPresenter.addItem(realtimeOcrView.getPresenter());
            ocrSessionPresenter.resetSession();
            ocrSessionPresenter.timer.start();
            ocrSessionPresenter.isActive = true;
            for (ScanResultView trackerView : (List<ScanResultView>) ocrSessionPresenter.resultViews) {
                trackerView.setVisible(false);
                if (trackerView instanceof CropView) {
                    ((CropView) trackerView).setTrackedPointsEnabled(true);
                }
            }
            ocrSessionPresenter.getCurrentResultView().setVisible(true);
            ocrSessionPresenter.ocrState.session = ocrSessionPresenter;
            ocrSessionPresenter.translator.addItem(ocrSessionPresenter);
            ocrSessionPresenter.networkMonitor.attach(ocrSessionPresenter);
            PerfTracker perfTracker = ocrSessionPresenter.perfTracker;
            perfTracker.start(perfTracker.frameInterval);
            ocrSessionPresenter.langDetected = false;
            ocrSessionPresenter.setOnlineMode(ocrSessionPresenter.errorReporter.isOnline());
            ocrSessionPresenter.errorReporter.setCallback(new SessionListener(ocrSessionPresenter, (byte) 1));
            ocrSessionPresenter.errorReporter.register();
            ocrSessionPresenter.switchMode();
            TrackerDebugViewImpl trackerDebugViewImpl = (TrackerDebugViewImpl) ocrSessionPresenter.responder;
            trackerDebugViewImpl.reset();
            boolean loggingEnabled = ocrSessionPresenter.isLoggingEnabled;
            ConfigurationUtil.ensureConfigured();
            ViewUtils.setVisible(trackerDebugViewImpl, loggingEnabled);
            FrameStats frameStats = ocrSessionPresenter.queueA;
            // Each counter set is cleared under its own monitor, so code that also synchronizes on
            // it sees all three values reset together.
            synchronized (frameStats) {
                frameStats.count = 0L;
                frameStats.sum = 0L;
                frameStats.peak = 0L;
            }
            FrameStats frameStats2 = ocrSessionPresenter.queueB;
            synchronized (frameStats2) {
                frameStats2.count = 0L;
                frameStats2.sum = 0L;
                frameStats2.peak = 0L;
            }
            if (ocrSessionPresenter.isLoggingEnabled) {
                ocrSessionPresenter.settings.refreshSettings();
            }
            ocrSessionPresenter.progressDialog.owner = ocrSessionPresenter;
            ErrorStateViewController errorStateViewController = ocrSessionPresenter.dialogHost;
            errorStateViewController.translationPresenter = ocrSessionPresenter;
            errorStateViewController.secondaryPresenter = ocrSessionPresenter;
            DialogBridge dialogBridge = ocrSessionPresenter.dialogBridge;
            dialogBridge.primaryHelper.owner = ocrSessionPresenter;
            dialogBridge.secondaryHelper.listener = ocrSessionPresenter;
            ocrSessionPresenter.wordsResultView.setListener(ocrSessionPresenter);
            AtomicReference atomicReference = realtimeOcrView.trackerRef;
            // The session is published only if trackerRef is still empty. If another session
            // already got there, the new one is released, a warning is logged, and the method
            // returns without setting the tracker mode or overlay. The loop repeats only when
            // compareAndSet fails while the reference still reads null.
            while (!atomicReference.compareAndSet(null, ocrSessionPresenter)) {
                if (atomicReference.get() != null) {
                    int trackingState = TrackerPreviewHolder.trackingState;
                    TrackerSessions.release(ocrSessionPresenter);
                    ErrorReporter.warn("Tracking is already started!");
                    return;
                }
            }
            OcrBottomBar bottomBar = realtimeOcrView.bottomBar;
            if (bottomBar != null) {
                bottomBar.setTracking(true);
            }
        }
        // The word-mode preference defaults to false here, unlike the placeholder preference read
        // in setWordMode.
        this.view.setTrackerMode(this.controller.ucidProvider.preferences.getBoolean("realtime_ocr_word_mode_enabled", false));
        this.view.setOverlayVisible(true);
    }

    /**
     * Hides the download popup, resets the preview, stops the view's tracking, suppresses the bar
     * and button, and hides content. The overlay is hidden unless skipPlaceholder is set, and
     * resetCapture also disables the picture-size setting.
     */
    public final void stopRecognition(boolean resetCapture) {
        RealtimeOcrView realtimeOcrView = this.view;
        AppearanceHolder downloadPopup = realtimeOcrView.getDownloadPopup();
        if (downloadPopup != null) {
            ((RealtimeOcrPopupViewImpl) downloadPopup).hide();
        }
        realtimeOcrView.resetPreview();
        realtimeOcrView.stopTracking();
        OcrBottomBar bottomBar = realtimeOcrView.bottomBar;
        if (bottomBar != null) {
            bottomBar.setSuppressed(true);
        }
        ViewUtils.hide(realtimeOcrView.flowButtonView);
        if (!this.skipPlaceholder) {
            realtimeOcrView.setOverlayVisible(false);
        }
        ViewUtils.hide(realtimeOcrView.contentView);
        if (resetCapture) {
            realtimeOcrView.setPictureSizeEnabled(false);
        }
    }

    /**
     * Returns true when a session already exists or one is started here.
     */
    public final boolean tryStartTracking() {
        OcrPopupPresenter ocrPopupPresenter = this.controller;
        RealtimeSettings realtimeSettings = ocrPopupPresenter.ucidProvider;
        OfflineProvider offlineProvider = ocrPopupPresenter.view;
        RealtimeOcrView realtimeOcrView = this.view;
        if (realtimeOcrView.getTrackerSession() != null) {
            return true;
        }
        // With forceRealtime, only the realtime setting decides the result, and offline packages
        // are not checked.
        if (this.forceRealtime) {
            if (realtimeSettings.isEnabled()) {
                startTracking();
                return true;
            }
            OcrBottomBar bottomBar = realtimeOcrView.bottomBar;
            if (bottomBar != null) {
                bottomBar.dismiss();
            }
            realtimeOcrView.setPictureSizeEnabled(false);
            return false;
        }
        // If offline packages are not ready, the controller is marked pendingShow and the package
        // state reset; this call returns false.
        if (!((OfflinePackagePresenter) offlineProvider).ready) {
            ocrPopupPresenter.pendingShow = true;
            ((OfflinePackagePresenter) offlineProvider).resetState();
            return false;
        }
        updateDownloadPopup();
        // State 4 or a disabled realtime setting dismisses the bottom bar and turns off the
        // picture-size setting.
        if (!realtimeSettings.isEnabled() || ocrPopupPresenter.requestState() == 4) {
            OcrBottomBar bottomBar2 = realtimeOcrView.bottomBar;
            if (bottomBar2 != null) {
                bottomBar2.dismiss();
            }
            realtimeOcrView.setPictureSizeEnabled(false);
            return false;
        }
        int requestState = ocrPopupPresenter.requestState();
        // States 2, 3 and 5 return false, leaving the popup that updateDownloadPopup just showed.
        if (requestState != 1 && requestState != 6 && requestState != 7) {
            return false;
        }
        ActionParams actionParams = ocrPopupPresenter.createRequest();
        // Tracking starts only if the first download request is allowed. A second request is then
        // made for the current language pair through viewRef, and in state 6 package installation
        // is checked when prefetch is allowed.
        if (((OfflinePackagePresenter) offlineProvider).startDownloadIfAllowed(actionParams, 1)) {
            ActionParams actionParams2 = ocrPopupPresenter.languageSource.current();
            ((OfflinePackagePresenter) ocrPopupPresenter.viewRef).startDownloadIfAllowed(actionParams2, 5);
            startTracking();
            if (ocrPopupPresenter.requestState() == 6 && ExecutorFactory.shouldPrefetch(ocrPopupPresenter.resources.bundle, 1)) {
                ActionParams actionParams3 = ocrPopupPresenter.createRequest();
                ((OfflinePackagePresenter) offlineProvider).checkPackageInstallation(1, actionParams3, true);
            }
            return true;
        }
        // A refused download stops recognition and shows error 3.
        stopRecognition(false);
        showError(3);
        return false;
    }

    public final void updateRealtimeEnabled() {
        OcrPopupPresenter ocrPopupPresenter = this.controller;
        // Realtime stays enabled unless the request state is 4 and forceRealtime is off.
        this.view.setRealtimeOcrEnabled(this.forceRealtime || ocrPopupPresenter.requestState() != 4);
    }

    /**
     * The bottom bar's capture button: presses the shutter and takes a picture (the view's
     * onResume does that work).
     */
    public final void onCaptureClick() {
        this.view.onResume();
    }

    /**
     * The bottom bar's mode switch: true for realtime mode, false for photo mode.
     */
    public final void setRealtimeMode(boolean realtime) {
        this.view.setRealtimeMode(realtime);
    }
}
