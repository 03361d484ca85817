/*
 * Shows the camera preview through a GLSurfaceView child and keeps the camera's rotation, the
 * preview scaling and a tap-to-focus ring in step with the display. A CameraManager supplied from
 * outside does the camera work; this view forwards its callbacks (frames, pictures, flash,
 * lifecycle) to an optional StateListener and feeds each frame to a CameraSurface for drawing.
 * Display rotation changes, reported by an OrientationEventListener that is enabled only while the
 * camera is open, recompute the camera rotation and orientation. The preview matrix is rebuilt
 * when the camera opens or the surface changes, and mapRectToPreview and focusAt depend on it and
 * on the zoom matrix. Most public methods do nothing until setCameraManager has given a manager.
 */
package ru.yandex.mt.translate.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.translate.ocr.ui.RotationUtils;
import unnamed.CameraCallback;
import unnamed.CameraFrameInfo;
import unnamed.CameraLifecycle;

public class MtCameraView extends FrameLayout implements CameraCallback, CameraLifecycle, PreviewLifecycle, CameraManager.Callback {
    /**
     * Evaluated once when the class loads: devices with fewer than 8 cores cap the shorter side of
     * a limited preview at 480 pixels, others at 720.
     */
    private static final float PREVIEW_LIMIT = (float) (Runtime.getRuntime().availableProcessors() < 8 ? 480 : 720);
    private int focusRadius;
    /**
     * The focus radius mapped back through the inverse zoom matrix; focusAt sends twice this value
     * to the camera as the focus area size.
     */
    private int scaledFocusRadius;
    private int lineThickness;
    private int cameraId;
    private int displayRotation;
    private long lastFrameTimeMs;
    /**
     * Ring animation state: ringScale starts at 1 and ringAlpha at 0, so drawChild draws no ring
     * until focusAt resets them.
     */
    private float ringAlpha;
    private float ringScale = 1;
    private boolean limitedSize;
    private Camera.CameraInfo cameraInfo;
    private CameraManager cameraManager;
    private WindowManager windowManager;
    private SurfaceTexture surfaceTexture;
    private OrientationEventListener orientationListener;
    /**
     * Reused buffer: focusAt maps it into preview coordinates for the focus call, then puts back
     * the view coordinates that drawChild uses for the ring.
     */
    private final float[] touchPoint = new float[2];
    private final GLSurfaceView glView;
    private final CameraSurface cameraSurface;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix previewMatrix = new Matrix();
    private final Matrix inverseZoomMatrix = new Matrix();
    /**
     * Held in an AtomicReference because onFrame, which also posts with postInvalidate, may run
     * off the UI thread and must see the latest listener set from the UI thread.
     */
    private final AtomicReference<StateListener> stateListener = new AtomicReference<>();

    public MtCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes must be read before setupView, which sets the ring stroke width from
        // lineThickness.
        loadAttributes(context, attrs);
        setupView(context);

        glView = new GLSurfaceView(context);
        addView(glView);

