/*
 * Runs a camera text-recognition screen. It reacts to lifecycle, visibility, camera, image and
 * model-download events by toggling the view's controls, overlay, error panel and download popup,
 * and it starts and stops a realtime tracking session. One host object serves as the view and is
 * cast to several view interfaces. The OcrController built in the constructor supplies the engine,
 * preferences, analytics, settings and language support. attach is the entry point: it syncs the
 * language bar, reports the opening, registers the controller with the engine, observes the
 * lifecycle and starts the network monitor. onResume and onPause then re-add or remove that
 * registration and start or stop the camera, the tracking session and the monitor.
 * startRealtimeOcr builds a tracker session and publishes it through an atomic reference on the
 * view, and stopRealtimeOcr takes it back out and releases it.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.camera;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsClient;

import async.TrackerTask;

import callbacks.PresenterCallback;
import callbacks.TranslationProvider;

import camera.CameraSession;
import camera.CameraView;
import camera.FrameListener;
import camera.SuccessHandler;
import camera.TrackerFactory;

import cameraopen.CameraNavigation;
import cameraopen.CameraOpenPresenter;
import cameraopen.CameraOpenScreen;
import cameraopen.CameraOpenView;
import cameraopen.ErrorRetryListener;

import com.google.firebase.messaging.NetworkMonitor;

import common.AnalyticsEvents;
import common.ModelLoader;

import connectivity.ConnectivitySource;

import engine.OcrEngine;

import eventdata.AnalyticsParams;

import eventlog.EventLogger;

import handlers.ErrorHandler;

import helpers.ObjectHelper;

import host.CameraHost;
import host.CameraNavigationProvider;

import input.InputHandler;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import languagebar.LanguageBar;

import languages.LanguagePair;

import langsupport.LanguageSupport;

import listeners.TrackingController;

import messages.TrackerMessage;

import models.ModelInfo;

import navigation.CameraNavigationState;
import navigation.ImageLoadResult;

import network.ConnectivityHolder;

import ocr.OcrController;
import ocr.OcrControllerBase;
import ocr.RealtimeOcrView;

import ocrengine.OcrEngineHandle;

import ocrviews.ErrorView;
import ocrviews.OcrResultView;

import offline.OfflineModelState;
import offline.OfflineTracker;
import offline.OfflineTrackerFactory;

import overlay.TrackedPointsOverlay;
import overlay.TrackerListenerHolder;
import overlay.TrackerOverlayLayer;
import overlay.TrackerSessionHandle;

import popup.DownloadPopup;

import realtime.OcrAnalyticsImpl;
import realtime.OcrPreferences;
import realtime.OcrSettings;
import realtime.RealtimeTrackerSession;
import realtime.TrackerCallback;
import realtime.TrackerScheduler;

import ru.yandex.mt.camera.MtCameraView;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.ByWordsResultViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.TrackerDebugViewImpl;
import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;
import ru.yandex.translate.R;
import ru.yandex.translate.core.TranslateApp;

import scope.ImageScope;

import sessions.SessionUtils;

import state.StateHolder;

import text.LanguageNames;

import threads.ThreadUtils;

import tracker.TrackerCallbacks;
import tracker.TrackerFilter;
import tracker.TrackerFlags;
import tracker.TrackerOptions;
import tracker.TrackerSession;

import viewutils.CameraContainer;
import viewutils.ViewStateUtils;

/**
 * Holds no tracker or camera state of its own; everything apart from the shown flag is read back
 * from the view or the controller on each call.
 */
public class CameraOpenPresenterImpl implements CameraOpenPresenter {
    /**
     * Built in the constructor with this presenter as its first argument, so the controller and
     * presenter refer to each other for the presenter's whole life.
     */
    public final OcrController controller;
    public final Lifecycle lifecycle;
    /**
     * The camera host passed to the constructor; each method casts it to the interface it needs,
     * and a host lacking one of them fails with ClassCastException at that cast.
     */
    public final CameraOpenView view;
    public final NetworkMonitor networkMonitor;
    /**
     * Passed unchanged to the opening analytics report in attach.
     */
    public final boolean externalLaunch;
    /**
     * Set to true by onShow and to false by onStop and onHide.
     */
    public boolean shown;

    /**
     * The host doubles as the view. Connectivity is taken from the holder after casting it to
     * ConnectivitySource, and the monitor is tied to the same lifecycle as this presenter.
     */
    public CameraOpenPresenterImpl(CameraHost cameraHost, Lifecycle lifecycle, TranslationProvider translationProvider, TrackerOptions trackerOptions, TrackerFlags trackerFlags, TrackerFactory trackerFactory, TrackerCallbacks trackerCallbacks, OcrEngineHandle ocrEngineHandle, TrackerFilter trackerFilter, boolean externalLaunch, ConnectivityHolder connectivityHolder) {
        this.view = cameraHost;
        this.lifecycle = lifecycle;
        this.externalLaunch = externalLaunch;
        this.controller = new OcrController(this, translationProvider, trackerOptions, trackerFlags, trackerFactory, trackerCallbacks, ocrEngineHandle, trackerFilter);
        // The monitor is only created here; attach and onResume start it and onPause stops it.
        this.networkMonitor = new NetworkMonitor(lifecycle, ((ConnectivitySource) connectivityHolder).connectivity, new PresenterCallback(this, 1));
    }

