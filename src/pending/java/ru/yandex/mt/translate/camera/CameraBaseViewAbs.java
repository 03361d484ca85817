/*
 * A base camera view that connects a presenter, a CameraView, a zoomable CameraContainerAbs and an
 * optional tracker session. Most CameraControl calls are forwarded either to the presenter or to
 * the CameraView, and do nothing while the view is null. Preview frames go to the current tracker
 * session, and otherwise their buffers are released. On attach, the presenter is set up and the
 * first layout pass registers this view as listener of both children, then marks the view ready.
 * Visibility changes and permission results reach the presenter only after that point, and detach
 * clears the ready state before tearing the views down.
 */
package ru.yandex.mt.translate.camera;

import android.Manifest;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.image_tracker.TrackerFrame;
import ru.yandex.mt.image_tracker.TrackerSession;
import ru.yandex.mt.ui.MtUiZoomableLayout;

import unnamed.CameraUtils;
import unnamed.DisplayUtils;
import unnamed.LayoutObserver;
import unnamed.Listenable;
import unnamed.ReadyHandler;
import unnamed.ReleaseController;
import unnamed.ViewUtils;

public abstract class CameraBaseViewAbs<T extends TrackerSession<?>> extends RelativeLayout implements CameraControl {

    /**
     * This releaser is shared by every instance and holds no state. Releasing a session stops it
     * and then destroys it.
     */
    private static final TrackerReleaser releaser = new TrackerReleaser();

    /**
     * A null value means not tracking. The atomic swap in startTracking and stopTracking keeps two
     * callers from both installing or both releasing a session.
     */
    private final AtomicReference<T> trackerSessionRef = new AtomicReference<>();
    /**
     * Set true after the first layout pass and false on detach. It gates both visibility callbacks
     * and permission results.
     */
    private final ReadyHandler readyHandler = new ReadyHandler();

    @Override
    public void pause() {
        getPresenter().pause();
    }

    @Override
    public void resume() {
        getPresenter().resume();
    }

    @Override
    public void start() {
        getPresenter().start();
    }

    @Override
    public void stop() {
        getPresenter().stop();
    }

    @Override
    public void processFrame(@NonNull byte[] data, int width, int height, ReleaseController releaseController) {
        final T trackerSession = getTrackerSession();
        // When a frame has a zero dimension or no session exists, the buffer goes straight back
        // through releaseController. Otherwise the controller travels with the TrackerFrame, so
        // the session becomes responsible for releasing the buffer.
        if (width == 0 || height == 0 || trackerSession == null) {
            releaseController.release(data);
        }
        else {
            trackerSession.addFrame(new TrackerFrame(data, width, height, getImageAngle(), releaseController));
        }
    }

    @Override
    public void setTrackerEnabled(boolean enable) {
        final T trackerSession = getTrackerSession();
        if (trackerSession != null) {
            trackerSession.setEnabled(enable);
        }
    }

    @Override
    public void requestCameraPermission() {
        getPermissionHelper().requestPermission(getPermissionRequestCode(), Manifest.permission.CAMERA);
    }

    protected boolean handleCameraPermission(int requestCode) {
        // Returns true and notifies the presenter only for this view's own request code. Other
        // codes are left to other handlers.
        if (requestCode == getPermissionRequestCode()) {
            getPresenter().onCameraPermissionResult();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasCameraPermission() {
        return getPermissionHelper().isPermissionGranted(Manifest.permission.CAMERA);
    }

    @Override
    public int getCameraStatus() {
        // 2: no camera available, 3: camera permission missing, 1: ready
        if (!CameraUtils.hasCamera(getContext())) {
            return 2;
        }
        if (!hasCameraPermission()) {
            return 3;
        }

        return 1;
    }

    @Override
    public int getDisplayRotation() {
        CameraView cameraView = getCameraView();
        return (cameraView != null) ? cameraView.getDisplayRotation() : 0;
    }

    protected final ReadyHandler getReadyHandler() {
        return readyHandler;
    }

    @Override
    public int getSensorOrientation() {
        CameraView cameraView = getCameraView();
        return (cameraView != null) ? cameraView.getOrientation() : 0;
    }

    protected final T getTrackerSession() {
        return trackerSessionRef.get();
    }

    @Override
    public boolean isTracking() {
        return (getTrackerSession() != null);
    }

    @Override
    public void stopPreview() {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.stopPreview();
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
    public void pausePreview() {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.pausePreview();
        }
    }

    @Override
    public void setFlashEnabled(boolean enable) {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setFlashEnabled(enable);
        }
    }

    @Override
    public boolean stopTracking() {
        if (!isTracking()) {
            return false;
        }

        // Clearing the reference before releasing makes isTracking false at once. If another
        // caller cleared it first, the releaser gets null and does nothing.
        releaser.releaseTracker(trackerSessionRef.getAndSet(null));
        return true;
    }

    @Override
    public void setDisplayOrientation() {
        final CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setDisplayOrientation(DisplayUtils.getRotation(getContext()));
        }
    }

    @Override
    public boolean isPreviewing() {
        final CameraView cameraView = getCameraView();
        return (cameraView != null) && cameraView.isPreviewing();
    }

    @Override
    public void pauseTracker() {
        final T tracker = getTrackerSession();
        if (tracker != null) {
            tracker.pause();
        }
    }

