package unnamed;

import android.view.View;

/**
 * Computes the matrix that maps a view's local coordinates to its root (window) coordinates.
 */
public interface ViewMapper {
    void calculateMatrix(View descendant, float[] outLocalMatrix);
}
