/*
 * Runs the live-OCR camera screen: initCameraView builds the CameraOpenPresenterImpl, inflates the
 * layout, looks up the child widgets and wires their listeners. User events from the bottom bar,
 * resume button, word placeholder button and camera container are forwarded to the presenter, and
 * the presenter calls back into the view's setters to change visibility, flash, hints, capture and
 * tracker-session state. The widget fields are shared by all these methods and live from
 * initCameraView until releaseCameraResources, which destroys or unhooks them and nulls them.
 * After that, many setters become no-ops through their null checks, but anything that calls
 * getPresenter throws.
 */
package ru.yandex.mt.translate.realtime_ocr.camera;

import android.Manifest;
import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import ru.yandex.mt.camera.MtCameraManager;
import ru.yandex.mt.camera.MtCameraView;
import ru.yandex.mt.translate.ocr.ui.LanguageBar;
import ru.yandex.mt.translate.realtime_ocr.DownloadPopup;
import ru.yandex.mt.translate.realtime_ocr.RealtimeOcrTrackerSession;
import ru.yandex.mt.translate.realtime_ocr.ResumeButton;
import ru.yandex.mt.translate.realtime_ocr.ResumeButtonListener;
import ru.yandex.mt.translate.realtime_ocr.TrackerDebugView;
import ru.yandex.mt.translate.realtime_ocr.TrackerSessionListener;
import ru.yandex.mt.translate.realtime_ocr.widgets.OcrBottomBar;
import unnamed.ViewUtils;

import unnamed.DebugAssert;
import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * Acts at once as the presenter's view, the bottom bar listener, the tracker session listener and
 * the camera container listener, so both directions of traffic pass through this one object.
 */
