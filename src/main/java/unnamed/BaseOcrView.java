package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.view.OneShotPreDrawListener;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraOpenContainer;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.translate.utils.Device;

/**
 * A camera OCR screen: it builds its views in initViews and drops them in onDestroyView, and
 * hears the camera's opening, resuming and finished captures, its enabled state and the error
 * view's retry. Its onEnabledChanged is also the language bar's click listener (FlagListener: true
 * for the source language, false for the target). It is its camera view's listener
 * (RealtimeOcrView.setListeners): the preview starting is the camera opening, a restart its
 * resuming, and a taken picture goes to onPictureTaken. It also listens to its language bar and
 * its download popup (RealtimeOcrView.setListeners).
 */
public abstract class BaseOcrView extends RealtimeOcrBaseView implements FlagListener, CameraViewListener, LanguageBarListener, OcrPopupListener {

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

    /** The camera view's preview has started. */
    @Override
    public final void dispatch() {
        onCameraOpened();
    }

    /** The camera view has restarted its camera. */
    @Override
    public final void onRestarted() {
        onCameraResumed();
    }

    /**
     * GUESS: nothing in the tree reacts to the device turning (the views read the orientation
     * from the camera view when they need it).
     */
    @Override
    public void onDeviceOrientationChanged() {
    }

    /** The download popup has shown: reported as the realtime base view does. */
    @Override
    public void onShown() {
        reportDownloadViewShow();
    }

    public abstract void onEnabledChanged(boolean enabled);

    public abstract void onRetryClick();

    /** Makes the realtime OCR session each time tracking starts (from the OCR view's graph). */
    public abstract OcrSessionFactory getSessionFactory();

    /**
     * Builds the views on attach. The view becomes ready only once it has been laid out, and then
     * the work held in readyHandler (such as a permission result) runs.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initViews();
        OneShotPreDrawListener.add(this, () -> this.readyHandler.setVisible(true));
    }

    /**
     * Stops being ready first, so held work no longer runs while the views are dropped.
     */
    @Override
    protected void onDetachedFromWindow() {
        this.readyHandler.setVisible(false);
        onDestroyView();
        super.onDetachedFromWindow();
    }

    /**
     * 2: no camera available, 3: camera permission missing, 1: ready.
     */
    public int getCameraStatus() {
        final Context context = getContext();
        if (!Device.hasCamera(context)) {
            return 2;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return 3;
        }
        return 1;
    }
}
