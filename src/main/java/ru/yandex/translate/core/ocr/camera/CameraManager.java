package ru.yandex.translate.core.ocr.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.ocr.ImagePath;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.utils.CameraUtils;
import ru.yandex.translate.utils.Device;
import ru.yandex.translate.utils.ImageUtils;

/**
 * One camera (the old android.hardware.Camera API) that previews into a SurfaceTexture. Its
 * observers get a CameraOpenEvent, CameraCloseEvent, CameraErrorEvent or CameraPictureEvent,
 * always on the main thread; open and close send theirs before they return.
 */
public class CameraManager extends Observable {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Decodes, turns, crops and encodes pictures away from the main thread, one at a time.
     */
    private ExecutorService pictureExecutor;

    private Camera camera;
    private Camera.Size previewSize;
    private Camera.Size pictureSize;

    /**
     * Degrees the sensor image must turn clockwise to stand upright on the display.
     */
    private int rotation;
    private int displayOrientation;
    private boolean torchOn;
    private boolean takingPicture;

    /**
     * The latest loadImage or processImage work; cancel stops it before it sends its event.
     */
    private Future<?> imageTask;

    /**
     * Changes whenever the latest image work is cancelled or replaced.
     */
    private int imageGeneration;

    public CameraManager() {
    }

    /**
     * Opens the camera, fits the preview to the view and starts it. A camera that is still open is
     * released first, without a close event. Any failure sends a CameraErrorEvent.
     *
     * @param displayOrientation the angle passed to Camera.setDisplayOrientation
     */
    public void open(int cameraId, SurfaceTexture surfaceTexture, int width, int height,
                     int displayOrientation) {
        releaseCamera();
        this.displayOrientation = displayOrientation;

        camera = CameraUtils.openCamera(cameraId);
        if (camera == null) {
            postEvent(new CameraErrorEvent());
            return;
        }

        try {
            Camera.Parameters params = camera.getParameters();
            CameraUtils.setAutoFocusMode(params);
            params.setPictureFormat(ImageFormat.JPEG);
            params.setJpegQuality(100);
            CameraUtils.setCameraParameters(camera, params);

            // As in SimpleCameraDevice: the preview size is chosen for the view, then the picture
            // size for the preview size, in sensor coordinates.
            Point cameraSize = CameraUtils.setPreviewSize(camera, new Point(width, height), displayOrientation);
            if (cameraSize != null) {
                CameraUtils.setPictureSize(camera, cameraSize, 0);
            }

            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();

            params = camera.getParameters();
            previewSize = params.getPreviewSize();
            pictureSize = params.getPictureSize();
        } catch (Exception e) {
            Log.e("Failed to open camera " + cameraId);
            LoggerHelper.reportError(e);
            releaseCamera();
            postEvent(new CameraErrorEvent());
            return;
        }

        postEvent(new CameraOpenEvent());
    }

    /**
     * Stops the preview and releases the camera. The close event is sent only when a camera was
     * open.
     */
    public void close() {
        if (camera == null) {
            return;
        }
        releaseCamera();
        postEvent(new CameraCloseEvent());
    }

    /**
     * Takes a JPEG picture. The observers get it turned upright and cut to offsetRect, as a
     * CameraPictureEvent; a failure sends a CameraErrorEvent. Does nothing while the camera is
     * closed or another picture is being taken.
     *
     * @param pictureRect the whole picture, upright (width and height swapped when the camera is
     *                    turned by 90 or 270 degrees)
     * @param offsetRect  the part to keep, in pictureRect's coordinates; an empty rect keeps all
     */
    public void takePicture(final Rect pictureRect, final Rect offsetRect) {
        if (camera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        final int pictureRotation = rotation;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, Camera camera) {
                    takingPicture = false;
                    // GUESS: the preview goes on after a picture, as the view keeps showing it.
                    restartPreview();
                    getPictureExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            byte[] picture = preparePicture(data, pictureRotation, pictureRect, offsetRect);
                            postEvent(picture != null ? new CameraPictureEvent(picture) : new CameraErrorEvent());
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            takingPicture = false;
            LoggerHelper.reportError(e);
            postEvent(new CameraErrorEvent());
        }
    }

