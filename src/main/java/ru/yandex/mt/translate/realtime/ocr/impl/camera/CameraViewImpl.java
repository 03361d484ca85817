/*
 * Hosts the camera preview and runs a camera session through an OcrCameraController and a Sink
 * renderer, which is cast to YuvTextureRenderer and linked back to this view. openCamera needs
 * both, plus a ready texture, while setCameraManager and setCameraPreview refuse changes during a
 * preview, so destroy closes the camera first. Orientation updates keep the device and display
 * angles in step with the controller and renderer. setZoomMatrix and updatePreviewMatrix map view
 * zoom and centre-crop onto the texture and, via getCropRect, onto picture coordinates. Timing and
 * listener callbacks go through the main handler, and an animated focus ring is drawn over the
 * children.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.OcrCameraController;
import unnamed.CameraHandle;
import unnamed.CameraSize;
import unnamed.CameraView;
import unnamed.CameraViewUpdateTask;
import ru.yandex.mt.core.Destroyable;
import unnamed.FrameCounter;
import unnamed.HandlerFactory;
import unnamed.HandlerUtils;
import unnamed.RotationUtils;
import unnamed.Logger4;
import unnamed.OrientationListener;
import unnamed.PerfReportTask;
import unnamed.PerfReporter;
import unnamed.PreviewCallback;
import unnamed.Sink;
import unnamed.Stopwatch;
import ru.yandex.mt.R;
import unnamed.PreviewStartedDispatch;
import unnamed.YuvTextureRenderer;
import unnamed.PictureSizePredicate;
import unnamed.PreconditionsKt;

public class CameraViewImpl extends FrameLayout implements CameraView {
    /**
     * Shorter-side limit for square-crop previews in openCamera: 480px with fewer than 8 cores,
     * 720px otherwise, fixed when the class loads.
     */
    public static final float maxPreviewSize = Runtime.getRuntime().availableProcessors() < 8 ? 480.0f : 720.0f;
    public OcrCameraController cameraManager;
    public final Handler mainHandler;
    public final Stopwatch previewTimer;
    public final FrameCounter fpsCounter;
    public final int ringStrokeWidth;
    /**
     * Inverse of the last zoom matrix given to setZoomMatrix.
     */
    public final Matrix inverseMatrix;
    public final Paint ringPaint;
    public final int ringColor;
    /**
     * Focus ring centre in view pixels, x then y.
     */
    public final float[] focusPoint;
    public boolean squareCrop;
    /**
     * drawChild draws the ring while ringScale < 1 or ringAlpha > 0; the start values 1 and 0 mean
     * no ring until one of them is changed.
     */
    public float ringScale;
    public long lastDrawTime;
    public final int ringRadius;
    public float ringAlpha;
    public PerfReporter perfReporter;
    public final Stopwatch photoTimer;
    public final Matrix previewMatrix;
    public OrientationListener orientationListener;

    /**
     * Renderer and listener are held in atomic references so camera callbacks can read the current
     * ones without locking.
     */
    public final AtomicReference cameraPreviewRef = new AtomicReference();
    public final AtomicReference listenerRef = new AtomicReference();
    /** The open camera, or null while none is open. */
    public CameraHandle camera;
    /** The camera's state saved before a restart; 0 when there was no camera. */
    public int savedState;

    @Override
    public Rect getCropRect() {
        // Stays null when there is no picture size, as when no controller is set.
        Rect crop = null;
        Rect fullRect = getPictureRect();
        if (fullRect != null) {
            crop = new Rect();
            int width = getWidth();
            int height = getHeight();
            crop.set(0, 0, width, height);
            // Mapping the view rect through previewMatrix gives the scaled preview's extent in
            // view pixels; offsetting by its negative top-left expresses the view in preview
            // coordinates.
            RectF rectBeforeMatrix = new RectF(0.0f, 0.0f, width, height);
            previewMatrix.mapRect(rectBeforeMatrix);
            crop.offset((int) -rectBeforeMatrix.left, (int) -rectBeforeMatrix.top);
            // Scale the visible area from view coordinates to picture coordinates
            float scaleX = fullRect.width() / rectBeforeMatrix.width();
            float scaleY = fullRect.height() / rectBeforeMatrix.height();
            // For a 1000x1000 view with a 1.2 scale about the centre, the mapped rect is
            // (-100,-100)-(1100,1100) and the crop becomes (100,100)-(1100,1100); a 2400x2400
            // picture doubles that to (200,200)-(2200,2200), and the compound assignments truncate
            // to int.
            crop.top *= scaleY;
            crop.left *= scaleX;
            crop.right *= scaleX;
            crop.bottom *= scaleY;
        }
        return crop;
    }

    @Override
    public int getDeviceOrientation() {
        return deviceOrientation;
    }

    @Override
    public int getDisplayRotation() {
        return displayRotation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void setCameraManager(OcrCameraController nextController) {
        OcrCameraController current = cameraManager;
        // The controller cannot be swapped mid-preview; checkState reports the misuse and the call
        // goes no further.
        if (current != null && current.isPreviewing()) {
            PreconditionsKt.checkState("Camera must be closed!");
            return;
        }

        Destroyable sharedObject = cameraManager;
        // The previous controller is destroyed before the new one replaces it.
        if (sharedObject != null) {
            sharedObject.destroy();
        }
        cameraManager = nextController;
    }

    @Override
    public final void onCameraStarted() {
        // Stops the timer that openCamera started, ending the time-to-preview measurement; the
        // listener is told on the main thread.
        previewTimer.stop();
        PreviewCallback listener = (PreviewCallback) listenerRef.get();
        if (listener != null) {
            postOnMainThread(new PreviewStartedDispatch(listener));
        }
    }

    @Override
    public final void onCameraStateChanged() {
        postOnMainThread(new CameraViewUpdateTask(this, (byte) 1));
    }

    @Override
    public final void destroy() {
        // Closing first lets the setters below pass their not-previewing check; the handler is
        // cleared last, so nothing posted during teardown runs later.
        closeCamera();
        setListener(null);
        setPerfReporter(null);
        setCameraPreview(null);
        setCameraManager(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public Rect getPictureRect() {
        // Width and height may come out swapped, per sizeToRect.
        return sizeToRect(getPictureSize());
    }

    public Rect getPreviewRect() {
        return sizeToRect(getPreviewSize());
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The ring is drawn after the child, so it appears on top.
        boolean sent = super.drawChild(canvas, child, drawingTime);
        // Focus ring: grows to full size first, then fades out
        if (ringAlpha > 0.0f
                || ringScale < 1.0f) {
            long millis = SystemClock.uptimeMillis();
            long dt = millis - lastDrawTime;
            lastDrawTime = millis;
            int alphaValue = (int) (ringAlpha * 255.0f);
            Paint ringPaint = this.ringPaint;
            ringPaint.setAlpha(alphaValue);
            canvas.drawCircle((int) focusPoint[0],
                    (int) focusPoint[1], (float) ringRadius * ringScale, ringPaint);
            // The ring grows over 250ms (a 50ms gap adds 0.2) and then fades over 200ms (a 50ms
            // gap removes 0.25); invalidate keeps frames coming until both finish.
            if (ringScale < 1.0f) {
                ringScale += (float) dt / 250.0f;
                if (ringScale > 1.0f) {
                    ringScale = 1.0f;
                }
                invalidate();
            } else if (ringAlpha > 0.0f) {
                ringAlpha -= (float) dt / 200.0f;
                if (ringAlpha < 0.0f) {
                    ringAlpha = 0.0f;
                }
                invalidate();
            }
        }

        return sent;
    }

    public final void resetTimers() {
        // Stops both stopwatches so no stale time is reported, then posts a view update to the
        // main thread.
        photoTimer.stop();
        previewTimer.stop();
        postOnMainThread(new CameraViewUpdateTask(this, (byte) 0));
    }

    public final void stopFrameCounting() {
        long rate = 0L;
        // Locking the counter reads frameCount and totalTime as one consistent pair.
        synchronized (fpsCounter) {
            if (fpsCounter.frameCount != 0
                    && fpsCounter.totalTime != 0) {
                // Frames per second from the mean frame time in ms, with integer division: 3300ms
                // over 100 frames is 33ms each, so 1000/33 = 30.
                rate = 1000L / (fpsCounter.totalTime / fpsCounter.frameCount);
            }
        }
        if (rate > 0L) {
            // Only a positive rate is reported, and it is reported on the main thread.
            postOnMainThread(new PerfReportTask(this, rate, (byte) 0));
        }
        if (orientationListener != null) {
            OrientationEventListener orientationEventListener = orientationListener;
            // Orientation events stop together with frame counting.
            orientationEventListener.disable();
        }
        PreviewCallback listener = (PreviewCallback) listenerRef.get();
    }

    public final void onPictureCaptured(byte[] picture) {
        // Capture time is reported only for a non-null picture with the photo timer running, and
        // only if positive; the listener is told either way, even of a null picture.
        if (picture != null && photoTimer.isRunning()) {
            photoTimer.stop();
            long time = photoTimer.elapsed(TimeUnit.MILLISECONDS);
            if (time > 0L) {
                postOnMainThread(new PerfReportTask(this, time, (byte) 2));
            }
        }
        PreviewCallback listener = (PreviewCallback) listenerRef.get();
        if (listener != null) {
            postOnMainThread(() -> listener.onPictureTaken(picture));
        }
    }

    public volatile int deviceOrientation;
    public volatile int displayRotation;
    public volatile int orientation;

    @Override
    public void setListener(Object object) {
        setListener((PreviewCallback) object);
    }

    public void setListener(PreviewCallback listener) {
        // Stored atomically; null detaches the listener.
        listenerRef.set(listener);
    }

    @Override
    public void setPerfReporter(PerfReporter reporter) {
        perfReporter = reporter;
    }

    public void setCameraPreview(Sink renderer) {
        OcrCameraController current = cameraManager;
        // Renderer changes are refused mid-preview, as controller changes are.
        if (current != null && current.isPreviewing()) {
            PreconditionsKt.checkState("Camera must be closed!");
            return;
        }

        YuvTextureRenderer yuvRenderer;
        Sink oldRenderer = (Sink) cameraPreviewRef.get();
        if (oldRenderer != null) {
            // The old renderer's back-reference is cleared before it is destroyed, and the new one
            // is linked to this view after it is stored.
            YuvTextureRenderer textureRenderer = (YuvTextureRenderer) oldRenderer;
            textureRenderer.cameraView = null;
            textureRenderer.destroy();
        }
        cameraPreviewRef.set(renderer);

        if (renderer != null) {
            yuvRenderer = (YuvTextureRenderer) renderer;
            yuvRenderer.cameraView = this;
        }
    }

    public void setHorizontalMirroringEnabled(boolean enabled) {
        YuvTextureRenderer renderer;
        Sink textureRenderer = (Sink) cameraPreviewRef.get();
        // Mirroring is held by the renderer, so with none installed the call does nothing; the
        // frame matrix is recomputed only when the value actually changes.
        if (textureRenderer != null) {
            renderer = (YuvTextureRenderer) textureRenderer;
            if (enabled != renderer.mirrored) {
                renderer.mirrored = enabled;
                renderer.updateFrameMatrix();
            }
        }
    }

    public final void closeCamera() {
        // Pending main-thread tasks are dropped first, so updates from the old session do not run
        // after it stops.
        mainHandler.removeCallbacksAndMessages(null);
        OcrCameraController controller = cameraManager;
        if (controller == null) {
            return;
        }

        // squareCrop is reset here, which is why restartCamera reads it before closing.
        squareCrop = false;
        controller.stopPreview();
        cameraManager.setListener(null);
    }

    /** Closes the camera and opens it again with the same crop. */
    public final void restartCamera() {
        boolean crop = squareCrop;
        closeCamera();
        // openCamera now sees no active preview and reopens; no size predicate is passed.
        openCamera(crop, null);
    }

    public final Rect sizeToRect(CameraSize size) {
        // A null size, including the case with no controller, gives a null rect.
        if (size == null) {
            return null;
        }
        int width = size.width;
        int height = size.height;
        Rect rect = new Rect();
        OcrCameraController controller = cameraManager;
        // Width and height swap when there is no controller or when RotationUtils.isHalfTurn
        // accepts the controller's getZoomLevel value; 640x480 then gives a 480-wide, 640-high
        // rect at the origin.
        if (controller == null || RotationUtils.isHalfTurn(controller.getZoomLevel())) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        rect.right = width;
        rect.bottom = height;
        return rect;
    }

    public final void updateDisplayRotation() {
        OcrCameraController controller = cameraManager;
        if (controller == null) {
            return;
        }

        // The controller gets the new display angle first; the renderer then takes its rotation
        // from the controller's getZoomLevel and rebuilds its matrix only on a change.
        controller.setDisplayOrientation(displayRotation);
        Sink textureRenderer = (Sink) cameraPreviewRef.get();
        if (textureRenderer != null) {
            int rotation = cameraManager.getZoomLevel();
            YuvTextureRenderer renderer = (YuvTextureRenderer) textureRenderer;
            if (rotation != renderer.rotation) {
                renderer.rotation = rotation;
                renderer.updateFrameMatrix();
            }
        }
    }

    @Override
    public void setZoomMatrix(Matrix zoomMatrix) {
        zoomMatrix.invert(inverseMatrix);
        Sink textureRenderer = (Sink) cameraPreviewRef.get();
        if (textureRenderer != null) {
            YuvTextureRenderer renderer = (YuvTextureRenderer) textureRenderer;
            // The texture matrix restarts from identity and stays that way while the renderer has
            // no view size.
            android.opengl.Matrix.setIdentityM(renderer.textureMatrix, 0);
            if (renderer.viewWidth != 0
                    && renderer.viewHeight != 0) {
                // Convert the view zoom matrix into a GL texture transform
                zoomMatrix.getValues(renderer.tempMatrix);
                // Values 0 and 3 are the x scale and y skew, so this is the x-axis scale
                // magnitude; values 2 and 5 are the x and y translation in pixels.
                float scale = (float) Math.sqrt(renderer.tempMatrix[3] * renderer.tempMatrix[3] + renderer.tempMatrix[0] * renderer.tempMatrix[0]);
                float translateX = renderer.tempMatrix[2];
                float translateY = renderer.tempMatrix[5];
                // Pixels become GL units by dividing by the view size and doubling, with y negated
                // because GL y points up: translateX -250 in a 1000px-wide view gives -0.5.
                android.opengl.Matrix.translateM(renderer.textureMatrix, 0, translateX / renderer.viewWidth * 2.0f,
                        -translateY / renderer.viewHeight * 2.0f, 0.0f);
                // Scaling between these two translations pivots at (-1, 1), the GL top-left,
                // matching the view matrix's scaling about its top-left origin.
                android.opengl.Matrix.translateM(renderer.textureMatrix, 0, -1.0f, 1.0f, 0.0f);
                android.opengl.Matrix.scaleM(renderer.textureMatrix, 0, scale, scale, 1.0f);
                android.opengl.Matrix.translateM(renderer.textureMatrix, 0, 1.0f, -1.0f, 0.0f);
            }
        }
        inverseMatrix.mapRadius(ringRadius);
    }

    public final void postOnMainThread(Runnable runnable) {
        HandlerUtils.runOn(mainHandler, runnable);
    }

    private CameraSize getPreviewSize() {
        return cameraManager == null ? null : cameraManager.getPreviewSize();
    }

    private CameraSize getPictureSize() {
        return cameraManager == null ? null : cameraManager.getPictureSize();
    }

    public final void updateDeviceOrientation(int orientation) {
        // Snap to the nearest right angle only after a change of at least 50 degrees
        int delta = Math.abs(orientation - deviceOrientation);
        // The distance wraps around 360: from 0, a reading of 320 is 40 away and stays 0, while
        // 300 is 60 away and becomes (345/90)*90 = 270.
        if (Math.min(delta, 360 - delta) >= 50) {
            int rounded = (45 + orientation) / 90 * 90;
            // From 270, a reading of 340 rounds to 360, which the modulo turns into 0.
            orientation = rounded % 360;
        } else {
            orientation = deviceOrientation;
        }

        if (orientation != deviceOrientation) {
            deviceOrientation = orientation;
            PreviewCallback listener = (PreviewCallback) listenerRef.get();
            if (listener != null) {
                // Listeners hear only of snapped changes.
                listener.onDeviceOrientationChanged();
            }
        }

        // Display rotation is re-read on every sensor update and pushed to the controller and
        // renderer only when it has changed.
        int angle = getDisplayRotationInternal();
        if (displayRotation != angle) {
            displayRotation = angle;
            updateDisplayRotation();
        }
    }

    public final void openCamera(boolean squareCrop, PictureSizePredicate sizePredicate) {
        Sink sink = (Sink) cameraPreviewRef.get();
        // Without a controller, a renderer or a ready texture, nothing is opened, and nothing is
        // retried here.
        if (cameraManager == null || sink == null
                || !((YuvTextureRenderer) sink).textureReady) {
            return;
        }

        OcrCameraController controller = cameraManager;
        // An active preview with the same crop is left running; a different crop closes the camera
        // and reopens it.
        if (controller == null || controller.isPreviewing() && squareCrop == this.squareCrop) {
            return;
        }
        closeCamera();
        // Set after closeCamera, which resets it.
        this.squareCrop = squareCrop;
        cameraManager.setListener(this);
        displayRotation = getDisplayRotationInternal();
        Rect rect = new Rect();
        rect.right = getWidth();
        int height = getHeight();
        rect.bottom = height;
        // Limit the preview resolution for square crop
        if (squareCrop && Math.min(rect.right, height) > maxPreviewSize) {
            // The shorter side is scaled down to the limit: 1080x1920 with a 720 limit scales by
            // 0.667 to 720x1280, and the compound assignments truncate to int.
            float scale = maxPreviewSize / Math.min(rect.right, height);
            rect.right *= scale;
            rect.bottom *= scale;
        }
        // The timer runs until onCameraStarted stops it.
        previewTimer.start();
        // The controller receives the target size and display angle through setFocusArea.
        cameraManager.setFocusArea(rect.width(), rect.height(), displayRotation);
    }

    public CameraViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.photoTimer = new Stopwatch(0);
        this.previewTimer = new Stopwatch(0);
        this.mainHandler = HandlerFactory.create();
        this.fpsCounter = new FrameCounter();
        this.deviceOrientation = 0;
        this.displayRotation = 0;
        this.orientation = 0;
        this.ringScale = 1.0f;
        this.focusPoint = new float[2];
        this.ringPaint = new Paint(1);
        this.previewMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        // Attribute indices 2, 0 and 1 of MtCameraView give the ring radius, the colour (default
        // white) and the stroke width; the array is recycled even if a read throws.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MtCameraView);
        try {
            this.ringRadius = array.getDimensionPixelSize(2, 0);
            this.ringColor = array.getColor(0,
                    -1);
            this.ringStrokeWidth = array.getDimensionPixelSize(1, 0);
        } finally {
            array.recycle();
        }
        // setupView uses ringColor and ringStrokeWidth, so it must run after they are read.
        setupView(context);
    }

    private int getDisplayRotationInternal() {
        Display display = getDisplay();
        // Surface rotation constants 0 to 3 map to degrees; a view with no display yet reads as 0.
        int angle = display == null ? 0 : display.getRotation();
        if (angle == 0) {
            return 0;
        } else if (angle == 1) {
            return 90;
        } else if (angle == 2) {
            return 180;
        } else {
            return angle == 3 ? 270 : 0;
        }
    }

    private void setupView(Context context) {
        int color = ringColor;
        ringPaint.setColor(color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);

        // The orientation listener is created here but not enabled in this method.
        OrientationListener listener = new OrientationListener(this, context);
        orientationListener = listener;
    }

    public final void updatePreviewMatrix() {
        Rect size = getPreviewRect();
        if (size == null) {
            return;
        }

        int topMargin = getWidth();
        int bottomMargin = getHeight();
        int previewWidth = size.width();
        int previewHeight = size.height();
        // Center-crop scale of the preview to fill the view
        float factor = Math.max((float) topMargin / (float) previewWidth, (float) bottomMargin / (float) previewHeight);
        // Each axis scales by the filled preview size over the view size, about the view centre: a
        // 480x640 preview in a 1080x1920 view gives factor max(2.25, 3) = 3, so x scales by
        // 1440/1080 ≈ 1.33 and y by 1, spilling past the left and right edges.
        previewMatrix.setScale(previewWidth * factor / topMargin,
                previewHeight * factor / bottomMargin, topMargin / 2.0f, bottomMargin / 2.0f);
    }

}
