/*
 * Presenter for the camera OCR screen. It translates view and camera callbacks into calls on an
 * OcrInteractor, which it builds with itself as the callback. One view object is cast to
 * CameraOverlayView, CameraOpenView, CameraHost and CameraOpenActivity.ScreenView as needed. Start
 * callbacks (onStarted, onActivated) attach the camera, prepare the interactor and run
 * checkCameraState. That method leads to tryStartCapture, which is gated by camera status, model
 * readiness, the auto-start setting and the interactor mode returned by getState. Stop and destroy
 * callbacks end the session, stop capture, release the camera and undo onStarted's lifecycle call.
 * refreshRunnable is scheduled on activation and cancelled in onDestroyView.
 */
package ru.yandex.mt.translate.realtime_ocr.camera;

import android.graphics.Rect;
import android.net.Uri;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.v_2;

import ik.LanguageBarView;

import mk.ModelRepository;
import mk.RealtimeOcrPopupView;
import mk.OcrResultStore;
import mk.OcrSettings;
import mk.TrackerSession;

import ok.CameraBaseView;
import ok.CameraOpenView;
import ok.CameraOverlayView;
import ok.CameraPresenter;
import ok.OcrInteractor;

import fi.PermissionChecker;
import gk.UiHandler;
import dm.ViewVisibilityUtils;
import nm.ImageLoader;
import qk.ErrorView;
import pj.TranslationDirection;
import qj.TranslationSettings;

import ru.yandex.mt.camera.MtCameraView;
import ru.yandex.mt.translate.realtime_ocr.widgets.OcrBottomBar;
import ru.yandex.translate.R;
import ru.yandex.translate.ui.activities.CameraOpenActivity;

import se.CameraCaptureSession;
import se.CameraHost;
import se.CameraManager;
import se.CameraPreview;

/**
 * The single view passed in must implement every interface it is cast to below, or the first cast
 * that does not match throws ClassCastException.
 */
public class CameraOpenPresenterImpl implements CameraPresenter {

    public final CameraBaseView view;
    public final v_2 lifecycle;
    public final UiHandler uiHandler;
    public final OcrInteractor ocrInteractor;

    /**
     * Set true in onReady and false in onDeactivated and onDeactivate.
     */
    public boolean isActive;

    /**
     * Refreshes the language bar and the status text in one pass. The same instance has to be kept
     * so that uiHandler.cancel in onDestroyView matches the one scheduled in onActivated.
     */
    public final Runnable refreshRunnable = () -> {
        updateLanguage();
        updateStatus();
    };

    public CameraOpenPresenterImpl(CameraBaseView view, v_2 lifecycle,
                                   UiHandler uiHandler, ModelRepository model,
                                   OcrSettings preferences, CameraManager cameraManager,
                                   OcrResultStore ocrResultStore,
                                   TranslationSettings languageRepository) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.uiHandler = uiHandler;

