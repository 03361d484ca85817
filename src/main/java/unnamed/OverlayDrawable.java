package unnamed;

import android.graphics.Canvas;

/**
 * What a crop view draws over the camera image for its tracked points (its
 * createTrackedPointsDrawable makes one; RippleRenderer is the one the result views make).
 */
public interface OverlayDrawable {
    void draw(Canvas canvas);
}