    @Override
    public final void onStop() {
        // onStop and onHide do the same three steps: clear the flag, hide the error and hide the
        // overlay, leaving the controls as they are.
        this.shown = false;
        ((CameraOpenScreen) this.view).hideError();
        ((RealtimeOcrView) this.view).setOverlayVisible(false);
    }

    @Override
    public final void onViewDestroyed() {
    }

    @Override
    public final void onHide() {
        // Same reset as onStop.
        this.shown = false;
        ((CameraOpenScreen) this.view).hideError();
        ((RealtimeOcrView) this.view).setOverlayVisible(false);
    }

    @Override
    public final void onShow() {
        // The controls below are shown unconditionally, while the overlay has extra conditions.
        this.shown = true;
        RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
        realtimeOcrView.setControlsVisible(true);
        ErrorView errorView = ((CameraOpenScreen) this.view).getErrorView();
        // The overlay stays untouched when an error view exists and is visible. With no visible
        // error, a visible placeholder still returns early. So the overlay is turned on only when
        // neither the error nor the placeholder is showing.
        if (errorView == null || !((RealtimeOcrErrorViewImpl) errorView).visible) {
            if (ViewStateUtils.isVisible(realtimeOcrView.placeholderView)) {
                return;
            }
            realtimeOcrView.setOverlayVisible(true);
        }
    }

    /**
     * Counterpart of onCameraReady: hides the controls that onCameraReady and onShow display.
     */
    @Override
    public final void onCameraClosed() {
        ((RealtimeOcrView) this.view).setControlsVisible(false);
    }

    @Override
    public final void onDownloadRequested() {
        // The popup and view updates below assume the main thread, and the helper enforces that
        // first.
        ObjectHelper.checkMainThread();
        // The offer popup is closed whether or not a download can start.
        DownloadPopup downloadPopup = ((CameraOpenScreen) this.view).getDownloadPopup();
        if (downloadPopup != null) {
            ((RealtimeOcrPopupViewImpl) downloadPopup).hide();
        }
        // The download is only triggered in realtime mode. The controller's downloadRequested flag
        // is set before the engine is initialized, the same order startRealtimeOcr uses.
        if (((RealtimeOcrView) this.view).isRealtimeMode()) {
            OcrControllerBase ocrControllerBase = this.controller;
            ocrControllerBase.downloadRequested = true;
            ((OcrEngine) ocrControllerBase.engine).initialize();
        }
    }

    @Override
    public final void onRealtimeToggled() {
        ObjectHelper.checkMainThread();
        // Realtime is enabled for every model state except 4; attach and onLanguagesChanged apply
        // the same rule.
        boolean enabled = this.controller.getModelState() != 4;
        ((RealtimeOcrView) this.view).setRealtimeOcrEnabled(enabled);
        // startRealtimeOcr returns at once if a session already exists, so toggling while tracking
        // does not create a second one.
        if (((RealtimeOcrView) this.view).isRealtimeMode()) {
            startRealtimeOcr();
        }
    }

    @Override
    public final void onDownloadPopupClosed() {
        ObjectHelper.checkMainThread();
        DownloadPopup downloadPopup = ((CameraOpenScreen) this.view).getDownloadPopup();
        // Nothing happens when there is no popup or it reports state 3. In any other state,
        // closing the popup switches it to its error display.
        if (downloadPopup == null || downloadPopup.getState() == 3) {
            return;
        }
        // The popup is fetched again and null-checked before use, as onDownloadProgress also does.
        DownloadPopup downloadPopup2 = ((CameraOpenScreen) this.view).getDownloadPopup();
        if (downloadPopup2 != null) {
            ((RealtimeOcrPopupViewImpl) downloadPopup2).showError();
        }
    }

    @Override
    public final void showNoConnectionError() {
        ObjectHelper.checkMainThread();
        // Without an error view the message is dropped silently.
        ErrorView errorView = ((CameraOpenScreen) this.view).getErrorView();
        if (errorView != null) {
            errorView.setSummary(R.string.mt_error_ocr_noconnection_message);
            // The retry listener is built with tag 1 on the screen. checkCameraAndStart uses tag 0
            // for its permission action.
            ErrorRetryListener listener = new ErrorRetryListener((CameraOpenScreen) this.view, 1);
            RealtimeOcrErrorViewImpl realtimeOcrErrorViewImpl = (RealtimeOcrErrorViewImpl) errorView;
            realtimeOcrErrorViewImpl.setAction(R.string.mt_common_action_retry, listener);
            realtimeOcrErrorViewImpl.setVisible(true);
        }
    }

