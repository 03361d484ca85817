package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.ui.activities.CameraOpenActivity;

/**
 * Makes CameraOpenActivity's OCR screen on the first read of its lazy holder (DispatchInvoker's
 * kind 18), with the activity's photo and gallery launchers.
 */
public final class OcrScreenSupplier implements Function0 {
    public final CameraOpenActivity activity;

    public OcrScreenSupplier(CameraOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CameraOpenActivity cameraOpenActivity = this.activity;
        return new OcrScreen(cameraOpenActivity, cameraOpenActivity.photoLauncher, cameraOpenActivity.galleryLauncher);
    }
}
