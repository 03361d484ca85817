/*
 * A RelativeLayout base that ties an abstract camera view, zoom container and presenter to a
 * tracker session. Subclasses supply all of these through the abstract getters, and most callbacks
 * null-check the view or container and then forward to it. The session is held in an
 * AtomicReference: startTracking creates and starts one, and releaseTrackerSession clears it, then
 * stops and destroys it. Attaching to the window sets the ready flag after the next layout pass,
 * and detaching clears it. Permission results and visibility changes are acted on only once the
 * view is ready.
 */
package ru.yandex.mt.camera;

import android.Manifest.permission;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.image_tracker.FrameMeta;
import ru.yandex.mt.image_tracker.FrameProcessor;
import ru.yandex.mt.image_tracker.TrackerFrame;
import ru.yandex.mt.image_tracker.TrackerSession;
import ru.yandex.mt.views.LayoutObserver;
import unnamed.ViewUtils;
import ru.yandex.mt.views.ZoomableLayout;

import unnamed.CameraAvailability;
import unnamed.DisplayUtils;
import unnamed.FrameReleaseController;
import unnamed.ListenerHolder;
import unnamed.ReadyHandler;

public abstract class CameraBaseViewAbs<T extends TrackerSession<?>> extends RelativeLayout implements CameraViewCallbacks {

    /**
     * Stateless and shared by all instances; the static helper just stops and then destroys a
     * session.
     */
    private static final SessionReleaser sessionReleaser = new SessionReleaser();

    /**
     * Holds null when no session is running; the atomic compare-and-set in startTracking means
     * only one session can be stored.
     */
    private final AtomicReference<T> trackerSessionRef = new AtomicReference<>();
    /**
     * Ready from the first layout after attach until detach; it gates permission handling and
     * visibility callbacks.
     */
    private final ReadyHandler readyHandler = new ReadyHandler();

    protected abstract CameraContainerAbs getCameraContainer();

    protected abstract CameraView getCameraView();

    protected abstract PictureSizePredicate getPictureSizePredicate();

    protected abstract T createTrackerSession();

    protected abstract CameraPresenter getPresenter();

    protected abstract void initCameraView();

    protected abstract void releaseCameraResources();

    public CameraBaseViewAbs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true whenever the code matches this view's request, even if permission was refused.
     * In that case the presenter is simply not told.
     */
    protected boolean handleCameraPermission(int requestCode) {
        if (requestCode == getPermissionRequestCode()) {
            if (hasCameraPermission()) {
                getPresenter().onPermissionGranted();
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindListeners() {
        // The same instance is registered with both the camera view and the container, so it
        // receives their callbacks until detachListeners sets them to null.
        ListenerHolder cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setListener(this);
        }

        CameraContainerAbs cameraContainer = getCameraContainer();
        if (cameraContainer != null) {
            cameraContainer.setListener(this);
        }
    }

    @Override
    public void detachListeners() {
        ListenerHolder cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setListener(null);
        }

        CameraContainerAbs cameraContainer = getCameraContainer();
        if (cameraContainer != null) {
            cameraContainer.setListener(null);
        }
    }

    @Override
    public void pauseCameraView() {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.pausePreview();
        }
    }

    @Override
    public void releaseTracker() {
        FrameProcessor trackerSession = getTrackerSession();
        if (trackerSession != null) {
            trackerSession.clear();
        }
    }

    @Override
    public void stopTrackingSafely() {
        stopTrackerSession();
    }