    @Override
    public final void onCameraReady() {
        ObjectHelper.checkMainThread();
        ((RealtimeOcrView) this.view).setControlsVisible(true);
    }

    @Override
    public final void onImageLoaded(boolean fromCamera, Uri uri) {
        // The result of this call is not used; handling starts with the main-thread check.
        Objects.toString(uri);
        ObjectHelper.checkMainThread();
        // A null uri only shows an error chosen by source: camera capture gets the
        // photo-not-available text, and a picked image gets the load-failure text. No navigation
        // event is emitted and nothing is reported to analytics.
        if (uri == null) {
            if (fromCamera) {
                ((RealtimeOcrView) this.view).showError(R.string.mt_error_photo_not_available, null);
                return;
            } else {
                ((RealtimeOcrView) this.view).showError(R.string.mt_error_ocr_fail_load_image, null);
                return;
            }
        }
        CameraOpenView cameraOpenView = this.view;
        CameraNavigation navigation = ((CameraHost) cameraOpenView).getCameraNavigation();
        boolean realtimeRunning = ((RealtimeOcrView) cameraOpenView).isRealtimeMode();
        // The current navigation state is read from the provider's state holder. The result,
        // carrying the uri, the source and whether realtime was running, is emitted to its image
        // event stream.
        CameraNavigationState navigationState = (CameraNavigationState) ((CameraNavigationProvider) navigation).state.getValue();
        ImageLoadResult result = new ImageLoadResult(uri, fromCamera, realtimeRunning);
        navigationState.imageEvents.emit(result);
        // Realtime mode is read a second time after the emission, and this later value drives the
        // analytics label.
        boolean realtimeRunning2 = ((RealtimeOcrView) cameraOpenView).isRealtimeMode();
        OcrAnalyticsImpl ocrAnalytics = (OcrAnalyticsImpl) this.controller.analytics;
        // The label is "realtime" for a camera capture while realtime runs, "camera" for a capture
        // otherwise, and "photo" for any picked image. For example, choosing a gallery photo
        // during realtime gives fromCamera false and so "photo".
        String str = (fromCamera && realtimeRunning2) ? "realtime" : fromCamera ? "camera" : "photo";
        ocrAnalytics.client.reportImageSelected(str, null);
    }

    @Override
    public final void onDownloadProgress(int progress) {
        ObjectHelper.checkMainThread();
        DownloadPopup downloadPopup = ((CameraOpenScreen) this.view).getDownloadPopup();
        // Same guard as onDownloadPopupClosed: no popup or state 3 means the progress value is
        // dropped.
        if (downloadPopup == null || downloadPopup.getState() == 3) {
            return;
        }
        DownloadPopup downloadPopup2 = ((CameraOpenScreen) this.view).getDownloadPopup();
        if (downloadPopup2 != null) {
            // The progress value is passed through unchanged together with the screen's download
            // text resource.
            int downloadText = ((CameraOpenScreen) this.view).getDownloadText();
            ((RealtimeOcrPopupViewImpl) downloadPopup2).showProgress(progress, downloadText);
        }
    }

