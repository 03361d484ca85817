package unnamed;

import android.graphics.Matrix;

import ru.yandex.mt.core.Destroyable;

/**
 * A view that shows a scan's results over the camera image (CropView and its result views): it
 * takes the result data, the homography and result values, the zoom matrix and the result angle,
 * can be shown or hidden, and resets to its empty state. Each is a view, with its laid-out size.
 */
public interface ScanResultView extends Destroyable {
    void setResultValues(float[] values);

    void setZoomMatrix(Matrix matrix);

    void resetState();

    void setResultData(Object data);

    void setResultAngle(int angle);

    void setVisible(boolean visible);

    void setHomographyValues(float[] values);

    int getWidth();

    int getHeight();
}
