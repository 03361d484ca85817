package unnamed;

import android.graphics.Rect;

import androidx.window.core.Bounds;

/**
 * The bounds of a window together with the display density it is shown at.
 */
public final class WindowMetricsResult {
    public final Bounds bounds;
    public final float density;

    public WindowMetricsResult(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsResult(Rect bounds, float density) {
        this(new Bounds(bounds), density);
    }
}
