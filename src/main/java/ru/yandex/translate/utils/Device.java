package ru.yandex.translate.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;

import java.util.List;
import java.util.Locale;

public final class Device {

    /**
     * True if either camera feature is declared or the camera API reports at least one camera.
     */
    public static boolean hasCamera(Context context) {
        PackageManager manager = context.getPackageManager();
        boolean hasFrontCamera = manager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        boolean hasCamera = manager.hasSystemFeature(PackageManager.FEATURE_CAMERA);

        // The camera count is a fallback for devices that report a camera but declare neither
        // feature.
        return hasFrontCamera || hasCamera || Camera.getNumberOfCameras() > 0;
    }

    /**
     * True when the device can record speech: it declares a microphone.
     */
    public static boolean isSupported(Context context) {
        // GUESS: voice input needs only the microphone
        return hasMicrophone(context);
    }

    public static boolean hasMicrophone(Context context) {
        PackageManager manager = context.getPackageManager();
        return manager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * True if the device declares a camera flash and the camera offers a flash mode that lights it
     * (torch or on).
     */
    public static boolean hasFlash(Context context, Camera camera) {
        if (camera == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return false;
        }
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        return modes != null && (modes.contains(Camera.Parameters.FLASH_MODE_TORCH)
                || modes.contains(Camera.Parameters.FLASH_MODE_ON));
    }

    public static boolean isXiaomiDevice() {
        // Locale.ENGLISH keeps lowercasing independent of the device locale. contains() tolerates
        // extra text around the name in the manufacturer string.
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("xiaomi");
    }

}