        // The interactor is created with this presenter as its callback, so it exists before any
        // lifecycle callback reaches the methods below.
        this.ocrInteractor = new OcrInteractor(this, uiHandler, model, preferences, cameraManager,
                ocrResultStore, languageRepository);
    }

    /**
     * Besides showing the status text, this turns capturing off. Every status shown here (1 to 3)
     * therefore leaves the screen unable to capture until onCaptureEnabled.
     */
    public final void showStatus(int status) {
        ((CameraOverlayView) view).showStatusText(status);

        ((CameraOpenView) view).setCapturingEnabled(false);
    }

    /**
     * The preview is stopped only when both the camera view and its capture session exist. The
     * rest of the teardown (controls, hint, tracker session, capture state) runs either way.
     */
    public final void stopCamera() {
        CameraPreview cameraView = ((CameraHost) view).getCameraView();
        if (cameraView != null) {
            CameraCaptureSession camera = ((MtCameraView) cameraView).camera;
            if (camera != null) {
                camera.stopPreview();
            }
        }

        ((CameraOpenView) view).setCameraControlsEnabled(false);

        ((CameraOpenView) view).setHintVisible(true);

        TrackerSession trackerSession = (TrackerSession) ((CameraOpenView) view).getTrackerSession();
        if (trackerSession != null) {
            trackerSession.endSession();
        }
        ((CameraOpenView) view).resetCaptureState();
    }

    /**
     * Resets the overlay, bottom bar and capture controls and hides the preview. Only waitForEnd
     * additionally disables the camera; every call in this class passes false.
     */
    public final void stopCapture(boolean waitForEnd) {
        ((CameraOverlayView) view).clearStatus();
        ((CameraOverlayView) view).hideStatus();
        CameraOpenView openView = (CameraOpenView) view;
        openView.releaseCaptureView();
        OcrBottomBar bottomBar = openView.bottomBar;
        if (bottomBar != null) {
            bottomBar.setModeTextsClickable(false);
            openView.bottomBar.resetSelection();
        }
        ((CameraOpenView) view).setHintVisible(true);
        ((CameraOpenView) view).setCameraControlsEnabled(false);
        ((CameraOpenView) view).setCaptureButtonEnabled(false);
        ((CameraOpenView) view).setPreviewVisible(false);
        if (waitForEnd) {
            ((CameraHost) view).setCameraEnabled(false);
        }
    }

    public final void updateStatus() {
        // The switch is on the interactor mode. Modes 1, 4, 6 and 7 clear the status, 2 and 5 show
        // the direction with its model size, 3 shows message 0, and any other mode leaves the
        // status unchanged.
        switch (getState()) {
            case 1:
            case 4:
            case 6:
            case 7:
                ((CameraOverlayView) view).clearStatus();
                break;

            case 2:
            case 5: {
                // The division truncates. Example: a model of 1,572,864 bytes is shown as 1.
                TranslationDirection direction = ocrInteractor.getDirection();
                // model size in bytes converted to megabytes
                int modelSize = (int) (ocrInteractor.modelManager.getModelSize(ocrInteractor.getDirection()) / 1048576L);
                ((CameraOverlayView) view).showLanguageStatus(direction, modelSize);
                break;
            }

            case 3:
                ((CameraOverlayView) view).showStatusMessage(0);
                break;

            default:
                break;
        }
    }

    /**
     * true selects the photo-not-available message and false the failed-to-load-image message. No
     * retry action is attached.
     */
    public final void showLoadError(boolean isGallery) {
        ((CameraOpenView) view).showError(
                isGallery ? R.string.mt_error_photo_not_available : R.string.mt_error_ocr_fail_load_image,
                null
        );
    }

    public final void updateLanguage() {
        // Done first so that the realtime OCR toggle reflects the current mode before the bar is
        // redrawn.
        updateOcrEnabled();

        TranslationDirection direction = ocrInteractor.getDirection();

        // Swapping is allowed only when the current target language is supported as a source by
        // the language manager.
        boolean enabled = ocrInteractor.languageManager.isSupported(ocrInteractor.getDirection().targetLang);

        LanguageBarView languageBar = ((CameraOverlayView) view).getLanguageBar();
        if (languageBar != null) {
            languageBar.setSourceLanguage(direction.sourceLang);
            languageBar.setTargetLanguage(direction.targetLang);
            languageBar.setSwapEnabled(enabled);
        }
    }

    public final void onCameraStateChanged(boolean cameraReady) {
        ((CameraOverlayView) view).hideStatus();
        ((CameraHost) view).resetCameraView();

        ((CameraOpenView) view).setCaptureActive(cameraReady);

        // The realtime-active setting follows camera readiness on every state change, including
        // when the camera goes down.
        ocrInteractor.settings.setRealtimeActive(cameraReady);

        if (cameraReady && ocrInteractor.settings.isRealtimeEnabled()) {
            ((CameraOpenView) view).setCaptureButtonEnabled(false);
            ((CameraOpenView) view).setPreviewVisible(true);
        }
    }

    public final int getState() {
        // The interactor mode doubles as the screen state that every switch and comparison in this
        // class uses.
        return ocrInteractor.getMode();
    }

    public final void updateOcrEnabled() {
        // Mode 4 disables realtime OCR here and also blocks auto-start in tryStartCapture.
        boolean enabled = (getState() != 4);

        ((CameraOpenView) view).setRealtimeOcrEnabled(enabled);
    }

    // CameraPresenter

    @Override
    public final void onActivated() {
        ((CameraOpenView) view).showCaptureOverlay();
        ((CameraOverlayView) view).attachCamera();

        // The interactor is prepared before updateLanguage reads its direction. The camera state
        // is checked only when the host reports a camera, and the refresh is scheduled after that.
        ocrInteractor.prepare();
        updateLanguage();

        boolean useMockCamera = ocrInteractor.settings.isMockCameraEnabled();
        ((CameraOpenView) view).setMockCameraVideoEnabled(useMockCamera);

        if (((CameraHost) view).isCameraAvailable()) {
            checkCameraState();
        }
        uiHandler.schedule(refreshRunnable);
    }

    @Override
    public final void onStartPreview() {
        ((CameraOpenView) view).startPreviewMode();
        ((CameraOpenView) view).setHintVisible(false);
        ((CameraOpenView) view).setCameraControlsEnabled(true);

        ocrInteractor.reporter.reportPreviewStarted();
    }

    @Override
    public final void onStartCapture() {
        ocrInteractor.reporter.reportCaptureStarted();
    }

    @Override
    public final void onSuspend() {
        ((CameraOverlayView) view).clearStatus();
        // Capture is restarted only when it was running before the suspend.
        if (((CameraOpenView) view).isCaptureRunning()) {
            tryStartCapture();
        }
    }

    @Override
    public final void onGalleryOpen() {
        ((CameraOverlayView) view).showStatusMessage(0);
        // Opening the gallery advances the interactor mode before the report, so the report uses
        // the direction read after the advance.
        ocrInteractor.advanceMode();
        ocrInteractor.reporter.reportGalleryOpened(ocrInteractor.getDirection());
    }

    @Override
    public final void onImagePicked(Uri uri, boolean fromCamera) {
        // A null uri shows an error instead of loading anything and is not reported.
        if (uri == null) {
            showLoadError(fromCamera);
        } else {
            ImageLoader.load(((CameraOpenActivity.ScreenView) view).activity, uri, fromCamera);
            ocrInteractor.reporter.reportImageLoaded(fromCamera);
        }
    }

    @Override
    public final void onResume() {
        // The OCR toggle is re-derived before the retry, because the mode may have changed while
        // the screen was paused.
        updateOcrEnabled();
        if (((CameraOpenView) view).isCaptureRunning()) {
            tryStartCapture();
        }
    }

    @Override
    public final void onHide() {
        ((CameraOverlayView) view).hideStatus();
        ((CameraOpenView) view).resetCaptureState();
    }

    @Override
    public final void onFlashToggle() {
        if (((CameraOpenView) view).isFlashAvailable()) {
            ocrInteractor.reporter.reportFlashToggled(((CameraOpenView) view).isFlashOn());
        } else {
            ((CameraOpenView) view).showError(R.string.mt_error_camera_flash_not_available, null);
        }
    }

    @Override
    public final void onCaptureEnabled() {
        ((CameraOverlayView) view).hideStatus();
        ((CameraOpenView) view).setCapturingEnabled(true);
    }

    @Override
    public final void onFrame(byte[] frame, Rect rect, Rect rect2) {
        // Frames are passed straight to the interactor with both rectangles unchanged.
        ocrInteractor.processFrame(frame, rect, rect2);
    }

    @Override
    public final void onDeactivated(){
        isActive = false;
        ((CameraOverlayView) view).hideStatus();
        ((CameraOpenView) view).setCaptureButtonEnabled(false);
    }

    @Override
    public final void onHidden() {
        ((CameraHost) view).resetCameraView();
        // Nothing happens unless capture was running. The camera is stopped only when a capture is
        // in progress, but the capture state is reset and the status refreshed in either case.
        if (((CameraOpenView) view).isCaptureRunning()) {
            if (((CameraOpenView) view).isCaptureInProgress()) {
                stopCamera();
            }
            ((CameraOpenView) view).resetCaptureState();
            updateStatus();
        }
    }

    @Override
    public final void onSettingsOpen() {
        ocrInteractor.reporter.reportSettingsOpened(ocrInteractor.getDirection());
    }

    @Override
    public final void onDestroyView() {
        // The session is stopped before capture is torn down. The refresh runnable is cancelled
        // last, so no refresh runs against a released camera.
        ocrInteractor.stopSession();

        stopCapture(false);

        ((CameraOpenView) view).releaseCamera();
        ((CameraOverlayView) view).detachCamera();

        uiHandler.cancel(refreshRunnable);
    }

    @Override
    public final void onStopCapture() {
        OcrBottomBar bottomBar = ((CameraOpenView) view).bottomBar;
        if (bottomBar != null) {
            bottomBar.hideModes();
        }
        ((CameraHost) view).setCameraEnabled(false);

        ocrInteractor.reporter.reportCaptureStopped(ocrInteractor.getDirection());
    }

    @Override
    public final void onLifecycleChanged(e0_2 lifecycleState) {

    }

    @Override
    public final void onTextRecognized(String textOcr, TranslationDirection direction) {
        ocrInteractor.reporter.reportTextRecognized(textOcr, direction);
    }

    @Override
    public final void onPreviewStarted() {

    }

    @Override
    public final void onPreviewStopped() {

    }

    @Override
    public final void onStarted() {
        ((CameraOverlayView) view).attachCamera();

        updateLanguage();
        ocrInteractor.reporter.reportStarted();
        ocrInteractor.prepare();
        lifecycle.a(this);
        if (((CameraHost) view).isCameraAvailable()) {
            checkCameraState();
        }
    }

    @Override
    public final void checkCameraPermission() {
        // Without the camera permission, the error offers a retry that calls checkCameraPermission
        // again on the view's current presenter.
        boolean granted = ((PermissionChecker) ((CameraOpenActivity.ScreenView) view).getPermissionChecker())
                .isGranted("android.permission.CAMERA");
        if (granted) {
            checkCameraState();
        }
        else {
            CameraOpenView openView = (CameraOpenView) view;
            CameraPresenter presenter = openView.getPresenter();
            openView.showError(R.string.mt_error_photo_not_granted, () -> presenter.checkCameraPermission());
        }
    }

    @Override
    public final void requestCameraPermission() {
        // 104 is the camera permission request code
        ((PermissionChecker) ((CameraOpenActivity.ScreenView) view).getPermissionChecker())
                .request(104, "android.permission.CAMERA");
    }

    @Override
    public final void onCameraStatusChanged() {
        checkCameraState();
    }

    @Override
    public final void onCameraError() {
        stopCapture(false);
        showStatus(3);
    }

    @Override
    public final void onPhotoUnavailable() {
        ((CameraOpenView) view).showError(R.string.mt_error_photo_not_available, null);
    }

    public final void checkCameraState() {
        // For status 1 the camera stays enabled only if capture is running and tryStartCapture
        // returns true. Any other status is turned into an overlay status and shown, which also
        // disables capturing. Example: camera status 3 gives showStatus(2).
        int status = ((CameraHost) view).getCameraStatus();
        if (status == 1) {
            boolean mayResume = ((CameraOpenView) view).isCaptureRunning();
            if (!mayResume || !tryStartCapture()) {
                ((CameraHost) view).setCameraEnabled(false);
            }
        }
        else {
            // camera status mapped to the overlay status text
            int unavailableStatus;
            switch (status) {
                case 2:
                    unavailableStatus = 1;
                    break;
                case 3:
                    unavailableStatus = 2;
                    break;
                default:
                    unavailableStatus = 3;
                    break;
            }
            showStatus(unavailableStatus);
        }
    }

    /**
     * Returns true at once when the camera is ready. If the model is not ready, it marks a load as
     * pending, starts the load and returns false. Otherwise it refreshes the status, then requires
     * auto-start to be on and the mode not to be 4. Within that, mode must be 1, 6 or 7 and
     * canStart must succeed. Example: in mode 6 with auto-switch enabled, the camera and capture
     * button are enabled, the mode is advanced, and the method returns true.
     */
    public final boolean tryStartCapture() {
        if (((CameraHost) view).isCameraReady()) {
            return true;
        }

        if (!ocrInteractor.modelManager.isModelReady()) {
            ocrInteractor.modelLoadPending = true;
            ocrInteractor.modelManager.loadModel();
            return false;
        }

        updateStatus();

        boolean autoStart = ocrInteractor.settings.isAutoStartEnabled() &&
                getState() != 4;

        if (autoStart) {
            int state = getState();
            boolean isReady = state == 1 || state == 6 || state == 7;
            if (!isReady) {
                return false;
            }

            if (!ocrInteractor.canStart()) {
                stopCapture(false);
                // When canStart fails, capture is stopped and status 3 is shown, the same result
                // as onCameraError.
                showStatus(3);
                return false;
            }

            ((CameraHost) view).setCameraEnabled(true);

            CameraOpenView openView = (CameraOpenView) view;
            if (openView.isBottomBarVisible()) {
                OcrBottomBar bottomBar = openView.bottomBar;
                if (bottomBar != null) {
                    bottomBar.setModeTextsClickable(true);
                }
            }

            boolean isCaptureMode = ocrInteractor.settings.isCaptureEnabled();
            ((CameraOpenView) view).setCaptureActive(isCaptureMode);
            ((CameraOpenView) view).setCaptureButtonEnabled(true);

            // The mode is advanced only after the controls are enabled, so the switch from mode 6
            // happens on a running camera.
            if (getState() == 6 && ocrInteractor.autoSwitch.isEnabled()) {
                ocrInteractor.advanceMode();
            }
            return true;
        }
        else {
            // With auto-start off or mode 4, the modes are hidden and the camera is disabled, so
            // capture stays idle.
            OcrBottomBar bottomBar = ((CameraOpenView) view).bottomBar;
            if (bottomBar != null) {
                bottomBar.hideModes();
            }
            ((CameraHost) view).setCameraEnabled(false);

            return false;
        }
    }

    @Override
    public final void onCameraOpened() {

    }

    @Override
    public final void onSurfaceCreated() {

    }

    @Override
    public final void onSurfaceDestroyed() {

    }

    @Override
    public final void dismissDownloadPopup() {
        // The popup is dismissed only while a status is shown.
        if (((CameraOverlayView) view).isStatusShown()) {
            RealtimeOcrPopupView popupView = ((CameraOverlayView) view).getDownloadPopup();
            if (popupView != null) {
                popupView.dismiss();
            }
        }
    }

    @Override
    public final void onDeactivate() {
        isActive = false;
        ((CameraOverlayView) view).hideStatus();
        ((CameraOpenView) view).setCaptureButtonEnabled(false);
    }

    @Override
    public final void onLanguagesChanged() {
        // Languages are refreshed before the bar is redrawn. A running capture is then stopped and
        // restarted so that it uses the new direction.
        ocrInteractor.languageManager.refreshLanguages();
        updateLanguage();

        if (((CameraOpenView) view).isCaptureRunning()) {
            stopCapture(false);
            tryStartCapture();
        }

        ocrInteractor.reporter.reportLanguagesChanged();
    }

    @Override
    public final void onReady() {
        isActive = true;
        ((CameraOpenView) view).setProcessing(true);

        ErrorView errorView = ((CameraOverlayView) view).getErrorView();
        // hasError is true when there is no error view or it is not visible. Only then, and only
        // with a hint view that is not hidden, is the capture button enabled.
        boolean hasError = (errorView == null ? true : !errorView.isVisible());
        if (hasError && !ViewVisibilityUtils.isHidden(((CameraOpenView) view).hintView)) {
            ((CameraOpenView) view).setCaptureButtonEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        CameraOpenView openView = (CameraOpenView) view;
        openView.releaseCaptureView();
        OcrBottomBar bottomBar = openView.bottomBar;
        if (bottomBar != null) {
            bottomBar.setModeTextsClickable(false);
            openView.bottomBar.resetSelection();
        }
        ((CameraOpenView) view).releaseCamera();
        // The view's camera resources are released before the interactor is destroyed.
        ocrInteractor.destroy();
        // This matches lifecycle.a(this) in onStarted, and onStopped makes the same call.
        lifecycle.c(this);
    }

    @Override
    public final void onStopped() {
        ocrInteractor.stopSession();

        stopCapture(false);

        ((CameraOpenView) view).releaseCamera();
        ((CameraOverlayView) view).detachCamera();

        lifecycle.c(this);
    }

    @Override
    public final void onProcessingEnd() {
        ((CameraOpenView) view).setProcessing(false);
    }

    @Override
    public final void onFocus(float x, float y) {
        // Tap-to-focus is ignored while a capture is in progress.
        if (!((CameraOpenView) view).isCaptureInProgress()) {
            ((CameraHost) view).focusAt(x, y);
        }
    }

    @Override
    public final void onProgress(int progress) {
        // Progress updates the message only while a status is on screen, so it never brings a
        // hidden status back.
        if (((CameraOverlayView) view).isStatusShown()) {
            ((CameraOverlayView) view).showStatusMessage(progress);
        }
    }

    @Override
    public final void onRestart() {
        // A restart repeats the full onStarted sequence, including lifecycle.a(this) and the
        // camera state check.
        onStarted();
    }

    @Override
    public final void onRetry() {
        ((CameraOverlayView) view).showRetry();
    }

    @Override
    public final void onProcessingStart() {
        ((CameraOpenView) view).setProcessing(true);
    }

    @Override
    public final void onModelUpdated() {
        // The model for the current direction is updated first. The status is redrawn only while
        // capture is running.
        ocrInteractor.modelManager.updateModel(ocrInteractor.getDirection());
        if (((CameraOpenView) view).isCaptureRunning()) {
            updateStatus();
        }
    }

    @Override
    public final void onFinish() {
        // The tracker session is ended only if the view still holds one; stopCamera does the same.
        TrackerSession trackerSession = (TrackerSession) ((CameraOpenView) view).getTrackerSession();
        if (trackerSession != null) {
            trackerSession.endSession();
        }
    }
}