public abstract class CameraOpenViewAbs
        extends RealtimeOcrCameraViewAbs<RealtimeOcrTrackerSession>
        implements CameraOpenView, ru.yandex.mt.translate.realtime_ocr.TrackingResultViews, TrackerSessionListener,
        CameraContainerListener, OcrBottomBar.Listener {

    // views
    private LanguageBar languageBar;

    private MtCameraView cameraView;

    private ru.yandex.mt.translate.realtime_ocr.widgets.OcrErrorView errorView;

    private ResumeButton resumeButton;

    /**
     * Holds the same object as resumeButton, cast to View, so that visibility helpers can be used
     * on it; it is set only in initCameraView.
     */
    private View resumeButtonView;

    private OcrBottomBar bottomBar;

    private View wordPlaceholderView;

    private View wordPlaceholderButton;

    private TextView focusOnTextView;

    private ru.yandex.mt.translate.realtime_ocr.widgets.HintPopup hintPopup;

    private CameraOpenContainer cameraContainer;

    private CameraOpenPresenter presenter;

    private DownloadPopup downloadPopup;

    /**
     * Elapsed-realtime milliseconds of the last accepted capture tap. It starts at 0, so the first
     * tap passes the one-second check once the device has been up for more than a second.
     */
    private long lastTapTime = 0;

    public CameraOpenViewAbs(Context context) {
        this(context, null);
    }

    public CameraOpenViewAbs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept in a field so that one listener instance is registered on the resume button in
     * initCameraView.
     */
    private final ResumeButtonListener resumeListener = state -> onResumeState(state);

    /**
     * Only state 3 leads to the presenter's resume handling. Any other state reports through
     * DebugAssert.fail and otherwise does nothing.
     */
    private void onResumeState(int state) {
        switch (state) {
            case 3:
                getPresenter().onResumeClick();
                break;

            default:
                DebugAssert.fail("resumeButton must be in resume state");
                break;
        }
    }

    @Override
    public boolean hasStoragePermission() {
        // Storage access is judged only by READ_EXTERNAL_STORAGE, the same permission that
        // requestStoragePermission asks for.
        return getPermissionHelper().hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean isReadyToCapture() {
        // Both the ready handler and the presenter must agree. getPresenter throws if this is
        // called before init or after release.
        return getReadyHandler().isReady() && getPresenter().canCapture();
    }

    @Override
    public void onHideView() {
        // Turns the flash off and resets its icon before the base class hides the view.
        resetCameraState();
        super.onHideView();
    }

    @Override
    public boolean isBottomBarReady() {
        return bottomBar != null && bottomBar.isReady();
    }

    @Override
    public boolean isCaptureAvailable() {
        // While the resume button is showing, capture is reported as available regardless of the
        // bottom bar. Otherwise the bottom bar decides, and the result is false once the bar has
        // been released.
        if (!ViewUtils.isVisible(resumeButtonView)) {
            return bottomBar != null && bottomBar.isCaptureAvailable();
        }
        return true;
    }


    @Override
    public boolean isMainViewVisible() {
        // The "main view" visibility is read from the word placeholder, not from the camera view
        // that getMainView returns.
        return ViewUtils.isVisible(wordPlaceholderView);
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(bottomBar);
        } else {
            ViewUtils.hide(bottomBar);
        }
    }

    @Override
    public void setRealtimeOcrEnabled(boolean enabled) {
        if (bottomBar != null) {
            bottomBar.setRealtimeOcrEnabled(enabled);
        }
    }

    @Override
    protected void initCameraView() {
        // The presenter is created before inflation, so the listeners wired below, and the tracker
        // session built later, can reach it through getPresenter.
        presenter = new CameraOpenPresenterImpl(
                this, getCameraModel(), getLanguageModel(), getOfflineModel(),
                getOcrModel(), getSettings(),
                getLogger(), getScheduler()
        );

        // The layout is inflated through a theme wrapper so that the subclass's getThemeResId
        // styles the children. The same wrapped context is later given to the hint popup.
        final Context context = new ContextThemeWrapper(getContext(), getThemeResId());
        inflate(context, Layouts.mt_camera_open_view, this);

        languageBar = findViewById(ViewIds.mt_camera_language_bar);
        // The language bar's action button serves as the flash toggle; its state is set by
        // setFlashUiState and updateFlashButtonState.
        languageBar.setActionButtonInfo(new ru.yandex.mt.translate.ocr.ui.ActionButtonInfo(
                Drawables.mt_ui_svg_ic_flash, Strings.mt_a11y_ocr_flash));

        // camera related ui

        MtCameraManager cameraManager = getCameraManagerProvider().get();

        // One camera manager instance is handed to the camera view, and its name is shown in the
        // debug view.
        cameraView = findViewById(ViewIds.mt_camera_view);
        cameraView.setCameraManager(cameraManager);
        getTrackerDebugView().setCameraName(cameraManager.getName());

        // error view
        errorView = findViewById(ViewIds.mt_realtime_ocr_error_view);
        errorView.setOverlayView(findViewById(ViewIds.mt_realtime_ocr_overlay));

        // bottom bar
        bottomBar = findViewById(ViewIds.mt_camera_bottom_bar);
        bottomBar.setListener(this);

        // resume button
        resumeButton = findViewById(ViewIds.mt_realtime_ocr_resume_button);
        // This cast assumes the resume button implementation is itself a View.
        resumeButtonView = (View) resumeButton;
        resumeButton.setAppearance(3);
        resumeButton.setListener(resumeListener);

        focusOnTextView = findViewById(ViewIds.mt_realtime_ocr_focus_on_text_placeholder);

        // ui
        hintPopup = new ru.yandex.mt.translate.realtime_ocr.widgets.HintPopupImpl(context, 5000L);

        cameraContainer = findViewById(ViewIds.mt_camera_container);

        wordPlaceholderView = findViewById(ViewIds.mt_realtime_ocr_word_placeholder);
        // The button is searched for only inside the placeholder's subtree.
        wordPlaceholderButton = wordPlaceholderView
                .findViewById(ViewIds.mt_realtime_ocr_word_placeholder_button);

        //noinspection ConstantConditions
        wordPlaceholderButton.setOnClickListener(
                view -> onWordPlaceholderClick(view)
        );

        initDownloadPopup();
    }

    private void onWordPlaceholderClick(View view) {
        getPresenter().onWordPlaceholderClick();
    }

    private void initDownloadPopup() {
        downloadPopup = findViewById(ViewIds.mt_camera_download_popup);
        downloadPopup.setAppearance(2);
    }

    @Override
    protected RealtimeOcrTrackerSession createTrackerSession() {
        // Each session taken from the provider gets the presenter attached before it is returned,
        // so tracker callbacks reach the presenter from the start.
        final RealtimeOcrTrackerSession session = getTrackerSessionProvider().get();
        session.attachPresenter(getPresenter());
        return session;
    }

    @Override
    public void onTrackerSessionResume() {
        // Does nothing when no tracker session exists.
        final RealtimeOcrTrackerSession session = getTrackerSession();
        if (session != null) {
            session.resume();
        }
    }

    @Override
    protected void releaseCameraResources() {
        // Each widget is destroyed or has its listener cleared, then nulled, so later calls take
        // their null-check paths. The download popup and the camera container are only unhooked,
        // not destroyed. Nulling the presenter last makes every later getPresenter call throw.
        if (errorView != null) {
            errorView.destroy();
            errorView = null;
        }

        if (bottomBar != null) {
            bottomBar.destroy();
            bottomBar = null;
        }

        if (cameraView != null) {
            cameraView.destroy();
            cameraView = null;
        }

        if (languageBar != null) {
            languageBar.destroy();
            languageBar = null;
        }

        if (resumeButton != null) {
            resumeButton.destroy();
            resumeButton = null;
        }

        if (downloadPopup != null) {
            downloadPopup.setListener(null);
            downloadPopup = null;
        }

        if (cameraContainer != null) {
            cameraContainer.setListener(null);
            cameraContainer = null;
        }

        if (hintPopup != null) {
            hintPopup.destroy();
            hintPopup = null;
        }

        if (wordPlaceholderButton != null) {
            wordPlaceholderButton.setOnClickListener(null);
            wordPlaceholderButton = null;
        }

        presenter = null;
    }

    @Override
    protected CameraOpenPresenter getPresenter() {
        // Throws before initCameraView has run and after releaseCameraResources.
        if (presenter == null) {
            throw new IllegalStateException("Presenter is not initialized!");
        }

        return presenter;
    }

    @Override
    protected RealtimeOcrPresenter getPresenterInterface() {
        return getPresenter();
    }

    @Override
    public void setMockCameraVideoEnabled(boolean enabled) {
        if (bottomBar != null) {
            bottomBar.setMockCameraVideoEnabled(enabled);
        }
    }

    @Override
    public View getMainView() {
        // Throws NullPointerException once the camera view has been released.
        Objects.requireNonNull(cameraView);
        return (View) cameraView;
    }

    @Override
    protected boolean handleCameraPermission(int requestCode) {
        // The base class gets the first chance at the request code. Only the storage request code
        // is then routed to the presenter, and false lets the caller handle any other code.
        if (super.handleCameraPermission(requestCode)) {
            return true;
        }

        if (requestCode == getStoragePermissionRequestCode()) {
            getPresenter().onStoragePermissionGranted();
            return true;
        }

        return false;
    }

    @Override
    public void requestStoragePermission() {
        getPermissionHelper().requestPermission(
                getStoragePermissionRequestCode(),
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }

    @Override
    public ru.yandex.mt.translate.realtime_ocr.ByWordsResultView getByWordsResultView() {
        // These result views are looked up by id on every call rather than cached, so they are not
        // affected by releaseCameraResources.
        return findViewById(ViewIds.mt_realtime_ocr_by_words_tracking_view);
    }

    @Override
    public ru.yandex.mt.translate.realtime_ocr.AllTextResultView getAllTextResultView() {
        return findViewById(ViewIds.mt_realtime_ocr_all_text_tracking_view);
    }

    @Override
    public TrackerDebugView getTrackerDebugView() {
        return findViewById(ViewIds.mt_realtime_ocr_debug_view);
    }

    @Override
    public View getWordCardView() {
        return findViewById(ViewIds.mt_realtime_ocr_word_card);
    }

    @Override
    protected DownloadPopup getDownloadPopup() {
        return downloadPopup;
    }

    @Override
    protected int getDownloadText() {
        return Strings.mt_realtime_ocr_download_text_short;
    }

    @Override
    protected ru.yandex.mt.translate.realtime_ocr.widgets.OcrErrorView getErrorView() {
        return errorView;
    }

    @Override
    protected LanguageBar getLanguageBar() {
        return languageBar;
    }

    @Override
    public void setBottomBarCapturing(boolean capturing) {
        if (bottomBar != null) {
            // The capture button is active only while not capturing. The tracker session gets
            // state 2 while capturing and state 1 otherwise; the session is skipped if it is
            // absent.
            bottomBar.setCaptureButtonActive(!capturing);
        }

        final RealtimeOcrTrackerSession trackerSession = getTrackerSession();
        if (trackerSession != null) {
            trackerSession.setState(capturing ? 2 : 1);
        }
    }

    @Override
    public void setBottomBarRecording(boolean recording) {
        if (bottomBar == null) {
            return;
        }

        // Tracking is switched on only when recording starts. Stopping the recording leaves the
        // tracking flag as it was.
        if (recording) {
            bottomBar.startRecording();
            bottomBar.setTrackingActive(true);
        } else {
            bottomBar.stopRecording();
        }
    }

    @Override
    protected CameraOpenContainer getCameraContainer() {
        return cameraContainer;
    }

    @Override
    protected MtCameraView getCameraView() {
        return cameraView;
    }

    @Override
    public void onGalleryClick() {
        getPresenter().onGalleryClick();
    }

    @Override
    public void onModeSwitched(boolean enabled) {
        getPresenter().onModeSwitched(enabled);
    }

    @Override
    public void onCaptureClickEvent() {
        // Bottom-bar capture events go through the tap debounce below instead of straight to the
        // presenter.
        onCaptureClick();
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackPressed();
    }

    // ignores repeated taps within a second
    private void onCaptureClick() {
        // Ignored taps do not move lastTapTime, so the window runs from the last accepted tap. For
        // example, with lastTapTime at 5000, a tap at 5600 gives 600 and is dropped; a tap at 6000
        // gives 1000 and passes.
        if (SystemClock.elapsedRealtime() - lastTapTime < 1000) {
            return;
        }

        lastTapTime = SystemClock.elapsedRealtime();
        getPresenter().onCaptureClick();
    }

    @Override
    public boolean isFlashOn() {
        // Returns the camera view's hasFlash result, or false after release.
        return cameraView != null && cameraView.hasFlash();
    }

    @Override
    public void onFlashNotAvailable() {
        getPresenter().onFlashNotAvailable();
    }

    @Override
    public void onCaptureStarted() {
        // Capture stays disabled in the presenter until enableCapture is called.
        getPresenter().setCaptureEnabled(false);
    }

    @Override
    public void enableCapture() {
        getPresenter().setCaptureEnabled(true);
    }

    @Override
    public void setPlaceholderVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(wordPlaceholderView);
        } else {
            ViewUtils.hide(wordPlaceholderView);
        }
    }

    private void setFlashUiState(boolean on) {
        if (languageBar != null) {
            // Here the action button gets state 2 for on and 1 for off.
            languageBar.setActionButtonState(on ? 2 : 1);
        }
    }

    @Override
    public boolean updateFlashState() {
        // The UI follows whatever toggleFlash returns. Without a camera view the result is false
        // and the icon is set to the off state.
        final boolean flashOn = cameraView != null && cameraView.toggleFlash();
        setFlashUiState(flashOn);
        return flashOn;
    }

    @Override
    public void onResume() {
        // Only refreshes the flash button; unlike onPause and onStartView, it does not call a
        // superclass method.
        updateFlashButtonState();
    }

    @Override
    public void onStartView() {
        updateFlashButtonState();
        super.onStartView();
    }

    @Override
    public void onPause() {
        updateFlashButtonState();
        super.onPause();
    }

    @Override
    public void onStopView() {
        // Like onHideView, this turns the flash and its icon off before the base class stops the
        // view.
        resetCameraState();
        super.onStopView();
    }

    @Override
    public void setZoomMatrix(Matrix matrix) {
        final RealtimeOcrTrackerSession tracker = getTrackerSession();
        if (tracker != null) {
            tracker.setZoomMatrix(matrix);
        }
    }

    private void showHint(int textResId, Runnable action) {
        // Hints are skipped after release because they are anchored to the bottom bar's capture
        // button. A null action gives a hint with no follow-up.
        if (bottomBar == null || hintPopup == null) {
            return;
        }

        hintPopup.setContent(textResId, action);
        hintPopup.show(bottomBar.getCaptureButton(), 1);

    }

    @Override
    public void showPhotoNotGrantedHint() {
        // The method reference evaluates getPresenter() when it is built, so this throws after
        // release even before showHint's null check runs.
        showHint(Strings.mt_error_photo_not_granted, getPresenter()::requestPhotoPermission);
    }

    @Override
    public void showPhotoNotAvailableHint() {
        showHint(Strings.mt_error_photo_not_available, null);
    }

    @Override
    public void showStorageNotGrantedHint() {
        showHint(Strings.mt_error_storage_not_granted, getPresenter()::requestStoragePermission);
    }

    @Override
    public void showFlashNotAvailableHint() {
        showHint(Strings.mt_error_camera_flash_not_available, null);
    }

    @Override
    public void showOcrNotAvailableHint() {
        showHint(Strings.mt_realtime_ocr_not_available, getPresenter()::onOcrNotAvailableAction);
    }

    @Override
    public void showImageLoadFailHint() {
        showHint(Strings.mt_error_ocr_fail_load_image, null);
    }

    @Override
    public void setFocusTextVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(focusOnTextView);
        } else {
            ViewUtils.hide(focusOnTextView);
        }
    }

    @Override
    public void onTrackerHidden() {
        // Stops tracking first, then clears the bar's tracking flag and cancels any capture in
        // progress.
        stopTracking();

        if (bottomBar != null) {
            bottomBar.setTrackingActive(false);
            bottomBar.cancelCapture();
        }
    }

    @Override
    public void onTrackerReset() {
        resetTracker();
    }

    @Override
    public void showBottomBarIfNeeded() {
        // If startTracking refuses, the bottom bar is left untouched.
        if (!startTracking()) {
            return;
        }

        if (bottomBar != null) {
            bottomBar.setTrackingActive(true);
        }
    }

    @Override
    public void onCaptureStopped() {
        // The presenter is told first; the tracking flag is then cleared if the bar still exists.
        getPresenter().onCaptureStopped();

        if (bottomBar != null) {
            bottomBar.setTrackingActive(false);
        }
    }

    @Override
    public void setBottomBarEnabled(boolean enabled) {
        if (bottomBar != null) {
            bottomBar.setControlsEnabled(enabled);
        }
    }

    @Override
    public void setResumeButtonVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(resumeButtonView);
        } else {
            ViewUtils.hide(resumeButtonView);
        }
    }

    @Override
    public void setCapturingEnabled(boolean enabled) {
        if (bottomBar != null) {
            bottomBar.setCapturingEnabled(enabled);
        }
    }

    public void updateFlashButtonState() {
        if (languageBar != null) {
            // This mapping gives the action button state 1 when isFlashOn is true and 3 otherwise.
            final int state = isFlashOn() ? 1 : 3;
            languageBar.setActionButtonState(state);
        }
    }

    @Override
    public void onTorchToggle() {
        getPresenter().onTorchToggle();
    }

    private void resetCameraState() {
        // Turns the hardware flash off and sets the icon to the off state used by setFlashUiState.
        if (cameraView != null) {
            cameraView.setFlashOn(false);
        }

        setFlashUiState(false);
    }

    protected void resetBottomBarCapture() {
        if (bottomBar != null) {
            bottomBar.resetCapture();
        }
    }

    private void loadImageFromUri(Uri uri) {
        getPresenter().loadImageFromUri(uri);
    }

    protected void runWhenReadyLoadUri(final Uri uri) {
        // Defers the load until the ready handler reports ready, so a URI delivered early is not
        // loaded before the view is set up.
        getReadyHandler().runWhenReady(
                new Runnable() {
                    @Override
                    public void run() {
                        loadImageFromUri(uri);
                    }
                }
        );
    }

    private void loadImage(Uri uri) {
        getPresenter().loadImage(uri, false);
    }

    protected void runWhenReadyLoadImage(final Uri uri) {
        // Same deferral as runWhenReadyLoadUri, but through the presenter's loadImage with false
        // as its flag.
        getReadyHandler().runWhenReady(
                new Runnable() {
                    @Override
                    public void run() {
                        loadImage(uri);
                    }
                }
        );
    }

}
