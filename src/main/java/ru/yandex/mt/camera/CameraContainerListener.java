package ru.yandex.mt.camera;

import android.graphics.Matrix;

/**
 * What the camera container reports to: the camera view, whose callbacks of these names pass
 * the matrix to the camera and taps and pauses to the presenter.
 */
public interface CameraContainerListener {

    /**
     * A single tap at (x, y) in the container's coordinates.
     */
    void onTapAt(float x, float y);

    /**
     * The container's transform changed; called on each step of a zoom.
     */
    void onTransformUpdated(Matrix transformMatrix);

    /**
     * The container's transform has settled on this matrix.
     */
    void onZoomMatrixChanged(Matrix zoomMatrix);

    /**
     * A zoom has ended.
     */
    void onPresenterPause();
}
