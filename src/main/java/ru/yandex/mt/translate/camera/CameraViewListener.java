package ru.yandex.mt.translate.camera;

import android.graphics.Matrix;

/**
 * What the camera container reports its gestures to: the camera view, which has setZoomMatrix,
 * focusAt and stop of these names.
 */
public interface CameraViewListener {

    /**
     * A pinch has started; the matrix is the container's transform at that moment.
     */
    void onZoomStarted(Matrix zoomMatrix);

    /**
     * A pinch has finished; the matrix is the container's transform after it.
     */
    void setZoomMatrix(Matrix zoomMatrix);

    /**
     * A drag over the preview has ended.
     */
    void stop();

    /**
     * A single tap at (x, y) in the container's coordinates.
     */
    void focusAt(float x, float y);
}
