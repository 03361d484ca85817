package unnamed;

import android.view.View;

/**
 * Maps a point of a view to screen coordinates (ViewLocator).
 */
public interface PointMapper {
    /**
     * Replaces the x, y pair in pointInOut, given in the view's coordinates, by its screen position.
     */
    void mapPointToScreen(View view, float[] pointInOut);
}
