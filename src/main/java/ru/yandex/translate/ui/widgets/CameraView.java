/*
 * Shows a live camera preview in a TextureView with a crop overlay on top, and drives a
 * CameraManager through open, focus, torch and capture. setCameraManager must run first, because
 * it picks the camera and builds the child views, gesture detector and orientation listener that
 * the other methods use. Once the texture surface exists, startPreview registers this view as an
 * Observer and opens the camera. The manager's events arrive in update and go to StateListener;
 * the open event also applies rotation and a center-crop preview matrix. Taps set a focus area and
 * start a ring animation drawn in drawChild, and display rotation changes re-apply camera
 * orientation.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.R;
import ru.yandex.translate.core.ocr.camera.CameraManager;

public class CameraView extends FrameLayout implements
    TextureView.SurfaceTextureListener, Observer {

    private CameraManager cameraManager;

    private TextureView textureView;
    private CropView cropView;

    /**
     * Pixel sizes read in initAttributes, each 0 when its attribute is absent. focusRadius is both
     * the ring radius and, doubled, the focus area side.
     */
    private int focusRadius;
    private int cropCornerSize;
    private int strokeWidth;

    /**
     * Set by findCameraId. cameraInfo supplies the facing and sensor orientation used by every
     * rotation helper below.
     */
    private int cameraId;
    private Camera.CameraInfo cameraInfo;
    private int touchX;
    private int touchY;
    /**
     * Ring animation state: ringScale grows from 0 to 1, then ringAlpha fades from 1 to 0. The
     * starting values (scale 1, alpha 0) mean no ring is drawn until a tap.
     */
    private float ringScale = 1;

    private long lastAnimationTime;

    private Paint ringPaint;
    private float ringAlpha;

    private StateListener stateListener;

    private GestureDetectorCompat gestureDetector;
    /**
     * Last applied display rotation in degrees, starting at 0. handleOrientationChanged compares
     * against it.
     */
    private int displayRotation;
    private OrientationEventListener orientationListener;


    public interface StateListener {

        void onOpened();

        void onClosed();

        void onError();

        void onPicture(byte[] data);
    }


    /**
     * Only reads styled attributes; every other method relies on fields that setCameraManager
     * creates.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }


    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }


    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;

        // Child views, detectors and the camera choice all come from this call. The texture is
        // added before the crop overlay, so the overlay draws above the preview.
        setupView(getContext());
    }


    private void setupView(Context context) {
        findCameraId();

        cropView = new CropView(context, cropCornerSize, strokeWidth);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(0x80ffffff);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);

        addView(textureView);
        addView(cropView);

        // Both helpers call back into this view's private handlers. The orientation listener stays
        // disabled until the camera reports open.
        gestureDetector = new GestureDetectorCompat(context, new InnerGestureListener(this));
        orientationListener = new InnerOrientationEventListener(this, context);
    }


    @Override
    public void update(Observable o, Object arg) {
        // Dispatches CameraManager notifications by event class and ignores any other argument.
        // Observable delivers them synchronously on the thread that calls notifyObservers.
        if (arg instanceof CameraManager.CameraOpenEvent) {
            onCameraOpen();
            return;
        }
        if (arg instanceof CameraManager.CameraCloseEvent) {
            onCameraClosed();
            return;
        }
        if (arg instanceof CameraManager.CameraErrorEvent) {
            onCameraError();
            return;
        }
        if (arg instanceof CameraManager.CameraPictureEvent) {
            onPictureTaken((CameraManager.CameraPictureEvent) arg);
            return;
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // When setCameraManager ran before the surface existed, startPreview returned early; this
        // callback starts the preview now.
        startPreview();
    }


    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        applyOrientation();
        updatePreviewTransform();
    }


    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        closeCamera();
        // Returning true lets TextureView release the SurfaceTexture once the camera has been
        // closed.
        return true;
    }


    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Shows each event to the gesture detector on its way to the children, then returns false
        // so the children still receive it.
        onTouchEvent(ev);
        return false;
    }


    public void closeCamera() {
        cameraManager.close();
        cameraManager.deleteObserver(this);
    }


    public void startPreview() {
        // No observer is registered and nothing opens until the surface is ready;
        // onSurfaceTextureAvailable calls back later.
        if (!textureView.isAvailable()) {
            return;
        }

        // Registering before open ensures the open or error event that open produces reaches
        // update.
        cameraManager.addObserver(this);
        cameraManager.open(cameraId, textureView.getSurfaceTexture(), textureView.getWidth(),
            textureView.getHeight(), getCameraOrientation());
    }


    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);

        // The ring is painted on top of the child just drawn. At rest (alpha 0, scale 1) this
        // branch is skipped.
        if (ringAlpha > 0 || ringScale < 1) {
            long time = SystemClock.uptimeMillis();
            long tLen = time - lastAnimationTime;
            lastAnimationTime = time;

            ringPaint.setAlpha((int) (ringAlpha * 0xFF));
            canvas.drawCircle(touchX, touchY, focusRadius * ringScale, ringPaint);

            if (ringScale < 1) {
                // Growth takes about 250 ms. A frame 16 ms after the tap gives ringScale 16/250 =
                // 0.064, and invalidate keeps frames coming until the step finishes.
                ringScale += tLen / 250f;
                if (ringScale > 1) {
                    ringScale = 1;
                }
                invalidate();
            } else if (ringAlpha > 0) {
                // The fade starts only after the scale reaches 1 and lasts about 200 ms. Clamping
                // at 0 keeps the paint alpha within 0–255.
                ringAlpha -= tLen / 200f;
                if (ringAlpha < 0) {
                    ringAlpha = 0;
                }
                invalidate();
            }
        }
        return result;
    }


    public void takePicture() {
        Rect pictureRect = getPictureRect();
        // pictureRect covers the whole picture in display-oriented pixels. offsetRect is the
        // visible or cropped part of the preview, mapped into those same pixels.
        Rect offsetRect = mapToPreview(pictureRect);

        cameraManager.takePicture(pictureRect, offsetRect);
    }


    /**
     * Переключение режима обрезки изображения.
     *
     * @return {@code true} — режим обрезки включен.
     */
    public boolean toggleCropView() {
        boolean isCrop = isCropVisible();
        setCropVisible(!isCrop);
        return !isCrop;
    }


    /**
     * @param crop включить режим отрисовки области обрезки изображения.
     */
    public void setCropVisible(boolean crop) {
        cropView.setCropEnabled(crop);
    }


    /**
     * @return доступна ли вспышка
     */
    public boolean isCameraAvailable() {
        return cameraManager.hasFlash(getContext());
    }


    /**
     * Invert flashlight torch.
     *
     * @return new state
     */
    public boolean toggleFlash() {
        boolean isOn = cameraManager.isTorchOn();
        return setFlashEnabled(!isOn);
    }


    public boolean setFlashEnabled(boolean on) {
        cameraManager.setTorch(on);
        return on;
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CameraView);
        try {
            // The numbers are indices into R.styleable.CameraView. recycle in finally runs even if
            // a lookup throws.
            focusRadius = array.getDimensionPixelSize(0, 0);
            cropCornerSize = array.getDimensionPixelSize(2, 0);
            strokeWidth = array.getDimensionPixelSize(1, 0);
        } finally {
            array.recycle();
        }
    }


    private Rect mapToPreview(Rect rect) {
        Rect mapToPreview = new Rect();

        // An empty picture rect, which getPictureRect returns when no picture size is known, gives
        // an empty result.
        if (rect.isEmpty()) {
            return mapToPreview;
        }

        Matrix m = new Matrix();

        int textureWidth = textureView.getWidth();
        int textureHeight = textureView.getHeight();

        // Mapping the texture bounds through the transform from updatePreviewTransform shows where
        // the scaled preview lies, often beyond the view's edges.
        textureView.getTransform(m);
        if (isCropVisible()) {
            mapToPreview.set(cropView.getCropRect());
        } else {
            mapToPreview.set(0, 0, textureWidth, textureHeight);
        }

        RectF cameraRect = new RectF(0, 0, textureWidth, textureHeight);
        m.mapRect(cameraRect);

        // Moves the selection into the scaled preview's frame, then scales it to picture pixels.
        // Example: preview top -60 at 1080×1920 and picture 2160×3840 turn crop (100,200,500,600)
        // into (100,260,500,660), then (200,520,1000,1320).
        mapToPreview.offset((int) -cameraRect.left, (int) -cameraRect.top);

        float scaleX = rect.width() / cameraRect.width();
        float scaleY = rect.height() / cameraRect.height();

        mapToPreview.top = (int) (mapToPreview.top * scaleY);
        mapToPreview.left = (int) (mapToPreview.left * scaleX);
        mapToPreview.right = (int) (mapToPreview.right * scaleX);
        mapToPreview.bottom = (int) (mapToPreview.bottom * scaleY);

        return mapToPreview;
    }


    private void handleTouchFocus(MotionEvent event) {
        touchX = Math.round(event.getX());
        touchY = Math.round(event.getY());

        // The focus area side equals the ring diameter. If focusAt returns false, no ring starts
        // and only the stored touch point changes.
        if (!cameraManager.focusAt(textureView.getWidth(), textureView.getHeight(), touchX,
            touchY, focusRadius * 2, getCameraOrientation())) {
            return;
        }

        // Restarts at full alpha and zero size. Resetting the frame time keeps the first step from
        // counting the time since the previous animation.
        ringAlpha = 1;
        ringScale = 0;

        lastAnimationTime = SystemClock.uptimeMillis();

        invalidate();
    }


    private Rect getPictureRect() {
        Rect rect = new Rect();
        Camera.Size size = cameraManager.getPictureSize();
        if (size == null) {
            return rect;
        }

        int parentWidth, parentHeight;
        // Width and height are swapped at 90 or 270 degrees so the rect matches the picture as
        // seen on screen; 1920×1080 becomes 1080×1920.
        if (isOrientationUpright()) {
            parentWidth = size.width;
            parentHeight = size.height;
        } else {
            parentWidth = size.height;
            parentHeight = size.width;
        }

        rect.right = parentWidth;
        rect.bottom = parentHeight;
        return rect;
    }


    private void findCameraId() {
        int numberOfCameras = Camera.getNumberOfCameras();
        // Falls back to the last index if no back-facing camera is found, or -1 if there are no
        // cameras. cameraInfo is reused on every pass, so after a fallback it holds the last data
        // read successfully.
        cameraId = numberOfCameras - 1;
        cameraInfo = new Camera.CameraInfo();

        for (int i = 0; i < numberOfCameras; i++) {
            try {
                Camera.getCameraInfo(i, cameraInfo);
            } catch (Exception e) {
                continue;
            }
            if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_BACK) {
                continue;
            }
            cameraId = i;
            return;
        }
    }


    private void onCameraOpen() {
        applyOrientation();
        updatePreviewTransform();
        orientationListener.enable();
        if (stateListener != null) {
            stateListener.onOpened();
        }
    }


    private void onCameraClosed() {
        // Stops orientation callbacks so no rotation is pushed while the camera is closed.
        orientationListener.disable();
        if (stateListener != null) {
            stateListener.onClosed();
        }
    }


    private void onCameraError() {
        if (stateListener != null) {
            stateListener.onError();
        }
    }


    private void onPictureTaken(CameraManager.CameraPictureEvent event) {
        if (stateListener != null) {
            stateListener.onPicture(event.data);
        }
    }


    private void applyOrientation() {
        // setRotation gets the capture rotation and setDisplayOrientation the preview rotation.
        // The two differ only for front cameras.
        cameraManager.setRotation(getCameraRotation());
        cameraManager.setDisplayOrientation(getCameraOrientation());
    }


    private void updatePreviewTransform() {
        Camera.Size previewSize = cameraManager.getPreviewSize();
        if (previewSize == null) {
            return;
        }

        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();

        int videoWidth, videoHeight;
        if (isOrientationUpright()) {
            videoWidth = previewSize.width;
            videoHeight = previewSize.height;
        } else {
            videoWidth = previewSize.height;
            videoHeight = previewSize.width;
        }

        // Center-crop: the larger ratio makes the preview cover the view on both axes. Example:
        // view 1080×1800 and preview 1280×720 at 90 degrees gives video 720×1280; scale = max(1.5,
        // 1.40625) = 1.5, scaleX = 1.0, scaleY ≈ 1.067.
        float scale = Math.max((float) viewWidth / (float) videoWidth, (float) viewHeight / (float) videoHeight);

        float scaleX = (float) videoWidth * scale / viewWidth;
        float scaleY = (float) videoHeight * scale / viewHeight;

        Matrix transformMatrix = new Matrix();
        // TextureView fits the frame to its bounds, so these factors rescale around the centre and
        // the part past the view is clipped.
        transformMatrix.postScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2);
        textureView.setTransform(transformMatrix);
    }


    private void handleOrientationChanged(int orientation) {
        int currentDisplayRotation = getDisplayRotation();
        // The sensor angle is ignored. Orientation is re-applied only when the display's rotation
        // step changes, so the frequent callbacks in between cost one comparison.
        if (displayRotation != currentDisplayRotation) {
            displayRotation = currentDisplayRotation;
            applyOrientation();
        }
    }


    private int getDisplayRotation() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        // Unknown rotation values map to 0.
        return 0;
    }


    private int getCameraRotation() {
        int displayOrientation = getDisplayRotation();
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras add the display angle and back cameras subtract it. Back with sensor
            // 90 on display 90: (90 − 90 + 360) % 360 = 0. Front with sensor 270 on display 90:
            // (270 + 90) % 360 = 0.
            return (cameraInfo.orientation + displayOrientation) % 360;
        }
        return (cameraInfo.orientation - displayOrientation + 360) % 360;
    }


    private int getCameraOrientation() {
        int displayOrientation = getCameraRotation();
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Inverted for front cameras to match their mirrored preview, so 90 becomes 270; back
            // cameras use the rotation unchanged.
            return (360 - displayOrientation) % 360;
        }
        return displayOrientation;
    }


    private boolean isOrientationUpright() {
        // True at 0 or 180 degrees, where the camera size's width is treated as the on-screen
        // width.
        return getCameraOrientation() % 180 == 0;
    }


    private boolean isCropVisible() {
        return cropView.getVisibility() == VISIBLE;
    }


    static class InnerGestureListener extends GestureDetector.SimpleOnGestureListener {

        final CameraView cameraView;

        InnerGestureListener(CameraView cameraView) {
            this.cameraView = cameraView;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            cameraView.handleTouchFocus(e);
            return false;
        }
    }


    static class InnerOrientationEventListener extends OrientationEventListener {

        final CameraView cameraView;

        public InnerOrientationEventListener(CameraView cameraView, Context context) {
            super(context);
            this.cameraView = cameraView;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            cameraView.handleOrientationChanged(orientation);
        }
    }

}
