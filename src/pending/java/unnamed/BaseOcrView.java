package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraOpenContainer;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

/**
 * A camera OCR screen: it builds its views in initViews and drops them in onDestroyView, and
 * hears the camera's opening, resuming and finished captures, its enabled state and the error
 * view's retry.
 */
public abstract class BaseOcrView extends TrackerPreviewHolder {

    public BaseOcrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract CameraOpenContainer getCameraContainer();

    public abstract CameraViewImpl getCameraView();

    public abstract void initViews();

    public abstract void onDestroyView();

    public void onCameraOpened() {
    }

    public void onCameraResumed() {
    }

    public void onCaptureFinished() {
    }

    public abstract void onEnabledChanged(boolean enabled);

    public abstract void onRetryClick();
}
