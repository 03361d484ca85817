/*
 * Drives an android.hardware.Camera whose preview is shown inside a FrameLayout, moving through a
 * small state machine from RELEASED to OPENING, OPENED and PREVIEW_STARTED. open() opens the
 * camera on a dedicated handler thread, then hands off to the main thread, where onOpenComplete
 * configures the camera, creates the CameraSurfacePreview and starts preview. close() undoes those
 * steps, and destroy() also quits the thread. A ReentrantLock guards the open, close and focus
 * paths, and state is volatile so both threads see changes. While preview runs, auto focus loops
 * through a main-looper handler every two seconds, while flash and capture go to a FlashDevice and
 * camera.takePicture.
 */
package ru.yandex.translate.core.ocr.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.ui.widgets.CameraSurfacePreview;
import ru.yandex.translate.utils.CameraUtils;

public class SimpleCameraDevice implements PreviewStateListener {

    /**
     * open is accepted only from RELEASED or ERROR, and close acts only from OPENING, OPENED or
     * PREVIEW_STARTED, so DESTROYED ends all further use.
     */
    private enum CameraState {
        RELEASED,
        OPENING,
        OPENED,
        PREVIEW_STARTED,
        DESTROYED,
        ERROR
    }

    private final Context context;
    private Camera camera;
    private FrameLayout container;
    private CameraSurfacePreview preview;
    /**
     * Size reported by the preview through setPreviewSize; startPreview picks camera sizes from it
     * only when it is not null.
     */
    private Point previewSize;
    private IFlashDevice flashDevice;
    /**
     * Set by a successful startPreview and cleared only by takePicture, so canCapture allows one
     * capture per preview start.
     */
    private boolean previewing = false;
    /**
     * Created on the first open and then kept, because a HandlerThread can be started only once.
     */
    private Handler cameraHandler;
    private CameraListener cameraListener;
    private OrientationEventListener orientationListener;
    /**
     * 2000 ms between auto focus rounds, and before focusing resumes after a tap.
     */
    private static final long autoFocusDelay = TimeUnit.SECONDS.toMillis(2);
    private StaticHandler autoFocusHandler = new StaticHandler(Looper.getMainLooper());
    // does auto focusing when preview is active
    private boolean autoFocusActive = false;
    /**
     * Refreshed from CameraInfo after each open and passed to picture callbacks; it keeps its old
     * value when no camera id is found.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Rotation returned by applyDisplayOrientation in onOpenComplete, used when fitting preview
     * sizes and mapping touch focus areas.
     */
    private int displayRotation;
    private int cameraId;
    private final StaticHandler mainHandler = new StaticHandler(Looper.getMainLooper());
    /**
     * Reentrant, so destroy can call close while it already holds the lock.
     */
    private final Lock lock = new ReentrantLock();
    private final HandlerThread cameraThread = new HandlerThread("Camera-Handler");

    /**
     * Kept as a field so close can remove it while it is still pending on the main thread.
     */
    private final Runnable openRunnable = new Runnable() {
        @Override
        public void run() {
            onOpenComplete();
        }
    };

    /**
     * Focuses again only while the loop is active and the preview has a surface; if the preview
     * disallows focusing, nothing is rescheduled and the loop stops.
     */
    private Runnable autoFocusCheck = new Runnable() {
        @Override
        public void run() {
            if(camera != null && preview.hasSurface() && autoFocusActive) {
                if(preview.isAutoFocusAllowed())
                    autoFocus();
            }
        }
    };

    /**
     * Each finished focus, successful or not, schedules the next check, which forms the two-second
     * loop.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            scheduleAutoFocusCheck();
        }
    };

    /**
     * Volatile because it is written and read on both the camera thread and the main thread.
     */
    private volatile CameraState state = CameraState.RELEASED;

    public SimpleCameraDevice(Activity context, FrameLayout container) {
        this.context = context;
        this.container = container;
    }