        cameraSurface = new GlCameraSurface(glView);
        cameraSurface.setListener(this);
    }

    private class OrientationListener extends OrientationEventListener {
        OrientationListener(Context orientationContext) {
            super(orientationContext);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            updateDisplayRotation();
        }
    }

    /**
     * Pushes new orientation values to the camera only when the display rotation has actually
     * changed, since the orientation listener fires on every small sensor change.
     */
    private void updateDisplayRotation() {
        int rotation = getDisplayRotation();
        if (displayRotation != rotation) {
            displayRotation = rotation;
            updateCameraOrientation();
        }
    }

    /**
     * True for 0 or 180 degrees, when preview width and height need no swap.
     */
    private boolean isStraightOrientation() {
        return getCameraOrientation() % 180 == 0;
    }

    /**
     * Defaults to the last camera and takes the first back-facing one; an index whose info cannot
     * be read is skipped. With no cameras at all cameraId becomes -1.
     */
    private void findCameraId() {
        int count = Camera.getNumberOfCameras();
        cameraId = count - 1;
        cameraInfo = new Camera.CameraInfo();

        for (int i = 0; i < count; ++i) {
            try {
                Camera.getCameraInfo(i, cameraInfo);
            } catch (Exception e) {
                continue;
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
    }

    private void updateCameraOrientation() {
        if (cameraManager == null) {
            return;
        }

        // Rotation goes to the manager first, then the same orientation goes to both the drawing
        // surface and the manager so the preview and the camera agree.
        int cameraOrientation = getCameraOrientation();
        cameraManager.setCameraRotation(getCameraRotation());
        cameraSurface.setOrientation(cameraOrientation);
        cameraManager.setCameraOrientation(cameraOrientation);
    }

    private void updatePreviewMatrix() {
        if (cameraManager == null) {
            return;
        }

        Camera.Size size = cameraManager.getPreviewSize();
        if (size == null) {
            return;
        }

        int destWidth = glView.getWidth();
        int destHeight = glView.getHeight();

        int srcWidth;
        int srcHeight;

        // A camera turned by 90 or 270 degrees delivers frames whose width is the view's height,
        // so the sizes are swapped.
        if (isStraightOrientation()) {
            srcWidth = size.width;
            srcHeight = size.height;
        } else {
            srcWidth = size.height;
            srcHeight = size.width;
        }

        // Fill scale that covers the whole view; the matrix keeps the per-axis overflow. Example:
        // view 1080x2160, preview 1280x720 at 90 degrees gives src 720x1280, scale max(1.5,
        // 1.6875) = 1.6875, so x is stretched by 1.6875*720/1080 = 1.125 and y by 1.0 around the
        // view centre.
        float scale = Math.max(destWidth / (float) srcWidth, destHeight / (float) srcHeight);

        previewMatrix.setScale(scale * srcWidth / destWidth, scale * srcHeight / destHeight,
                destWidth / 2f, destHeight / 2f);
    }

    private Rect getPreviewRect(boolean limit) {
        Rect rect = new Rect();

        rect.right = glView.getWidth();
        rect.bottom = glView.getHeight();

        // Shrinks both sides by one factor so the shorter side equals PREVIEW_LIMIT. Example:
        // 1080x1920 with a limit of 480 gives factor 0.444, so 480x853, the compound assignments
        // truncating to int.
        if (limit) {
            float s = Math.min(rect.right, rect.bottom);
            if (s > PREVIEW_LIMIT) {
                s = PREVIEW_LIMIT / s;
                rect.right *= s;
                rect.bottom *= s;
            }
        }
        return rect;
    }

    private int getCameraOrientation() {
        if (cameraInfo == null) {
            return 0;
        }

        int rotation = getCameraRotation();
        // A front camera is mirrored, so its rotation is negated; the final modulo turns 0 into 0
        // instead of 360, and 270 becomes 90.
        return (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                ? (360 - rotation) % 360
                : rotation;
    }

    private int getCameraRotation() {
        if (cameraInfo == null) {
            return 0;
        }

        int degrees = getDisplayRotation();
        int result;
        // Front cameras add the display rotation and back cameras subtract it. Example: back
        // sensor at 90 with display at 90 gives (90 - 90 + 360) % 360 = 0; the added 360 keeps the
        // result non-negative.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation + degrees) % 360;
        } else {
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        return result;
    }

    private void setupView(Context context) {
        findCameraId();

        // Semi-transparent white outline used for the focus ring.
        ringPaint.setColor(0x80ffffff);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(lineThickness);

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        orientationListener = new OrientationListener(context);
    }

    @Override
    public void onPreviewStarted() {
        StateListener listener = this.stateListener.get();
        if (listener != null) {
            listener.onPreviewStarted();
        }
    }

    @Override
    public void onPreviewStopped() {
        StateListener listener = this.stateListener.get();
        if (listener != null) {
            listener.onPreviewStopped();
        }
    }

    @Override
    public void onPause() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        StateListener listener = this.stateListener.get();
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onCameraOpened() {
        StateListener listener;
        // Orientation and preview matrix are refreshed before the listener is enabled and
        // notified, so both see values for the camera just opened.
        updateCameraOrientation();
        updatePreviewMatrix();

        if (orientationListener != null) {
            orientationListener.enable();
        }
        listener = this.stateListener.get();
        if (listener != null) {
            listener.onCameraOpened();
        }
    }

    @Override
    public void onStateRelease() {
        StateListener listener = this.stateListener.get();
        if (listener != null) {
            listener.onStateReleased();
        }
    }

    @Override
    public void onSurfaceChanged() {
        updateCameraOrientation();
        updatePreviewMatrix();
    }

    public boolean isReady() {
        return cameraManager != null && cameraSurface.isReady();
    }

    public boolean isSupported() {
        return cameraManager != null && cameraManager.isSupported(getContext());
    }

    public void pausePreview() {
        if (cameraManager == null) {
            return;
        }

        cameraManager.pausePreview();
    }

    public void resumePreview() {
        if (cameraManager == null) {
            return;
        }

        cameraManager.resumePreview();
    }

    public void stopCamera() {
        if (cameraManager == null) {
            return;
        }

        // Cleared so that a later startCamera never treats the closed camera as still running at
        // the old size.
        limitedSize = false;

        // The camera is closed before the callback is removed, so callbacks sent while closing
        // still reach this view.
        cameraManager.close();
        cameraManager.setCallback(null);

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /**
     * Returns the state it asked for, the inverse of what the manager reported, not a confirmed
     * torch state.
     */
    public boolean toggleTorch() {
        if (cameraManager == null) {
            return false;
        }

        boolean torchOn = cameraManager.isTorchOn();
        setTorch(!torchOn);
        return !torchOn;
    }

    public void pause() {
        cameraSurface.pause();
    }

    public void startCamera(boolean limit) {
        if (!isReady()) {
            return;
        }

        // Restarts only when the camera is stopped or the size limit changed; stopCamera below
        // resets limitedSize, so limitedSize must be assigned after it.
        if (cameraManager.isStarted() && limit == limitedSize) {
            return;
        }

        stopCamera();

        limitedSize = limit;

        // The callback must be set before start so that onCameraOpened and frames reach this view.
        cameraManager.setCallback(this);

        Rect rect = getPreviewRect(limit);
        surfaceTexture = new SurfaceTexture(4568);
        cameraManager.start(cameraId, surfaceTexture, rect.width(), rect.height(), getCameraOrientation());
    }

    @Override
    public void destroy() {
        // The camera is stopped before the manager is cleared, because stopCamera does nothing
        // once cameraManager is null.
        stopCamera();
        setStateListener(null);
        setCameraManager(null);
        cameraSurface.destroy();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Lets the surface prepare before the GL child is drawn in the same pass.
        cameraSurface.prepareDraw();

        boolean result = super.drawChild(canvas, child, drawingTime);

        // Two-phase ring animation: the ring grows from 0 to full radius over 250 ms, then fades
        // from full alpha to 0 over 200 ms; each step calls invalidate so drawing continues until
        // both phases end.
        if (ringAlpha > 0 || ringScale < 1) {
            long frameTimeMs = SystemClock.uptimeMillis();
            long elapsedTimeMs = frameTimeMs - lastFrameTimeMs;
            lastFrameTimeMs = frameTimeMs;

            ringPaint.setAlpha((int) (ringAlpha * 255));
            canvas.drawCircle((int) touchPoint[0], (int) touchPoint[1], focusRadius * ringScale, ringPaint);

            if (ringScale < 1) {
                ringScale += elapsedTimeMs / 250f;
                if (ringScale > 1) {
                    ringScale = 1;
                }
                invalidate();

            } else if (ringAlpha > 0) {
                ringAlpha -= elapsedTimeMs / 200f;
                if (ringAlpha < 0) {
                    ringAlpha = 0;
                }
                invalidate();
            }
        }
        return result;
    }

    public void setAutoFocus(boolean on) {
        if (cameraManager != null) {
            cameraManager.setAutoFocus(on);
        }
    }

    public void setTorch(boolean on) {
        if (cameraManager != null) {
            cameraManager.setTorch(on);
        }
    }

    /**
     * Converts the display's rotation constant to degrees through RotationUtils, and gives 0
     * before a WindowManager is set up.
     */
    public int getDisplayRotation() {
        if (windowManager == null) {
            return 0;
        }

        return RotationUtils.toDegrees(windowManager.getDefaultDisplay().getRotation());
    }

    public int getOrientation() {
        if (cameraInfo == null) {
            return 0;
        }

        // The added 360 keeps the result in 0 to 359 for any sensor value down to -360.
        return (cameraInfo.orientation + 360) % 360;
    }

    /**
     * Picture size with width and height swapped as in updatePreviewMatrix; an empty rect means no
     * manager or no picture size yet.
     */
    public Rect getPictureRect() {
        Rect result = new Rect();
        if (cameraManager == null) {
            return result;
        }

        Camera.Size size = cameraManager.getPictureSize();
        if (size == null) {
            return result;
        }

        int srcWidth;
        int srcHeight;

        if (isStraightOrientation()) {
            srcWidth = size.width;
            srcHeight = size.height;
        } else {
            srcWidth = size.height;
            srcHeight = size.width;
        }

        result.right = srcWidth;
        result.bottom = srcHeight;
        return result;
    }

    @Override
    public void onFlashChanged(boolean ok) {
        StateListener listener = this.stateListener.get();
        if (listener != null) {
            listener.onFlashChanged(ok);
        }
    }

    public void onResume() {
        cameraSurface.onResume();
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setStateListener(StateListener listener) {
        this.stateListener.set(listener);
    }

    public void setZoomMatrix(Matrix zoomMatrix) {
        // Android's Matrix.invert leaves the target untouched when the matrix cannot be inverted,
        // so the previous inverse stays in use then.
        zoomMatrix.invert(inverseZoomMatrix);

        cameraSurface.setZoomMatrix(zoomMatrix);

        // Example: a zoom of 2 gives an inverse scale of 0.5, so a focus radius of 100 becomes 50.
        scaledFocusRadius = (int) inverseZoomMatrix.mapRadius(focusRadius);
    }

    @Override
    public void onFrame(byte[] data, int width, int height,
                        CameraFrameInfo frameInfo) {
        StateListener listener = this.stateListener.get();
        if (listener != null) {
            listener.onFrame(data, width, height, frameInfo);
        }

        // The listener sees the frame before the surface takes it; postInvalidate is used because
        // this may run off the UI thread.
        cameraSurface.updateFrame(data, width, height);

        postInvalidate();
    }

    @Override
    public void onPictureTaken(byte[] data) {
        StateListener listener = this.stateListener.get();
        if (listener != null) {
            listener.onPictureTaken(data);
        }
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                ResourceIds.MtCameraView);
        try {
            // Both sizes default to 0 when the attribute is absent; the TypedArray is recycled in
            // finally even if reading throws.
            focusRadius =
                    a.getDimensionPixelSize(ResourceIds.MtCameraView_focusRadius, 0);
            lineThickness =
                    a.getDimensionPixelSize(ResourceIds.MtCameraView_lineThickness, 0);
            scaledFocusRadius = focusRadius;

        } finally {
            a.recycle();
        }
    }

    /**
     * Returns the part of the view that is visible, in the coordinate scale of srcRect; only
     * srcRect's size is used, not its position. Example: view 1080x2160 with x scale 1.125 gives
     * previewRect -67.5..1147.5, offset 67, and for a 720x1280 srcRect a factor of 0.5926, so the
     * result is 39,0 to 679,1280.
     */
    public Rect mapRectToPreview(Rect srcRect) {
        Rect resultRect = new Rect();

        if (srcRect.isEmpty()) {
            return resultRect;
        }

        final int width = glView.getWidth();
        final int height = glView.getHeight();

        resultRect.set(0, 0, width, height);

        RectF previewRect = new RectF(0, 0, width, height);
        previewMatrix.mapRect(previewRect);

        resultRect.offset((int) -previewRect.left, (int) -previewRect.top);

        float xKoeff = srcRect.width() / previewRect.width();
        float yKoeff = srcRect.height() / previewRect.height();

        resultRect.top *= yKoeff;
        resultRect.left *= xKoeff;
        resultRect.right *= xKoeff;
        resultRect.bottom *= yKoeff;

        return resultRect;
    }

    public void focusAt(float x, float y) {
        if (cameraManager == null) {
            return;
        }

        touchPoint[0] = x;
        touchPoint[1] = y;

        // The camera expects the point in unzoomed preview coordinates, so the touch is mapped
        // through the inverse zoom.
        inverseZoomMatrix.mapPoints(touchPoint);

        boolean focused = cameraManager.focus(glView.getWidth(), glView.getHeight(),
                (int) touchPoint[0], (int) touchPoint[1], scaledFocusRadius * 2,
                getCameraOrientation());

        // Restores the touch in view coordinates, since the ring is drawn on the zoomed view.
        touchPoint[0] = x;
        touchPoint[1] = y;

        // The ring animation starts only when the manager accepted the focus request.
        if (!focused) {
            return;
        }

        ringAlpha = 1;
        ringScale = 0;
        // Sets the animation start time so the first drawChild measures elapsed time from the tap,
        // not from an earlier animation.
        lastFrameTimeMs = SystemClock.uptimeMillis();

        invalidate();
    }

    /**
     * Adds a release notification to the camera callbacks that this view forwards from
     * onStateRelease.
     */
    public interface StateListener extends CameraManager.Callback {
        void onStateReleased();
    }
}