    @Override
    public void releaseCameraView() {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.releasePreview();
        }
    }

    @Override
    public void startPreview() {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void stopTrackerSession() {
        T trackerSession = getTrackerSession();
        if (trackerSession != null) {
            trackerSession.cancel();
        }
    }

    @Override
    public void requestCameraPermission() {
        getPermissionHelper().requestPermission(getPermissionRequestCode(), permission.CAMERA);
    }

    @Override
    public boolean hasTrackerSession() {
        return getTrackerSession() != null;
    }

    protected final T getTrackerSession() {
        return trackerSessionRef.get();
    }

    @Override
    public boolean releaseTrackerSession() {
        if (!hasTrackerSession()) {
            return false;
        }
        // getAndSet(null) takes the session out before it is stopped, so later calls see no
        // session.
        sessionReleaser.release(trackerSessionRef.getAndSet(null));
        return true;
    }

    public boolean startTracking() {
        // Returns false rather than starting a second session when one already exists.
        if (hasTrackerSession()) return false;
        T trackerSession = createTrackerSession();
        trackerSession.start();

        // Another thread may have stored a session after the check above. If so, the session just
        // started is stopped and destroyed before the exception, so it is not left running.
        if (!trackerSessionRef.compareAndSet(null, trackerSession)) {
            sessionReleaser.release(trackerSession);
            throw new IllegalStateException("Tracking is already started!");
        }
        return true;
    }

    @Override
    public void onPictureTaken(byte[] data) {
        // A null picture, a missing view, or a missing crop or picture rect each report failure to
        // the presenter instead of a capture.
        if (data == null) {
            getPresenter().onPictureFailed();
            return;
        }

        CameraView cameraView = getCameraView();
        if (cameraView == null) {
            getPresenter().onPictureFailed();
            return;
        }

        Rect rect = cameraView.getCropRect();
        Rect pictureRect = cameraView.getPictureRect();
        if (rect == null || pictureRect == null) {
            getPresenter().onPictureFailed();
        } else {
            getPresenter().onPictureCaptured(data, rect, pictureRect);
        }
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        FrameProcessor trackerSession = getTrackerSession();
        if (trackerSession != null) {
            trackerSession.setEnabled(enabled);
        }
    }

    @Override
    public void onCameraReady() {}

    @Override
    public void onFrame(byte[] data, int width, int height, long timestamp, FrameMeta frameMeta,
                        FrameReleaseController releaseController) {
        FrameProcessor trackerSession = getTrackerSession();
        // The frame goes to the session only when both sizes are non-zero and a session exists.
        // For example, a 0x480 frame or any frame arriving before startTracking falls through to
        // the release branch.
        if (!(width == 0 || height == 0 || trackerSession == null)) {
            trackerSession.processFrame(new TrackerFrame(data, width, height, width, timestamp, frameMeta, releaseController));
        } else {
            // The buffer is handed back to releaseController whenever the session does not take
            // it.
            releaseController.release(data);
        }
    }

    @Override
    public void onFocusAt(float x, float y) {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.focusAt(x, y);
        }
    }

    @Override
    public void resetZoom() {
        ZoomableLayout cameraContainer = getCameraContainer();
        if (cameraContainer != null) {
            cameraContainer.resetScale();
        }
    }

    @Override
    public boolean isPictureReady() {
        CameraView cameraView = getCameraView();
        return cameraView != null && cameraView.isPictureReady();
    }

    @Override
    public void applyPictureSize(boolean force) {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.applyPictureSize(force, getPictureSizePredicate());
        }
    }

    @Override
    public void setDisplayOrientation() {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setDisplayOrientation(DisplayUtils.getRotation(getContext()));
        }
    }

    @Override
    public void onZoomMatrixChanged(Matrix zoomMatrix) {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setZoomMatrix(zoomMatrix);
        }
    }

    @Override
    public boolean hasCameraPermission() {
        return getPermissionHelper().hasPermission(permission.CAMERA);
    }

    @Override
    public int getCameraStatus() {
        CameraAvailability cameraAvailability = CameraAvailability.INSTANCE;
        Context context = getContext();
        // 2 - no camera available, 3 - camera permission missing, 1 - ready
        if (!cameraAvailability.isAvailable(context)) {
            return 2;
        }
        if (!hasCameraPermission()) {
            return 3;
        }

        return 1;
    }

    @Override
    public void onPresenterStart() {
        getPresenter().start();
    }

    @Override
    public void onPresenterPause() {
        getPresenter().pause();
    }

    @Override
    public void onPresenterResume() {
        getPresenter().resume();
    }

    @Override
    public void onPresenterStop() {
        getPresenter().stop();
    }

    @Override
    public void onTapAt(float x, float y) {
        getPresenter().onTap(x, y);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initCameraView();
        // The listener removes itself on its first call, so the presenter is told of attachment
        // and readiness is set once per attach, after a layout pass.
        LayoutObserver.observe(this, (view, observer) -> {
            observer.remove();
            getPresenter().onViewAttached();
            getReadyHandler().setReady(true);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Readiness is cleared before the presenter is destroyed, so visibility changes and
        // permission results that arrive during teardown are not acted on.
        readyHandler.setReady(false);
        getPresenter().onDestroy();
        releaseCameraResources();
        ViewUtils.detach(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A permission result that arrives before the first layout is deferred to the ReadyHandler
        // rather than handled at once.
        readyHandler.runWhenReady(() -> {
            handleCameraPermission(requestCode);
        });
    }

    @Override
    public void onReset() {}

    protected final ReadyHandler getReadyHandler() {
        return readyHandler;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height skips the size callback. Otherwise onSizeKnown fires once, after
        // the next layout.
        if (w > 0 && h > 0) {
            LayoutObserver.observe(this, (view, observer) -> {
                observer.remove();
                getPresenter().onSizeKnown();
            });
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own visibility changes count, and only while ready. ViewUtils.isShown
        // then decides whether the presenter sees onVisible or onHidden.
        if (changedView == this && readyHandler.isReady()) {
            boolean isShown = ViewUtils.isShown(this);
            CameraPresenter presenter = getPresenter();
            if (isShown) {
                presenter.onVisible();
            } else {
                presenter.onHidden();
            }
        }
    }

    @Override
    public int getSensorOrientation() {
        CameraView cameraView = getCameraView();
        // Without a camera view both orientation values fall back to 0.
        return cameraView != null ? cameraView.getOrientation() : 0;
    }

    @Override
    public int getDisplayRotation() {
        CameraView cameraView = getCameraView();
        return cameraView != null ? cameraView.getDisplayRotation() : 0;
    }

    private static final class SessionReleaser {
        /**
         * A null session is ignored.
         */
        public final void release(TrackerSession<?> session) {
            if (session != null) {
                session.stop();
                session.destroy();
            }
        }
    }
}