    /**
     * State is set first, so a pending open on either thread no longer sees OPENING and does
     * nothing. The pending completion is dropped, then flash and preview are turned off while the
     * camera is still held, and only then is it released. Nothing happens in RELEASED, ERROR or
     * DESTROYED.
     */
    public void close() {
        lock.lock();
        try {
            if (isAnyState(CameraState.OPENED, CameraState.OPENING, CameraState.PREVIEW_STARTED)) {
                setState(CameraState.RELEASED);
                mainHandler.removeCallbacks(openRunnable);
                turnOffFlash();
                stopPreview();
                container.removeAllViews();
                releaseCamera();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Closes, then marks DESTROYED so later open calls are ignored, and quits the camera thread.
     */
    public void destroy() {
        lock.lock();
        try {
            close();
            setState(CameraState.DESTROYED);
            cameraThread.quit();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The listener is replaced even when the call is ignored because of the current state. The
     * camera is opened off the calling thread, and the result returns to the main thread through
     * openRunnable.
     */
    public void open(CameraListener listener) {
        cameraListener = listener;
        if (isAnyState(CameraState.RELEASED, CameraState.ERROR)) {
            if (cameraHandler == null) {
                cameraThread.start();
                cameraHandler = new Handler(cameraThread.getLooper());
            }
            // Always asks for the back-facing camera; an id of -1 skips the facing lookup.
            cameraId = CameraUtils.getCameraIdForFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
            setState(CameraState.OPENING);
            cameraHandler.post(new Runnable() {
                @Override
                public void run() {
                    lock.lock();
                    try {
                        // Checked again under the lock because close may run between posting and
                        // running; a null camera is left for onOpenComplete to report.
                        if (isState(CameraState.OPENING)) {
                            camera = CameraUtils.openCamera(cameraId);
                            if (cameraId != -1) {
                                Camera.CameraInfo info = new Camera.CameraInfo();
                                Camera.getCameraInfo(cameraId, info);
                                cameraFacing = info.facing;
                            }
                            Log.e("START: got camera instance: " + camera);
                            mainHandler.post(openRunnable);
                        }
                    } finally {
                        lock.unlock();
                    }
                }
            });
        }
    }

    /**
     * Ignored if the state left OPENING in the meantime. A null camera moves to ERROR and reports
     * onError. Otherwise a fresh FlashDevice replaces any one built earlier, onOpened fires and
     * preview setup follows, so a setup failure can still send onError after onOpened.
     */
    private void onOpenComplete() {
        if (isState(CameraState.OPENING)) {
            if (camera != null) {
                Log.e("START: good camera instance");
                displayRotation = CameraUtils.applyDisplayOrientation(camera, cameraId);
                // new flash device
                flashDevice = new FlashDevice(context, camera);
                setState(CameraState.OPENED);
                if (cameraListener != null) cameraListener.onOpened();
                setupPreview();
            } else {
                Log.e("START: error");
                setState(CameraState.ERROR);
                if (cameraListener != null) cameraListener.onError();
            }
        }
    }

    /**
     * Configures parameters, creates the preview view and attaches the camera to it. startPreview
     * runs here only when hasSurface returns false. Any exception moves to ERROR and reports
     * onError.
     */
    private void setupPreview() {
        Log.e("start prestartPreviewview");
        if (isState(CameraState.OPENED) && camera != null && container != null) {
            try {
                configureCamera(camera, context);
                preview = new CameraSurfacePreview(context);
                preview.setListener(this);
                setCamera(camera);
                container.addView(preview);
                preview.attachCamera(camera);
                if (!preview.hasSurface()) {
                    startPreview();
                }
            } catch (Exception e) {
                setState(CameraState.ERROR);
                if (cameraListener != null) cameraListener.onError();
            }
        }
    }

    /**
     * Acts only while preview is running: the pending focus check is cancelled, a focus area is
     * set from the touch point relative to the preview corner and the display rotation, and the
     * loop resumes after the delay.
     */
    public void focusAt(float touchX, float touchY, float previewLeft, float previewBottom) {
        Log.e("focus at point");
        try {
            lock.lock();
            if (isState(CameraState.PREVIEW_STARTED) && camera != null) {
                autoFocusHandler.removeCallbacks(autoFocusCheck);
                CameraUtils.setFocusArea(camera, touchX, touchY, previewLeft, previewBottom, displayRotation);
                autoFocusHandler.postDelayed(autoFocusCheck, autoFocusDelay);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Flash calls go through getFlashDevice, which builds a FlashDevice on demand; before a camera
     * exists, turnOff and toggle therefore return false.
     */
    public boolean turnOffFlash() {
        return getFlashDevice().turnOff();
    }

    public boolean isFlashAvailable() {
        return getFlashDevice().isAvailable();
    }

    public boolean toggleFlash() {
        return getFlashDevice().toggle();
    }

    public void forceFlashOff() {
        getFlashDevice().forceOff();
    }

    /**
     * True means a capture was requested, not that it succeeded: takePicture's own result is
     * ignored and the image arrives later through the callback.
     */
    public boolean capturePicture(PictureCallback callback) {
        boolean success = false;
        if (camera != null && canCapture()) {
            success = true;
            takePicture(callback);
        }
        return success;
    }

    /**
     * Needs a running preview not yet used for a capture and a preview view that reports it is
     * ready.
     */
    private boolean canCapture() {
        return camera != null && previewing && preview.isReadyForCapture();
    }

    public boolean hasFlash() {
        return camera != null && isFlashAvailable();
    }

    /**
     * Only creates the listener; onResume and onPause enable and disable it.
     */
    public void initOrientationListener(Activity activity) {
        this.orientationListener = createOrientationListener(activity);
    }

    private IFlashDevice getFlashDevice() {
        if (flashDevice == null) {
            flashDevice = new FlashDevice(context, camera);
        }
        return flashDevice;
    }

    /**
     * Any orientation other than landscape counts as portrait and gets display orientation 90,
     * while landscape gets 0 for both display and picture rotation. Zoom is reset and JPEG quality
     * is set to 100. Failures are logged and swallowed, so setupPreview goes on with the camera's
     * existing parameters.
     */
    private void configureCamera(Camera camera, final Context context) {
        try {
            boolean portraitOrientation = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
            Log.e(portraitOrientation ? "PORTRAIT MODE" : "LANDSCAPE MODE");
            Camera.Parameters parameters = camera.getParameters();
            if (portraitOrientation) {
                camera.setDisplayOrientation(90);
            } else {
                parameters.set("orientation", "landscape");
                camera.setDisplayOrientation(0);
                parameters.setRotation(0);
            }
            CameraUtils.setAutoFocusMode(parameters);
            parameters.setZoom(0);

            parameters.set("jpeg-quality", 100);
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(100);

            camera.setParameters(parameters);
        } catch (Exception ex) {
            Log.e("Failed to open Camera!");
            LoggerHelper.logError(ex);
        }
    }

    /**
     * The field is nulled after release so later calls see no camera.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The focus loop is stopped before the camera so no pending check runs against a stopped
     * preview. Camera errors are only logged, and neither previewing nor state is changed here.
     */
    private void stopPreview() {
        autoFocusActive = false;
        autoFocusHandler.removeCallbacks(autoFocusCheck);
        if (camera != null) {
            try {
                preview.onPreviewStopped();
                camera.cancelAutoFocus();
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
            } catch (Exception e) {
                Log.e(e.toString());
            }
        }
    }

    /**
     * Without a reported preview size the camera's current sizes are kept, and if no size fits,
     * the error is logged and the picture size is left alone. After binding the holder and
     * starting preview it moves to PREVIEW_STARTED and starts the focus loop when the focus mode
     * needs it. Exceptions are logged and leave state unchanged.
     */
    private void startPreview() {
        if (camera != null) {
            try {
                Point cameraSize;
                if (previewSize != null) {
                    cameraSize = CameraUtils.setPreviewSize(camera, previewSize, displayRotation);
                    if (cameraSize == null) {
                        LoggerHelper.logError(new Throwable("No available camera preview sizes"));
                    } else
                        CameraUtils.setPictureSize(camera, cameraSize, 0);
                }
                CameraUtils.setCameraDisplayOrientation(context, camera, cameraId);

                Camera.Parameters params = camera.getParameters();
                preview.onPreviewStarting();
                params.setColorEffect(Camera.Parameters.EFFECT_NONE);
                camera.setParameters(params);
                camera.setPreviewDisplay(preview.getHolder());
                camera.startPreview();
                setState(CameraState.PREVIEW_STARTED);
                previewing = true;

                autoFocusIfNeeded(params);
            } catch (Exception e) {
                e.printStackTrace();
                LoggerHelper.logError(e);
            }
        }
    }

    /**
     * Only AUTO and MACRO modes start the explicit focus loop; other modes start none.
     */
    private void autoFocusIfNeeded(Camera.Parameters params) {
        // Starting autofocus loop.
        String focusMode = params.getFocusMode();
        if (focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO)
                || focusMode.equals(Camera.Parameters.FOCUS_MODE_MACRO)) {
            setAutoFocus(true);
        }
    }

    /**
     * Does nothing when the value already matches, which keeps a second start from launching a
     * second loop. When focusing is not yet allowed, the first attempt is deferred by one delay.
     */
    private void setAutoFocus(boolean autoFocus) {
        if (camera != null && preview.hasSurface() && autoFocus != autoFocusActive) {
            autoFocusActive = autoFocus;
            if (autoFocusActive) {
                if (preview.isAutoFocusAllowed()) {
                    Log.debug("Starting autofocus");
                    autoFocus();
                } else
                    scheduleAutoFocusCheck();
            } else {
                Log.debug("Cancelling autofocus");
                camera.cancelAutoFocus();
            }
        }
    }

    /**
     * If the camera rejects the request, it retries after the delay instead of ending the loop.
     */
    private void autoFocus() {
        try {
            camera.autoFocus(autoFocusCallback);
        } catch (RuntimeException e) {
            scheduleAutoFocusCheck();
        }
    }

    private void scheduleAutoFocusCheck() {
        autoFocusHandler.postDelayed(autoFocusCheck, autoFocusDelay);
    }

    /**
     * startPreview reads previewSize again, so a size set since the last start takes effect here.
     */
    @Override
    public void onPreviewRestart() {
        stopPreview();
        startPreview();
    }

    @Override
    public void setPreviewSize(Point previewSize) {
        this.previewSize = previewSize;
    }

    @Override
    public void onResume() {
        if (orientationListener != null) orientationListener.enable();
    }

    /**
     * Stops preview but keeps the camera open and the state as it was.
     */
    @Override
    public void onPause() {
        stopPreview();
        if (orientationListener != null) orientationListener.disable();
    }

    /**
     * Shutter and raw callbacks are null, so only the final JPEG data reaches the callback.
     * previewing is cleared once the request is accepted, which blocks another capture until
     * preview starts again.
     */
    private boolean takePicture(final PictureCallback callback) {
        boolean result = false;
        try {
            camera.startPreview();
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // cameraFacing is read when the image arrives, not when capture was requested.
                    callback.onPictureTaken(data, cameraFacing);
                }
            });
            previewing = false;
            result = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * preview must already exist when the camera is non-null; setupPreview calls this right after
     * creating the view.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        if (this.camera != null) {
            preview.requestLayout();
        }
    }

    /**
     * Re-applies display orientation on each known orientation change, and logs exceptions so they
     * do not escape the sensor callback.
     */
    private OrientationEventListener createOrientationListener(Activity activity) {
        return new OrientationEventListener(activity) {

            @Override
            public void onOrientationChanged(int orientation) {
                try {
                    if (camera != null && orientation != ORIENTATION_UNKNOWN) {
                        CameraUtils.setCameraDisplayOrientation(context, camera, cameraId);
                    }
                } catch (Exception e) {
                    Log.error("Error while onOrientationChanged", e);
                }
            }
        };
    }

    private void setState(CameraState state) {
        Log.e("switch state from " + this.state + " to " + state);
        this.state = state;
    }

    private boolean isState(CameraState state) {
        return this.state == state;
    }

    /**
     * Linear scan of the given states; an empty list gives false.
     */
    private boolean isAnyState(CameraState... states) {
        boolean anyState = false;
        for (CameraState anotherState : states) {
            if (this.state == anotherState) {
                anyState = true;
                break;
            }
        }
        return anyState;
    }
}