    /**
     * True when the device has a flash and the open camera can light it. False while closed.
     */
    public boolean hasFlash(Context context) {
        return Device.hasFlash(context, camera);
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /**
     * Lights the flash continuously (or turns it off). Ignored while the camera is closed or when
     * the camera has no flash modes.
     */
    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> flashModes = params.getSupportedFlashModes();
            if (flashModes == null || flashModes.isEmpty()) {
                return;
            }
            params.setFlashMode(CameraUtils.getFlashMode(on, params));
            camera.setParameters(params);
            torchOn = on;
        } catch (RuntimeException e) {
            Log.e("Failed to switch the torch: " + e.getMessage());
        }
    }

    /**
     * Focuses on a tap at (x, y) of a width x height view. Returns false, and does nothing, while
     * the camera is closed or when it cannot focus on an area.
     * GUESS: the focus area keeps CameraUtils' fixed size, so areaSize is not used.
     */
    public boolean focusAt(int width, int height, int x, int y, int areaSize, int orientation) {
        if (camera == null || width <= 0 || height <= 0) {
            return false;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes == null || !focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                return false;
            }
            camera.cancelAutoFocus();
            CameraUtils.setFocusArea(camera, x, y, width, height, orientation);
            return true;
        } catch (RuntimeException e) {
            Log.e("Failed to focus: " + e.getMessage());
            return false;
        }
    }

    /**
     * The size pictures are taken at, in sensor coordinates; null while the camera is closed.
     */
    public Camera.Size getPictureSize() {
        return pictureSize;
    }

    /**
     * The preview size, in sensor coordinates; null while the camera is closed.
     */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    /**
     * Degrees the next pictures are turned clockwise to stand upright.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Turns the preview; kept for the next open while the camera is closed.
     */
    public void setDisplayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
        if (camera != null) {
            try {
                camera.setDisplayOrientation(displayOrientation);
            } catch (RuntimeException e) {
                Log.e("Failed to set the display orientation: " + e.getMessage());
            }
        }
    }

    /**
     * Loads the image at imagePath, fitted into screenWidth x screenHeight and turned upright by its
     * EXIF data, away from the main thread. The observers get a ThumbnailImageEvent, or a
     * ProcessingErrorEvent whose error is the LoadImageException or UnsupportedImageFormatException.
     * A newer loadImage or processImage call cancels this one.
     */
    public void loadImage(final Context context, final ImagePath imagePath, final int screenWidth, final int screenHeight) {
        final Context appContext = context.getApplicationContext();
        submitImageTask(new Runnable() {
            @Override
            public void run() {
                Object event;
                try {
                    event = new CameraManager$ThumbnailImageEvent(
                            ImageUtils.loadResizedBitmap(appContext, imagePath, screenWidth, screenHeight));
                } catch (Exception | OutOfMemoryError e) {
                    event = new CameraManager$ProcessingErrorEvent(e);
                }
                postImageEvent(event);
            }
        });
    }

    /**
     * Makes a grey JPEG of image for recognition, away from the main thread, and sends it as a
     * GrayscaleImageEvent; a failure sends a ProcessingErrorEvent. The caller keeps image.
     * GUESS: the pixels are not turned: the recognition session adds rotation to the angle that
     * recognition reports, so the picture goes out as it was taken, at its own size (scale 1).
     */
    public void processImage(final int rotation, final Bitmap image) {
        submitImageTask(new Runnable() {
            @Override
            public void run() {
                Object event;
                Bitmap grey = null;
                try {
                    grey = ImageUtils.toGrayscale(image);
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    // GUESS: quality 90, as for pictures taken here.
                    grey.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    event = new CameraManager$GrayscaleImageEvent(os.toByteArray(), 1f);
                } catch (RuntimeException | OutOfMemoryError e) {
                    event = new CameraManager$ProcessingErrorEvent(e);
                } finally {
                    if (grey != null) {
                        grey.recycle();
                    }
                }
                postImageEvent(event);
            }
        });
    }

    /**
     * Stops the latest loadImage or processImage work; its event is not sent.
     */
    public void cancel() {
        synchronized (this) {
            imageGeneration++;
            if (imageTask != null) {
                imageTask.cancel(true);
                imageTask = null;
            }
        }
    }

    private synchronized void submitImageTask(Runnable task) {
        imageGeneration++;
        if (imageTask != null) {
            imageTask.cancel(true);
        }
        imageTask = getPictureExecutor().submit(task);
    }

    /**
     * Dropped when the work is cancelled or replaced before the event reaches the observers.
     */
    private void postImageEvent(final Object event) {
        final int generation;
        synchronized (this) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            generation = imageGeneration;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraManager.this) {
                    if (generation != imageGeneration) {
                        return;
                    }
                }
                notifyEvent(event);
            }
        });
    }

    private void restartPreview() {
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (RuntimeException e) {
                Log.e("Failed to restart the preview: " + e.getMessage());
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                Log.e("Failed to stop the preview: " + e.getMessage());
            }
            camera.release();
            camera = null;
        }
        previewSize = null;
        pictureSize = null;
        torchOn = false;
        takingPicture = false;
    }

    private synchronized ExecutorService getPictureExecutor() {
        if (pictureExecutor == null) {
            pictureExecutor = Executors.newSingleThreadExecutor();
        }
        return pictureExecutor;
    }

    /**
     * Decodes the JPEG, turns it by pictureRotation degrees, keeps offsetRect (scaled from
     * pictureRect to the decoded size) and encodes it again. Returns null when the data cannot be
     * decoded.
     */
    private static byte[] preparePicture(byte[] data, int pictureRotation, Rect pictureRect, Rect offsetRect) {
        if (data == null) {
            return null;
        }
        Bitmap bitmap = null;
        Bitmap result = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                return null;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(pictureRotation);
            Bitmap upright = pictureRotation % 360 == 0
                    ? bitmap
                    : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            Rect crop = scaleCrop(offsetRect, pictureRect, upright.getWidth(), upright.getHeight());
            result = crop == null
                    ? upright
                    : Bitmap.createBitmap(upright, crop.left, crop.top, crop.width(), crop.height());
            if (upright != bitmap && upright != result) {
                upright.recycle();
            }

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // GUESS: quality 90, the picture goes on to recognition rather than to the gallery.
            result.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return os.toByteArray();
        } catch (RuntimeException | OutOfMemoryError e) {
            Log.e("Failed to prepare the picture: " + e.getMessage());
            return null;
        } finally {
            if (result != null && result != bitmap) {
                result.recycle();
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * offsetRect scaled from pictureRect's size to width x height and clipped to it; null when the
     * whole picture is kept.
     */
    private static Rect scaleCrop(Rect offsetRect, Rect pictureRect, int width, int height) {
        if (offsetRect == null || offsetRect.isEmpty() || pictureRect == null || pictureRect.isEmpty()) {
            return null;
        }
        float scaleX = (float) width / pictureRect.width();
        float scaleY = (float) height / pictureRect.height();
        Rect crop = new Rect(
                (int) (offsetRect.left * scaleX),
                (int) (offsetRect.top * scaleY),
                (int) (offsetRect.right * scaleX),
                (int) (offsetRect.bottom * scaleY));
        if (!crop.intersect(0, 0, width, height) || crop.isEmpty()) {
            return null;
        }
        if (crop.left == 0 && crop.top == 0 && crop.right == width && crop.bottom == height) {
            return null;
        }
        return crop;
    }

    /**
     * Sends at once on the main thread, otherwise posts there.
     */
    private void postEvent(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyEvent(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyEvent(event);
                }
            });
        }
    }

    private void notifyEvent(Object event) {
        // Observable.notifyObservers does nothing unless setChanged was called first.
        setChanged();
        notifyObservers(event);
    }

    public static final class CameraOpenEvent {
    }

    public static final class CameraCloseEvent {
    }

    public static final class CameraErrorEvent {
    }

    public static final class CameraPictureEvent {
        /**
         * The picture as JPEG, upright and cut to the requested part.
         */
        public final byte[] data;

        public CameraPictureEvent(byte[] data) {
            this.data = data;
        }
    }
}
