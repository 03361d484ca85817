/*
 * Maps each camera event to changes on the shared CameraController2 and its camera view. Close
 * releases the camera. Start-preview turns preview on. Open clears the paused flag, resets frame
 * statistics, refreshes the preview matrix and orientation, and marks the OCR session active.
 * Pause stops frame counting. An error event is reported as "camera_error", the camera is
 * released, and a reopen task is scheduled with a delay that grows on each retry. After the fifth
 * retry the view is told of the error. Any other event reaches ErrorReporter.unreachable.
 */
package unnamed;

import android.view.OrientationEventListener;

import java.util.concurrent.atomic.AtomicLong;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

public final class CameraStateHandler {
    public final CameraController2 controller;
    public final AtomicLong eventCount = new AtomicLong();

    public CameraStateHandler(CameraController2 cameraController) {
        this.controller = cameraController;
    }

    public final void processEvent(CameraEvent cameraEvent) {
        // Events are matched by equals in this order, and the error type is checked by instanceof
        // only after every fixed event has been ruled out.
        if (cameraEvent.equals(CameraEventKeys.CLOSE)) {
            this.controller.release();
        } else if (cameraEvent.equals(CameraLifecycleEvents.ON_PAUSE)) {
            // Nothing to do for this event.
        } else if (cameraEvent.equals(MediaHelper.START_PREVIEW)) {
            this.controller.previewEnabled = true;
            CameraViewImpl cameraViewImpl2 = this.controller.cameraView;
            if (cameraViewImpl2 != null) {
                cameraViewImpl2.startPreview();
            }
        } else if (cameraEvent.equals(CameraEventKeys.OPEN)) {
            this.controller.paused = false;
            this.controller.resumed = true;
            CameraViewImpl updatedView2 = this.controller.cameraView;
            if (updatedView2 != null) {
                // Restart frame statistics from zero.
                FrameCounter frameCounter = updatedView2.fpsCounter;
                // Clears the three fields under the counter's monitor, so code that also locks it
                // never sees them partly reset.
                synchronized (frameCounter) {
                    frameCounter.frameCount = 0L;
                    frameCounter.totalTime = 0L;
                    frameCounter.lastTime = 0L;
                }
                updatedView2.updatePreviewMatrix();
                OrientationEventListener orientationListener = updatedView2.orientationListener;
                if (orientationListener != null) {
                    orientationListener.enable();
                    // The orientation is refreshed only when a listener exists.
                    updatedView2.updateDeviceOrientation(0);
                }
                PreviewCallback listener = (PreviewCallback) updatedView2.listenerRef.get();
                if (listener != null) {
                    // Assumes the listener is a TrackerPreviewHolder and the session an
                    // OcrSessionPresenter, so any other type throws ClassCastException.
                    PreviewSession previewSession = ((TrackerPreviewHolder) listener).getTrackerSession();
                    if (previewSession != null) {
                        ((OcrSessionPresenter) previewSession).isActive = true;
                    }
                }
            }
        } else if (cameraEvent.equals(MediaHelper.PAUSE)) {
            this.controller.paused = true;
            CameraViewImpl cameraViewImpl3 = this.controller.cameraView;
            if (cameraViewImpl3 != null) {
                cameraViewImpl3.stopFrameCounting();
            }
        } else if (cameraEvent.equals(CameraLifecycleEvents.ON_DETACH)) {
            // Nothing to do for this event.
        } else if (cameraEvent instanceof CameraErrorEvent) {
            ContributionEventReporter tokenHolder = this.controller.analytics;
            Exception cause = ((CameraErrorEvent) cameraEvent).cause;
            ((AppMetricaReporter) ((LoggingEventReporter) tokenHolder).logger).reportError("camera_error", cause);
            CameraConfig cameraConfig = this.controller.config;
            if (cameraConfig == null) {
                PreconditionsKt.checkState("Required value was null.");
                return;
            }
            this.controller.release();
            CameraController2 cameraController = this.controller;
            int i = cameraController.retryCount + 1;
            cameraController.retryCount = i;
            if (i <= 5) {
                // Drops every pending callback on the handler first, so at most one reopen task is
                // queued.
                cameraController.handler.removeCallbacksAndMessages(null);
                // The delay is 500 ms times the retry count: 500 ms for the first retry and 2500
                // ms for the fifth.
                cameraController.handler.postDelayed(new TextureUpdateTask(cameraController, cameraConfig, (byte) 4), ((long) cameraController.retryCount) * 500);
                return;
            }
            // Reached on the sixth failure and every later one, because the count only rises here.
            CameraViewImpl updatedView4 = cameraController.cameraView;
            if (updatedView4 != null) {
                updatedView4.notifyCameraError();
            }
        } else {
            ErrorReporter.unreachable();
        }
    }
}
