package ru.yandex.translate.models;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import java.io.File;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.stats.LoggerHelper;

public class CameraOpenModel {

    public CameraOpenModel() {
    }

    /**
     * For the camera screen's presenter, which passes itself.
     */
    public CameraOpenModel(Object presenter) {
        // GUESS: nothing in the model calls back to its presenter, so it keeps no reference.
        this();
    }

    /**
     * Always the same file name, so each call targets the same file. Returns null when the write
     * fails or FileProvider cannot map the file.
     */
    public Uri saveImageToUri(Context context, byte[] data) {
        if (!IOUtils.writeFile(context, "camera_photo.jpeg", data)) {
            return null;
        }
        // Rebuilt from getFilesDir() and the name passed to saveToFile.
        File file = new File(context.getFilesDir() + "/" + "camera_photo.jpeg");
        Uri uri = null;
        try {
            // The authority must match a FileProvider declared for the app. Any exception leaves
            // uri null.
            uri = FileProvider.getUriForFile(context, "ru.yandex.translate.FileProvider", file);
        } catch (Exception ignored) {
        }
        return uri;
    }

    /**
     * Logs only whether the uri is null, not the uri itself.
     */
    public void logPhotoResult(@Nullable Uri uri, int requestCode) {
        LoggerHelper.logPhotoResult(uri == null, requestCode);
    }

    public void logCameraOpen() {
        LoggerHelper.logCameraOpen();
    }

    public void logFlashChanged(boolean hasFlash) {
        LoggerHelper.logFlashChanged(hasFlash);
    }

    public void logGridChanged(boolean isOpen) {
        LoggerHelper.logGridChanged(isOpen);
    }

    /**
     * Saves the captured photo to the app's file; the uri is null when that fails.
     */
    public Uri savePhoto(Context context, byte[] data) {
        return saveImageToUri(context, data);
    }

    public void logOpen() {
        logCameraOpen();
    }
}