    @CallSuper
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is set up immediately, but listeners and onViewReady wait for the first
        // layout, when child views have sizes. The observer removes itself so this runs once per
        // attach, and the ready flag is set last, after the presenter has been told.
        setupPresenter();

        LayoutObserver.observe(this, new LayoutObserver.Listener() {
            @Override
            public void onLayout(@NonNull View v, @NonNull LayoutObserver observer) {
                observer.remove();
                attachListeners();
                getPresenter().onViewReady();
                getReadyHandler().setReady(true);
            }
        });
    }

    @CallSuper
    @Override
    protected void onDetachedFromWindow() {
        // The ready flag is cleared first, so visibility changes during teardown are ignored. The
        // presenter is destroyed before the views it may still use are released and removed.
        readyHandler.setReady(false);
        getPresenter().onDestroy();
        releaseViews();
        removeAllViews();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Deferred until the view is ready, so the presenter is set up and has seen onViewReady
        // before it hears the permission result.
        readyHandler.runWhenReady(new Runnable() {
            @Override
            public void run() {
                handleCameraPermission(requestCode);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zero sizes are skipped. The presenter is told only after the next layout pass, once
        // children have laid out at the new size.
        if (w > 0 && h > 0) {
            LayoutObserver.observe(this, new LayoutObserver.Listener() {
                @Override
                public void onLayout(@NonNull View v, @NonNull LayoutObserver observer) {
                    observer.remove();
                    getPresenter().onViewSizeChanged();
                }
            });
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own visibility matters; changes on ancestors are ignored here.
        if (changedView != this) {
            return;
        }
        if (!readyHandler.isReady()) {
            return;
        }
        final boolean visible = ViewUtils.isVisible(this);
        final CameraPresenter presenter = getPresenter();
        if (visible) {
            presenter.onShown();
        }
        else {
            presenter.onHidden();
        }
    }

    @Override
    public boolean startTracking() {
        if (isTracking()) {
            return false;
        }
        // The session is created and started before the atomic install. If another caller
        // installed one in the meantime, this new session is released and the call fails instead
        // of replacing the other one.
        T session = createTrackerSession();
        session.start();
        if (!trackerSessionRef.compareAndSet(null, session)) {
            releaser.releaseTracker(session);
            throw new IllegalStateException("Tracking is already started!");
        }
        return true;
    }

    @Override
    public void startCamera() {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    @Override
    public void resetZoom() {
        final MtUiZoomableLayout cameraContainer = getCameraContainer();
        if (cameraContainer != null) {
            cameraContainer.resetZoom();
        }
    }

    @Override
    public void reset() {
        final T trackerSession = getTrackerSession();
        if (trackerSession != null) {
            trackerSession.reset();
        }
    }

    @CallSuper
    protected void attachListeners() {
        // This view registers itself as listener of both children. Container taps, zoom matrices
        // and scroll ends therefore arrive at focusAt, setZoomMatrix and stop here.
        final Listenable cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setListener(this);
        }
        final CameraContainerAbs cameraContainer = getCameraContainer();
        if (cameraContainer != null) {
            cameraContainer.setListener(this);
        }
    }

    @Override
    public void setZoomMatrix(Matrix zoomMatrix) {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setZoomMatrix(zoomMatrix);
        }
    }

    @Override
    public void setFocusPoint(float x, float y) {
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            cameraView.setFocusPoint(x, y);
        }
    }

    @Override
    public void onPictureTaken(byte[] data) {
        // A null picture, a missing CameraView, or a missing crop or picture rect each end in
        // onPictureFailed. Only when all are present does the presenter get the data with both
        // rects.
        if (data == null) {
            getPresenter().onPictureFailed();
            return;
        }

        final CameraView cameraView = getCameraView();
        if (cameraView == null) {
            getPresenter().onPictureFailed();
            return;
        }

        final Rect sourceRect = cameraView.getCropRect();
        final Rect targetRect = cameraView.getPictureRect();

        if ((sourceRect == null) || (targetRect == null)) {
            getPresenter().onPictureFailed();
        }
        else {
            getPresenter().onPictureTaken(data, sourceRect, targetRect);
        }
    }

    @Override
    public void focusAt(float x, float y) {
        // Taps go to the presenter, not straight to the camera, so the presenter decides whether
        // and where to focus.
        getPresenter().onTap(x, y);
    }

    @Override
    public void onCameraIdle() {
    }

    protected abstract PictureSizePredicate getPictureSizePredicate();

    protected abstract T createTrackerSession();

    protected abstract void releaseViews();

    protected abstract void setupPresenter();

    @NonNull
    protected abstract CameraPresenter getPresenter();

    @Nullable
    protected abstract CameraContainerAbs getCameraContainer();

    @Nullable
    protected abstract CameraView getCameraView();

    private int getImageAngle() {
        // Adding 360 keeps the result non-negative for rotations in 0 to 359. For example, display
        // 90 with sensor 270 gives (90 - 270 + 360) % 360 = 180, and display 0 with sensor 90
        // gives 270.
        return (getDisplayRotation() - getSensorOrientation() + 360) % 360;
    }

    private static final class TrackerReleaser {

        public void releaseTracker(@Nullable TrackerSession<?> t) {
            // Null is ignored, so callers can pass the result of a swap that found no session.
            if (t != null) {
                t.stop();
                t.destroy();
            }
        }

    }

    public CameraBaseViewAbs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
