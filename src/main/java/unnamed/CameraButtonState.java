package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * The camera button's state for the translation screen, one per activity (MainComponents i). GUESS from
 * CameraState's codes and TranslateInputPresenter.openCamera: without a camera the button is gone
 * (status 3); otherwise it is enabled (status 1), with the permission bit (0x10) while the camera
 * permission is still to be asked, so that a tap asks for it before the camera opens.
 */
public final class CameraButtonState implements CameraStateProvider {
    public final Activity activity;

    public CameraButtonState(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CameraState getCameraState() {
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            return new CameraState(3);
        }
        CameraState state = new CameraState(1);
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            state.flags = 0x10;
        }
        return state;
    }
}
