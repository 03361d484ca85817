/*
 * Presenter for the camera and gallery screen. It routes photos from the camera (raw bytes) or
 * from the gallery (a Uri from an activity result) into processImage, which shows the image and
 * logs it through the model. Gallery access asks for storage read permission first: it opens the
 * gallery at once if permission is granted, otherwise it requests it and waits for
 * onRequestPermissionsResult with code 2. The PermissionManager is created lazily from the first
 * Activity passed in and reused afterwards.
 */
package ru.yandex.translate.presenters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.PermissionUtil;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.permissions.PermissionManager;
import ru.yandex.translate.models.CameraOpenModel;
import ru.yandex.translate.views.ICameraOpenView;

public class CameraOpenPresenter {

    final CameraOpenModel model;
    final ICameraOpenView view;

    private PermissionManager permissionManager;

    public CameraOpenPresenter(ICameraOpenView view) {
        this.view = view;
        // The model gets a back-reference to this presenter, so both must live as long as each
        // other.
        this.model = new CameraOpenModel(this);
    }

    public void resetModel() {
        model.logOpen();
    }

    /**
     * Shows the image and then logs the result, always in that order for both the capture path and
     * the gallery path.
     */
    private void processImage(Uri uri, int orientation) {
        view.showImage(uri);
        model.logPhotoResult(uri, orientation);
    }

    private void handleImageUri(Uri uri) {
        // Gallery images have no known orientation, so -1 is passed where captured bytes pass
        // their real value.
        processImage(uri, -1);
    }

    public void handleCapturedBytes(Context context, byte[] bytes, int orientation) {
        model.savePhoto(context, bytes);
        // The photo is saved through the model and shown with a null Uri, so the view must cope
        // with a null image reference on this path.
        processImage(null, orientation);
    }

    private void handleResultIntent(Intent intentWithImage) {
        // A null result intent counts as a failed pick; a non-null intent whose data is null still
        // goes on to display with a null Uri.
        if (intentWithImage == null) {
            view.showPickError();
        } else {
            Uri imageUri = intentWithImage.getData();
            handleImageUri(imageUri);
        }
    }

    public LangPair getCurrentLangPair() {
        return Languages.getInstance().getCurrentPair();
    }

    private void cancelCapture() {
        view.closeCamera();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 100 is handled only on RESULT_OK; a cancelled pick does nothing.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    handleResultIntent(data);
                }
                break;
            case 123:
                // Code 123 closes the camera whatever the resultCode is; other request codes are
                // ignored.
                cancelCapture();
                break;
        }
    }

    private boolean hasStoragePermission(Activity activity) {
        return getPermissionManager(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void requestStoragePermission(Activity activity) {
        if (!hasStoragePermission(activity)) {
            requestPermission(activity);
        } else {
            pickImage();
        }
    }

    private void onPermissionResult(int[] grantResults) {
        Log.logInfo("Received response for Read permission request.");
        // Check if the only required permission has been granted
        if (PermissionUtil.allGranted(grantResults)) {
            pickImage();
        } else {
            view.showPermissionDenied();
        }
    }

    private void pickImage() {
        view.openGallery();
    }

    private void requestPermission(Activity activity) {
        // The Command runs when the manager decides a rationale should be shown; the permission
        // result itself comes back through onRequestPermissionsResult.
        getPermissionManager(activity).requestStoragePermission(new Command() {
            @Override
            public void execute() {
                view.showPermissionRationale();
            }
        });
    }

    public void releasePermissions(Activity activity) {
        getPermissionManager(activity).release();
    }

    private PermissionManager getPermissionManager(Activity activity) {
        // Caches the first manager; later calls with a different Activity still get the manager
        // built for the first one.
        if (permissionManager == null) {
            permissionManager = PermissionManager.create(activity);
        }
        return permissionManager;
    }

    public boolean onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Returns true only for request code 2, so the caller can hand other codes elsewhere.
        if (requestCode == 2) {
            // Request for read external storage permission.
            onPermissionResult(grantResults);
            return true;
        }
        return false;
    }

    public void chooseCameraAction() {
        // Falls back to a no-camera message instead of trying to open a camera that is not
        // present.
        if (view.hasCamera()) {
            view.openCamera();
        } else {
            view.showNoCamera();
        }
    }
}
