package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import ru.yandex.translate.core.ocr.camera.PreviewStateListener;

/**
 * The surface a camera preview is drawn on (SimpleCameraDevice adds it to its container). It
 * tells its listener the surface's size and asks for a preview restart when the surface changes,
 * and resumes or pauses the listener as the surface comes and goes.
 */
public class CameraSurfacePreview extends SurfaceView implements SurfaceHolder.Callback {

    private PreviewStateListener listener;
    private Camera camera;
    private boolean surfaceReady;
    private boolean previewRunning;

    public CameraSurfacePreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setListener(PreviewStateListener listener) {
        this.listener = listener;
    }

    /** The camera whose preview is drawn here; the layout is redone for it. */
    public void attachCamera(Camera camera) {
        this.camera = camera;
        requestLayout();
    }

    /** True while the surface exists. */
    public boolean hasSurface() {
        return surfaceReady;
    }

    /** The owner calls this just before it starts the preview on this surface. */
    public void onPreviewStarting() {
        previewRunning = true;
    }

    /** The owner calls this when it stops the preview. */
    public void onPreviewStopped() {
        previewRunning = false;
    }

    /**
     * Whether an autofocus run may start now.
     */
    public boolean isAutoFocusAllowed() {
        // GUESS: only while the surface exists and the preview runs on it
        return surfaceReady && previewRunning && camera != null;
    }

    /**
     * Whether a picture may be taken now: the surface exists and the preview runs.
     */
    public boolean isReadyForCapture() {
        return surfaceReady && previewRunning;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // GUESS: the surface's life stands for the screen's resume and pause
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (listener != null) {
            listener.setPreviewSize(new Point(width, height));
            listener.onPreviewRestart();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (listener != null) {
            listener.onPause();
        }
    }
}
