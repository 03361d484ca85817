package ru.yandex.translate.views;

import android.net.Uri;

/**
 * Camera and gallery entry screen, driven by CameraOpenPresenter.
 */
public interface ICameraOpenView {

    /**
     * The uri is null when the photo came from captured bytes.
     */
    void showImage(Uri uri);

    void showPickError();

    void closeCamera();

    void showPermissionDenied();

    void showPermissionRationale();

    void openGallery();

    boolean hasCamera();

    void openCamera();

    void showNoCamera();
}