    public final void onLanguagesChanged() {
        OcrControllerBase ocrControllerBase = this.controller;
        // Repeats attach's syncing of the enabled flag and language bar, and additionally restarts
        // tracking when the languages actually changed.
        boolean enabled = ocrControllerBase.getModelState() != 4;
        ((RealtimeOcrView) this.view).setRealtimeOcrEnabled(enabled);
        LanguagePair languagePair = ocrControllerBase.getLanguagePair();
        LanguagePair languagePair2 = ocrControllerBase.getLanguagePair();
        // Only the target language is checked for support; the bar receives the result before the
        // languages are set.
        boolean targetSupported = ((LanguageSupport) ocrControllerBase.languageSupport).isSupported(languagePair2.target);
        LanguageBar languageBar = ((CameraOpenScreen) this.view).getLanguageBar();
        // Without a language bar the method returns here, so the restart below never runs.
        if (languageBar == null) {
            return;
        }
        languageBar.setTargetSupported(targetSupported);
        // Both setters are called even if the first reports a change, so the bar always ends up
        // with both languages.
        boolean sourceChanged = languageBar.setSourceLanguage(languagePair.source);
        boolean targetChanged = languageBar.setTargetLanguage(languagePair.target);
        if (sourceChanged || targetChanged) {
            RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
            // A restart happens only in realtime mode and only when at least one side changed.
            if (realtimeOcrView.isRealtimeMode()) {
                if (realtimeOcrView.hasResults()) {
                    clearResults();
                }
                // The stop must come before the start. Stopping clears the view's session
                // reference, and otherwise startRealtimeOcr would see the old session and return
                // true without building one for the new languages. Passing false keeps frame
                // processing on across the restart.
                stopRealtimeOcr(false);
                startRealtimeOcr();
                // Refreshed after the start so the popup matches the model state of the new
                // language pair.
                updateDownloadPopup();
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        ObjectHelper.checkMainThread();
        OcrControllerBase ocrControllerBase = this.controller;
        ((TrackingController) ocrControllerBase.engine).removeListener(ocrControllerBase);
        // Tracking is released before the camera is stopped; frame processing is left as it is.
        stopRealtimeOcr(false);
        RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
        realtimeOcrView.stopCamera();
        realtimeOcrView.saveState();
        this.networkMonitor.stop();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        ObjectHelper.checkMainThread();
        RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
        // The camera is started and the views refreshed before the controller rejoins the engine
        // as a listener.
        realtimeOcrView.startCamera();
        realtimeOcrView.refreshViews();
        OcrController ocrControllerBase = this.controller;
        ((TrackingController) ocrControllerBase.engine).addListener(ocrControllerBase);
        // The mock-camera preference is read on each resume, so changes made while paused take
        // effect; it defaults to false.
        boolean mockCameraEnabled = ((OcrPreferences) ocrControllerBase.preferences).prefs.getBoolean("realtime_ocr_mock_camera_enabled", false);
        realtimeOcrView.setMockCameraVideoEnabled(mockCameraEnabled);
        final FrameListener frameListener = (FrameListener) this.view;
        CameraView cameraView = frameListener.getCameraView();
        // Tracking is started here only if the camera view exists, already has a session and
        // reports a ready state; otherwise nothing is started from this method.
        if (cameraView != null) {
            MtCameraView mtCameraView = (MtCameraView) cameraView;
            if (!(mtCameraView.cameraSession == null)) {
                if (mtCameraView.cameraState.ready) {
                    checkCameraAndStart();
                }
            }
        }
        // Started last, after the camera and listener setup, mirroring the stop at the end of
        // onPause.
        this.networkMonitor.start();
    }

    public final void setWordModeEnabled(boolean enabled) {
        ((CameraOpenScreen) this.view).hideError();
        CameraContainer cameraContainer = ((FrameListener) this.view).getCameraContainer();
        if (cameraContainer != null) {
            cameraContainer.reset();
        }
        RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
        realtimeOcrView.setWordMode(enabled);
        OcrController ocrController = this.controller;
        OcrPreferences preferences = (OcrPreferences) ocrController.preferences;
        // The choice is saved under the key that startRealtimeOcr reads, with default false, when
        // it applies word mode.
        preferences.putBoolean("realtime_ocr_word_mode_enabled", enabled);
        OcrAnalyticsImpl ocrAnalyticsImpl = (OcrAnalyticsImpl) ocrController.analytics;
        String str = enabled ? "word" : "full";
        AnalyticsClient analyticsClient = ocrAnalyticsImpl.client;
        // Builds the event parameters: ucid from the client's session, sid from the app's session
        // id, and type "word" or "full".
        AnalyticsParams params = AnalyticsEvents.createParams(analyticsClient, 0);
        params.put("ucid", analyticsClient.session.getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("type", str);
        ((EventLogger) analyticsClient.logger).log("ocr_realtime_mode_changed", params);
        if (enabled) {
            // Turning word mode on swaps the overlay for the placeholder only while the
            // placeholder preference holds, and it defaults to true. With that preference false,
            // the overlay is left as it is.
            if (preferences.prefs.getBoolean("realtime_ocr_word_placeholder_enabled", true)) {
                realtimeOcrView.setOverlayVisible(false);
                ViewStateUtils.show(realtimeOcrView.placeholderView);
            }
        } else if (ViewStateUtils.isVisible(realtimeOcrView.placeholderView)) {
            ViewStateUtils.hide(realtimeOcrView.placeholderView);
            realtimeOcrView.setOverlayVisible(true);
        }
    }

    public final void attach() {
        ObjectHelper.checkMainThread();
        ((RealtimeOcrView) this.view).refreshViews();
        OcrControllerBase ocrControllerBase = this.controller;
        // Syncs the enabled flag and language bar as onLanguagesChanged does, but never restarts
        // tracking, since no session can exist yet.
        boolean enabled = ocrControllerBase.getModelState() != 4;
        ((RealtimeOcrView) this.view).setRealtimeOcrEnabled(enabled);
        LanguagePair languagePair = ocrControllerBase.getLanguagePair();
        LanguagePair languagePair2 = ocrControllerBase.getLanguagePair();
        boolean targetSupported = ((LanguageSupport) ocrControllerBase.languageSupport).isSupported(languagePair2.target);
        LanguageBar languageBar = ((CameraOpenScreen) this.view).getLanguageBar();
        if (languageBar != null) {
            languageBar.setTargetSupported(targetSupported);
            languageBar.setSourceLanguage(languagePair.source);
            languageBar.setTargetLanguage(languagePair.target);
        }
        OcrController ocrController = this.controller;
        OcrAnalyticsImpl ocrAnalyticsImpl = (OcrAnalyticsImpl) ocrController.analytics;
        // Locale.ROOT keeps the lowercase mode name independent of the device language. For
        // example, under a Turkish locale "I" would otherwise lowercase to a dotless i.
        String str = ocrController.mode.name().toLowerCase(Locale.ROOT);
        ocrAnalyticsImpl.client.reportOpened(str, null, this.externalLaunch);
        ((TrackingController) ocrController.engine).addListener(ocrController);
        this.lifecycle.addObserver(this);
        FrameListener frameListener = (FrameListener) this.view;
        CameraView cameraView = frameListener.getCameraView();
        // Same readiness check as onResume: tracking starts here only if the camera already has a
        // session in a ready state.
        if (cameraView != null) {
            MtCameraView mtCameraView = (MtCameraView) cameraView;
            if (!(mtCameraView.cameraSession == null)) {
                if (mtCameraView.cameraState.ready) {
                    checkCameraAndStart();
                }
            }
        }
        this.networkMonitor.start();
    }

    public final void updateDownloadPopup() {
        OcrControllerBase ocrControllerBase = this.controller;
        // Maps the model state to one popup action. States 1, 4, 6 and 7 hide it. States 2 and 5
        // show a download offer. State 3 shows progress at zero. Any other state leaves the popup
        // untouched.
        int modelState = ocrControllerBase.getModelState();
        if (modelState == 1 || modelState == 4 || modelState == 6 || modelState == 7) {
            DownloadPopup downloadPopup = ((CameraOpenScreen) this.view).getDownloadPopup();
            if (downloadPopup != null) {
                ((RealtimeOcrPopupViewImpl) downloadPopup).hide();
            }
            return;
        } else if (modelState == 2 || modelState == 5) {
            LanguagePair languagePair = ocrControllerBase.getLanguagePair();
            LanguagePair languagePair2 = ocrControllerBase.getLanguagePair();
            OcrEngine ocrEngine = (OcrEngine) ocrControllerBase.engine;
            // The model is looked up for the current language pair in image scope 1, the same
            // lookup startRealtimeOcr uses for the offline tracker.
            ImageScope imageScope = ImageScope.of(1);
            ModelInfo modelInfo = ocrEngine.models.find(languagePair2, imageScope);
            // model size in megabytes
            int sizeMb = (int) ((modelInfo == null ? 0L : modelInfo.size) / 1048576L);
            DownloadPopup downloadPopup = ((CameraOpenScreen) this.view).getDownloadPopup();
            if (downloadPopup != null) {
                // The offer names only the source language, using the display name for its code.
                String languageName = LanguageNames.getDisplayName(languagePair.source.getCode());
                int downloadText = ((CameraOpenScreen) this.view).getDownloadText();
                ((RealtimeOcrPopupViewImpl) downloadPopup).showOffer(sizeMb, languageName, downloadText);
            }
            return;
        } else if (modelState != 3) {
            return;
        }
        // Reached only for state 3: the popup is reset to progress zero, and onDownloadProgress
        // advances it later.
        DownloadPopup downloadPopup = ((CameraOpenScreen) this.view).getDownloadPopup();
        if (downloadPopup != null) {
            int downloadText = ((CameraOpenScreen) this.view).getDownloadText();
            ((RealtimeOcrPopupViewImpl) downloadPopup).showProgress(0, downloadText);
        }
    }

    public final void clearResults() {
        FrameListener frameListener = (FrameListener) this.view;
        CameraView cameraView = frameListener.getCameraView();
        if (cameraView != null) {
            MtCameraView mtCameraView = (MtCameraView) cameraView;
            // The camera session is stopped before the views are cleared.
            CameraSession cameraSession = mtCameraView.cameraSession;
            if (cameraSession != null) {
                cameraSession.stop();
            }
        }
        RealtimeOcrView realtimeOcrView = (RealtimeOcrView) frameListener;
        ViewStateUtils.hide(realtimeOcrView.progressView);
        OcrResultView ocrResultView = realtimeOcrView.resultView;
        if (ocrResultView != null) {
            // The result view is cleared and the tracker session's word results are emptied when
            // that session is in mode 2; other modes are left alone.
            ocrResultView.clear(true);
        }
        TrackerSession trackerSession = (TrackerSession) realtimeOcrView.getTrackerSession();
        if (trackerSession != null) {
            RealtimeTrackerSession realtimeSession = (RealtimeTrackerSession) trackerSession;
            if (realtimeSession.mode == 2) {
                ((ByWordsResultViewImpl) realtimeSession.wordsResultView).clear();
            }
        }
        // The overlay is cleared last. Unlike stopRealtimeOcr, this keeps the tracking session and
        // the overlay's visibility.
        realtimeOcrView.clearOverlay();
    }

    public final void checkCameraAndStart() {
        CameraOpenView cameraOpenView = this.view;
        FrameListener frameListener = (FrameListener) cameraOpenView;
        int cameraStatus = frameListener.getCameraStatus();
        // Status 1 is the only one that continues to tracking. Status 2 maps to error kind 1,
        // status 3 to kind 2, and any other status, such as 0 or 4, falls through to kind 3.
        if (cameraStatus != 1) {
            // error kind: 1 no camera, 2 no permission, 3 camera busy
            int error;
            if (cameraStatus != 2) {
                error = 3;
                if (cameraStatus == 3) {
                    error = 2;
                }
            } else {
                error = 1;
            }
            ErrorView errorView = ((CameraOpenScreen) cameraOpenView).getErrorView();
            if (errorView != null) {
                errorView.setSummary((error == 1) ? R.string.mt_error_ocr_no_camera : (error == 2) ? R.string.mt_realtime_ocr_no_camera_permission : R.string.mt_error_ocr_camera_busy);
                // Only the permission case gets an action button, a listener tagged 0 with the
                // allow-access label. The other two kinds hide any action left over from an
                // earlier error.
                if (error == 2) {
                    ErrorRetryListener retryListener = new ErrorRetryListener((CameraOpenScreen) cameraOpenView, 0);
                    ((RealtimeOcrErrorViewImpl) errorView).setAction(R.string.mt_ocr_allow_access, retryListener);
                } else {
                    ((RealtimeOcrErrorViewImpl) errorView).hideAction();
                }
                ((RealtimeOcrErrorViewImpl) errorView).setVisible(true);
            }
            ((RealtimeOcrView) cameraOpenView).setCapturingEnabled(false);
            return;
        }
        // Frame processing is turned off when the view is not in realtime mode or when
        // startRealtimeOcr returns false. For example, an engine that is still initializing makes
        // the start return false and so stops frame analysis until a later start succeeds.
        if (!((RealtimeOcrView) cameraOpenView).isRealtimeMode() || !startRealtimeOcr()) {
            frameListener.setFrameProcessingEnabled(false);
        }
    }

    public final boolean startRealtimeOcr() {
        FrameListener frameListener = (FrameListener) this.view;
        // An existing session counts as success, which makes repeated calls harmless while
        // tracking runs.
        if (frameListener.getTrackerSession() != null) {
            return true;
        }
        OcrController ocrControllerBase = this.controller;
        // An uninitialized engine gets the download flag and an initialize call, and the caller
        // gets false. No popup or session work is done yet.
        if (!((OcrEngine) ocrControllerBase.engine).initialized) {
            ocrControllerBase.downloadRequested = true;
            ((OcrEngine) ocrControllerBase.engine).initialize();
            return false;
        }
        // The popup is refreshed before the availability checks, so it reflects the model state
        // even when realtime turns out to be unavailable.
        updateDownloadPopup();
        OcrPreferences ocrPreferences = (OcrPreferences) ocrControllerBase.preferences;
        // Realtime is allowed when it is forced or its preference is on (default true), and the
        // model state is not 4. Otherwise the result view shows the unavailable notice and frame
        // processing is turned off.
        if (!(ocrPreferences.realtimeForced || ocrPreferences.prefs.getBoolean("realtime_ocr_mode_enabled", true)) || ocrControllerBase.getModelState() == 4) {
            RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
            OcrResultView ocrResultView = realtimeOcrView.resultView;
            if (ocrResultView != null) {
                ocrResultView.showRealtimeUnavailable();
            }
            frameListener.setFrameProcessingEnabled(false);
            return false;
        }
        int modelState = ocrControllerBase.getModelState();
        // Only states 1, 6 and 7 go on to start tracking. Any other state, such as 2, 3 or 5 while
        // a download is offered or running, returns false at the end.
        if (modelState == 1 || modelState == 6 || modelState == 7) {
            LanguagePair languagePair = ocrControllerBase.getLanguagePair();
            // If the engine refuses to start for this pair, the method clears any tracking UI,
            // shows the camera-busy error without an action, disables capturing and returns false.
            if (!((OcrEngine) ocrControllerBase.engine).tryStart(1, languagePair)) {
                stopRealtimeOcr(false);
                ErrorView errorView = ((CameraOpenScreen) this.view).getErrorView();
                if (errorView != null) {
                    errorView.setSummary(R.string.mt_error_ocr_camera_busy);
                    ((RealtimeOcrErrorViewImpl) errorView).hideAction();
                    ((RealtimeOcrErrorViewImpl) errorView).setVisible(true);
                }
                ((RealtimeOcrView) this.view).setCapturingEnabled(false);
                return false;
            }
            LanguagePair languagePair3 = ocrControllerBase.getLanguagePair();
            ((OcrEngine) ocrControllerBase.translationEngine).tryStart(5, languagePair3);
            // Frame processing is enabled before the session exists, so frames may start flowing
            // while the session is set up below.
            frameListener.setFrameProcessingEnabled(true);
            RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
            // The view is checked again because only a missing session is built here. The
            // word-mode and overlay steps after this block run in either case.
            if (realtimeOcrView.getTrackerSession() == null) {
                TrackerSession trackerSession = (TrackerSession) ((CameraHost) realtimeOcrView).getRealtimeOcrTrackerSessionFactory().create();
                ((TrackingController) trackerSession).addListener(realtimeOcrView.getPresenter());
                RealtimeTrackerSession realtimeSession = (RealtimeTrackerSession) trackerSession;
                realtimeSession.reset();
                realtimeSession.scoring.reset();
                realtimeSession.active = true;
                // Every layer is hidden, and each TrackedPointsOverlay among them gets tracked
                // points enabled.
                Iterator iterator = ((Iterable) realtimeSession.layers).iterator();
                while (iterator.hasNext()) {
                    TrackerOverlayLayer layer = (TrackerOverlayLayer) iterator.next();
                    layer.setVisible(false);
                    TrackedPointsOverlay pointsOverlay = null;
                    if (layer instanceof TrackedPointsOverlay) {
                        pointsOverlay = (TrackedPointsOverlay) layer;
                    }
                    if (pointsOverlay != null) {
                        pointsOverlay.setTrackedPointsEnabled(true);
                    }
                }
                // The main layer is made visible after the loop, so it ends up shown even if the
                // loop hid it.
                realtimeSession.getMainLayer().setVisible(true);
                final TrackerListenerHolder listenerHolder = realtimeSession.listenerHolder;
                // The session is hooked to its listener holder and its frame and result sources
                // before the scheduler runs, so the first scheduled tick already has its inputs
                // connected.
                listenerHolder.listener = realtimeSession;
                realtimeSession.frameSource.addListener(realtimeSession);
                realtimeSession.resultSource.addListener(realtimeSession);
                TrackerScheduler trackerScheduler = realtimeSession.scheduler;
                trackerScheduler.schedule(trackerScheduler.interval);
                OfflineTrackerFactory offlineTrackerFactory = realtimeSession.offlineTrackerFactory;
                // The offline model is loaded only when a factory exists, the model status for
                // this pair in scope 1 is 1, and the found model has a url. If any check fails,
                // the session runs without the offline setup.
                if (offlineTrackerFactory != null) {
                    LanguagePair translateLangType = ((LanguageSupport) realtimeSession.languageSupport).languages.getCurrent();
                    OcrEngine ocrEngine = (OcrEngine) realtimeSession.engine;
                    if (ocrEngine.getModelStatus(1, translateLangType) == 1) {
                        ImageScope imageScope = ImageScope.of(1);
                        ModelInfo modelInfo = ocrEngine.models.find(translateLangType, imageScope);
                        String url = (modelInfo == null) ? null : modelInfo.url;
                        if (url != null) {
                            String languageId = translateLangType.source.id;
                            final OfflineTracker offlineTracker = (OfflineTracker) offlineTrackerFactory;
                            // Any earlier load is cancelled before a new task is created and
                            // stored, so one tracker holds at most one running task through this
                            // path.
                            offlineTracker.cancel();
                            TrackerTask task = TrackerTask.create(new ModelLoader(offlineTracker, url, languageId, 22));
                            task.onError(new ErrorHandler(offlineTracker, 7));
                            task.onSuccess(new SuccessHandler(offlineTracker, 6));
                            task.start();
                            offlineTracker.task = task;
                            OfflineModelState offlineModelState = offlineTracker.modelState;
                            realtimeSession.offlineModel = offlineModelState;
                            // The session's callback is attached to the offline model state right
                            // after that state is assigned to the session.
                            offlineModelState.callback = new TrackerCallback(realtimeSession, 0);
                            boolean onlineAllowed = realtimeSession.offlineModel.isOnlineAllowed();
                            TrackedPointsOverlay pointsOverlay = realtimeSession.getTrackedPointsOverlay();
                            if (pointsOverlay != null) {
                                pointsOverlay.setOnlineAllowed(onlineAllowed);
                            }
                            // The session posts a message with code 20 carrying "ONLINE" or
                            // "OFFLINE", matching the flag just given to the points overlay.
                            String str = onlineAllowed ? "ONLINE" : "OFFLINE";
                            realtimeSession.post(new TrackerMessage(realtimeSession, 20, str));
                        }
                    }
                }
                // The session is unpaused and its state updated only after all sources and the
                // offline model are connected.
                realtimeSession.paused = false;
                realtimeSession.updateState();
                TrackerDebugViewImpl debugView = (TrackerDebugViewImpl) realtimeSession.debugView;
                debugView.reset();
                boolean debugVisible = realtimeSession.debugEnabled;
                // Visibility changes must happen on the main thread, so this assertion guards the
                // debug view update.
                ThreadUtils.assertMainThread();
                ViewStateUtils.setVisible(debugView, debugVisible);
                realtimeSession.statusEffects.reset();
                realtimeSession.translationIcon.reset();
                // Gesture, tap, selection, highlight and word-result callbacks all point back to
                // this session.
                realtimeSession.gestureDetector.listener = realtimeSession;
                InputHandler inputHandler = (InputHandler) realtimeSession.inputHandler;
                inputHandler.tapListener = realtimeSession;
                inputHandler.gestureListener = realtimeSession;
                StateHolder stateHolder = realtimeSession.stateHolder;
                stateHolder.selection.listener = realtimeSession;
                stateHolder.highlight.listener = realtimeSession;
                realtimeSession.wordsResultView.setListener(realtimeSession);
                AtomicReference atomicReference = realtimeOcrView.trackerSessionRef;
                // publish the session unless another one has already been set
                publish: {
                    do {
                        // compareAndSet publishes the session only if no other one is stored. If
                        // it fails while the reference still reads null, the loop retries. If
                        // another session is already there, the new one is released and the method
                        // throws. For example, two callers racing here leave exactly one session
                        // published, and the other caller gets an IllegalStateException.
                        if (atomicReference.compareAndSet(null, trackerSession)) {
                            OcrResultView ocrResultView = realtimeOcrView.resultView;
                            if (ocrResultView != null) {
                                ocrResultView.setTracking(true);
                            }
                            break publish;
                        }
                    } while (atomicReference.get() == null);
                    SessionUtils.release(trackerSession);
                    throw new IllegalStateException("Tracking is already started!");
                }
            }
            // Word mode is restored from the saved preference, default false, and the overlay is
            // shown, whether the session was just built or already existed at the inner check.
            realtimeOcrView.setWordMode(((OcrPreferences) ocrControllerBase.preferences).prefs.getBoolean("realtime_ocr_word_mode_enabled", false));
            realtimeOcrView.setOverlayVisible(true);
            // An update is requested only in model state 6 with bit 1 set in the settings flags;
            // it does not affect the true result.
            if (ocrControllerBase.getModelState() == 6 && ObjectHelper.hasFlag(((OcrSettings) ocrControllerBase.settings).flags, 1)) {
                LanguagePair languagePair4 = ocrControllerBase.getLanguagePair();
                ((OcrEngine) ocrControllerBase.engine).requestUpdate(1, languagePair4, true);
            }
            return true;
        }
        return false;
    }

    public final void stopRealtimeOcr(boolean stopFrames) {
        // The popup and error are hidden before the session is released, so no stale offer or
        // error stays on the stopped view.
        DownloadPopup downloadPopup = ((CameraOpenScreen) this.view).getDownloadPopup();
        if (downloadPopup != null) {
            ((RealtimeOcrPopupViewImpl) downloadPopup).hide();
        }
        ((CameraOpenScreen) this.view).hideError();
        RealtimeOcrView realtimeOcrView = (RealtimeOcrView) this.view;
        if (realtimeOcrView.getTrackerSession() != null) {
            // getAndSet(null) clears the reference and hands the old session to release in one
            // atomic step. Because of that, a concurrent stop cannot release the same session
            // twice, and a later startRealtimeOcr sees no session.
            SessionUtils.release((TrackerSessionHandle) ((RealtimeOcrView) this.view).trackerSessionRef.getAndSet(null));
        }
        OcrResultView ocrResultView = ((RealtimeOcrView) this.view).resultView;
        if (ocrResultView != null) {
            // The tracking flag is cleared and the view reset before the content is cleared below.
            ocrResultView.setTracking(false);
            ((RealtimeOcrView) this.view).resultView.reset();
        }
        OcrResultView ocrResultView2 = ((RealtimeOcrView) this.view).resultView;
        if (ocrResultView2 != null) {
            ocrResultView2.clear(true);
        }
        // Progress, overlay and placeholder are all hidden, so the view ends with no tracking UI
        // visible.
        ViewStateUtils.hide(((RealtimeOcrView) this.view).progressView);
        ((RealtimeOcrView) this.view).setOverlayVisible(false);
        ViewStateUtils.hide(((RealtimeOcrView) this.view).placeholderView);
        // Only with stopFrames true is frame processing turned off. With false, the camera keeps
        // feeding frames, which lets onLanguagesChanged restart tracking without re-enabling them.
        if (stopFrames) {
            ((FrameListener) this.view).setFrameProcessingEnabled(false);
        }
    }
}
