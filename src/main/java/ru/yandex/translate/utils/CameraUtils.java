/*
 * Static helpers around the legacy android.hardware.Camera API. They pick a camera id by facing
 * and open it, choose preview and picture sizes, set display and JPEG rotation, choose flash and
 * focus modes, and map a touch point to a metering focus area. Both size setters run the supported
 * sizes through findBestSize and write the winner back with setParameters. getFlashMode and
 * setAutoFocusMode only compute a value or edit a Parameters object, so the caller must still
 * apply it, for example through setCameraParameters. Helpers that take a Camera need one that
 * openCamera returned non-null.
 */
package ru.yandex.translate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.stats.LoggerHelper;

public final class CameraUtils {

    /**
     * These match the string values Camera.Parameters uses for its flash modes, so they can be
     * passed straight to setFlashMode.
     */
    private static final String FLASH_MODE_OFF = "off";
    private static final String FLASH_MODE_ON = "on";
    private static final String FLASH_MODE_TORCH = "torch";

    /**
     * Returns the first camera id whose facing matches. If none matches but any camera exists, it
     * falls back to id 0, even when every info lookup failed. It returns -1 only when the device
     * reports no cameras, which openCamera treats as "open the default camera".
     */
    public static int getCameraIdForFacing(int facing) {
        int camerasCount = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int cameraId = 0; cameraId < camerasCount; cameraId++) {
            try {
                Camera.getCameraInfo(cameraId, info);
            } catch (Exception e) {
                LoggerHelper.reportError(e);
                // A camera whose info cannot be read is skipped rather than aborting the search.
                continue;
            }
            Log.e("Found camera: facing=" + info.facing + "; orientation=" + info.orientation);
            if (info.facing == facing) return cameraId;
        }
        return camerasCount > 0
                ? 0
                : -1;
    }

    /**
     * Open failures (camera in use, no permission, bad id) are logged and turned into null, so
     * callers must null-check the result.
     */
    public static Camera openCamera(int cameraId) {
        try {
            return cameraId == -1
                    ? Camera.open()
                    : Camera.open(cameraId);
        } catch (Exception e) {
            Log.e("Error opening camera", e);
        }
        return null;
    }

    /**
     * With flash enabled, torch is preferred because it keeps the light on continuously; otherwise
     * it uses "on". A null supported-modes list (no flash unit) also yields "on". The result is
     * only returned; nothing is applied to the camera.
     */
    public static String getFlashMode(boolean enabled, Camera.Parameters cameraParameters) {
        String flashMode;
        if (!enabled) {
            flashMode = FLASH_MODE_OFF;
        } else {
            List<String> cameraFlashModes = cameraParameters.getSupportedFlashModes();
            flashMode = cameraFlashModes != null && cameraFlashModes.contains(FLASH_MODE_TORCH)
                    ? FLASH_MODE_TORCH
                    : FLASH_MODE_ON;
        }
        return flashMode;
    }

    /**
     * Apply camera params
     * @param camera represent of android operation system camera
     * @param cameraParams camera params
     */
    public static void setCameraParameters(Camera camera, Camera.Parameters cameraParams) {
        // Null camera or parameters make this a no-op. Rejected parameters are logged and reported
        // instead of thrown.
        if (cameraParams != null && camera != null) {
            try {
                camera.setParameters(cameraParams);
            } catch (Exception e) {
                Log.e("setCameraParameters exception: " + e.getMessage());
                LoggerHelper.reportError(e);
            }
        }
    }


    private static void logSizes(String title, List<Camera.Size> sizes) {
        if (sizes != null) {
            for (Camera.Size size: sizes) {
                Log.debug(title + ": " + size.width + "x" + size.height);
            }
        }
    }

    /**
     * Select the best preview size and apply it
     *
     * @param camera a camera
     * @param viewSize size of view object on screen
     * @param displayRotation rotation of the View relative to the orientation of the Device
     * @return the best preview size or <code>null</code> on error
     */
    public static Point setPreviewSize(Camera camera,  Point viewSize, int displayRotation) {
        // The first Parameters object is only used to list sizes. A fresh one is fetched before
        // writing, so only the preview size changes.
        Camera.Parameters cameraParameters = camera.getParameters();
        List<Camera.Size> sizes = cameraParameters.getSupportedPreviewSizes();
        logSizes("Supported preview sizes", sizes);
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size bestSize = findBestSize(sizes, viewSize, displayRotation);

            if (bestSize != null) {
                Log.debug("Selected preview size: " + bestSize.width + "x" + bestSize.height);
                cameraParameters = camera.getParameters();
                cameraParameters.setPreviewSize(bestSize.width, bestSize.height);
                camera.setParameters(cameraParameters);
                return new Point(bestSize.width, bestSize.height);
            }
        }
        // Null when the camera lists no preview sizes, so callers must handle the missing size.
        return null;
    }

    /**
     * Select the best photo size and apply it
     *
     * @param camera a camera
     * @param photoSizeLimit limits of photo size
     * @param displayRotation rotation of the View relative to the orientation of the Device
     */
    public static void setPictureSize(Camera camera, Point photoSizeLimit, int displayRotation) {
        Camera.Parameters cameraParameters = camera.getParameters();
        List<Camera.Size> sizes = cameraParameters.getSupportedPictureSizes();
        logSizes("Supported picture sizes", sizes);
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size bestSize = findBestSize(sizes, photoSizeLimit, displayRotation);

            if (bestSize != null) {
                Log.debug("Selected photo size: " + bestSize.width + "x" + bestSize.height);
                cameraParameters.setPictureSize(bestSize.width, bestSize.height);
                camera.setParameters(cameraParameters);
            }
        } else {
            Log.e("No available picture sizes");
        }
    }

    /**
     * Find the most suitable size
     *
     * @param sizes the list of available sizes
     * @param viewSize size of display
     * @param displayRotation rotation of the display relative to the default orientation of the phone
     * @return the most suitable size
     */
    private static Camera.Size findBestSize(List<Camera.Size> sizes, Point viewSize, int displayRotation) {
        // viewSize is dereferenced before the null check on sizes, so it must be non-null.
        int width = viewSize.x;
        int height = viewSize.y;
        // Rotations 0 and 180 count as landscape. For 90 and 270 the target is swapped to match
        // the landscape sensor. Example: a 1080x1920 view at rotation 90 becomes a 1920x1080
        // target with ratio 1.78.
        boolean landscape = displayRotation % 180 == 0;
        if (!landscape) {  // For portrait scale and camera sensor has landscape orientation
            width = viewSize.y;
            height = viewSize.x;
        }
        final double ASPECT_TOLERANCE = 0.1f;
        double targetRatio = (double) width / height;

        if (sizes == null) return null;

        Camera.Size optimalSize = null;
        double minDiffRatio = Double.MAX_VALUE;

        int targetHeight = height;
        // The first pass keeps sizes whose ratio is within 0.1 of the target and picks the one
        // whose height is closest. Example with target 1920x1080: 640x480 (ratio 1.33) is
        // rejected, and 1920x1080 wins over 1280x720 with a height difference of 0 versus 360.
        // Strict less-than keeps the earlier size on a tie.
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) {
                continue; // accept only "good" ratio
            }
            if (Math.abs(size.height - targetHeight) < minDiffRatio) {
                optimalSize = size;
                minDiffRatio = Math.abs(size.height - targetHeight);
            }
        }

        // If no size has a close enough ratio, the second pass ignores ratio and picks only on
        // closest height. A non-empty list therefore always yields a size.
        if (optimalSize == null) { // Try to find any ratio
            minDiffRatio = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) < minDiffRatio) {
                    optimalSize = size;
                    minDiffRatio = Math.abs(size.height - targetHeight);
                }
            }
        }

        return optimalSize;
    }
    /**
     * The camera driver will rotate the camera preview to match the current activity.
     * You need to tell the device how to rotate the image so the output image is
     * displayed correctly.
     * This is for API 1 (Camera) and is now deprecated.
     *
     * @param context represent of android context
     * @param camera represent of android operation system camera
     * @param cameraId the camera id
     */
    @Deprecated
    public static void setCameraDisplayOrientation(Context context, Camera camera, int cameraId) {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);
        int rotation = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int previewRotation;
        int displayOrientation;

        // A front camera's preview is mirrored, so the display orientation is the inverse of the
        // rotation. Example: sensor 270 at display rotation 0 gives rotation 270 and display
        // orientation 90.
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            previewRotation = (camInfo.orientation + degrees) % 360;
            displayOrientation = (360 - previewRotation) % 360;
        } else {
            // Adding 360 keeps the difference non-negative before the modulo. Example: back sensor
            // 90 at display rotation 90 gives 0.
            previewRotation = (camInfo.orientation - degrees + 360) % 360;
            displayOrientation = previewRotation;
        }

        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters cameraParams = camera.getParameters();
        cameraParams.setRotation(previewRotation);
        camera.setParameters(cameraParams);
    }

    /**
     * Applies the display orientation matching the camera sensor orientation
     *
     * @param camera a camera
     * @param cameraId the camera id
     * @return display orientation
     */
    public static int applyDisplayOrientation(Camera camera, int cameraId) {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);

        int displayOrientation;
        final boolean isFrontFacingCamera = camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (isFrontFacingCamera) {
            displayOrientation = (360 - camInfo.orientation % 360) % 360; // compensate the mirror
        } else { // back-facing
            displayOrientation = (camInfo.orientation + 360) % 360;
        }
        camera.setDisplayOrientation(displayOrientation);
        Log.debug("Selected display orientation: " + displayOrientation + "; sensorOrientation: " + camInfo.orientation);
        return displayOrientation;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private static boolean isFocusModeSupported(Camera.Parameters params, String feature) {
        return params.getSupportedFocusModes().contains(feature);
    }

    /**
     * Clears any focus areas before switching mode, so no earlier tap area carries over. A mode
     * the camera does not list is silently ignored, and rejected parameters are only logged.
     */
    private static void setFocusMode(Camera camera, String feature) {
        Camera.Parameters params = camera.getParameters();
        if (isFocusModeSupported(params, feature)) {
            params.setFocusAreas(null);
            params.setFocusMode(feature);
            try {
                camera.setParameters(params);
            } catch (Exception e) {
                Log.debug("Auto focus exception", e);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static void setFocusArea(Camera camera, float x, float y, float width, float height, int orientation) {
        Camera.Parameters params = camera.getParameters();

        if (isFocusModeSupported(params, Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            if (params.getMaxNumFocusAreas() > 0) {
                final int FOCUS_SIZE = 200;
                float radian = (float) Math.toRadians(-orientation);
                // Linear mapping from view pixels to the area range. Example: x=540 in a 1080-wide
                // view gives 0, and x=1080 gives 1000.
                float rangedX = (-1000.0f + ((x * 2000.0f) / width));
                float rangedY = (-1000.0f + ((y * 2000.0f) / height));
                // Standard 2D rotation. With orientation 90 the sine is -1 and the cosine 0, so
                // the result is (rangedY, -rangedX).
                float unrotatedX = (float) (rangedX * Math.cos(radian) - rangedY * Math.sin(radian));
                float unrotatedY = (float) (rangedX * Math.sin(radian) + rangedY * Math.cos(radian));
                // Each edge is clamped separately, so near a border the square shrinks instead of
                // moving.
                Rect focusRect = new Rect(
                        clampFocusCoordinate(unrotatedX - FOCUS_SIZE),
                        clampFocusCoordinate(unrotatedY - FOCUS_SIZE),
                        clampFocusCoordinate(unrotatedX + FOCUS_SIZE),
                        clampFocusCoordinate(unrotatedY + FOCUS_SIZE));
                if (focusRect.left <= focusRect.right && focusRect.top <= focusRect.bottom) {
                    List<Camera.Area> focusAreas = Collections.singletonList(
                            new Camera.Area(focusRect, 300));
                    params.setFocusAreas(focusAreas);
                }
            }
            try {
                camera.setParameters(params);
                camera.autoFocus(null);
            } catch (Exception ignored) {
                setFocusMode(camera, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE );
            }
        }
    }

    /**
     * Limits a coordinate to the camera's area range, -1000 to 1000. The int cast then truncates
     * toward zero, so -999.7 becomes -999.
     */
    private static int clampFocusCoordinate(float coordinate) {
        final int FOCUS_COORDINATE_SCALE_FACTOR = 1000;
        return (int)Math.max(-FOCUS_COORDINATE_SCALE_FACTOR,
                Math.min(coordinate, FOCUS_COORDINATE_SCALE_FACTOR));
    }

    /**
     * Only edits the given parameters, preferring auto over continuous-picture; if the camera
     * lists neither, the mode stays unchanged. The caller must still apply the parameters to the
     * camera.
     */
    public static void setAutoFocusMode(Camera.Parameters cameraParams) {
        if (cameraParams == null) return;
        List<String> focusModes = cameraParams.getSupportedFocusModes();
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
    }
}
