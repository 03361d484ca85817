// Stand-in for material3-window-size-class, which no registry here serves: the Material width and height size classes, from androidx.window metrics.
package unnamed;

import android.graphics.Rect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.window.layout.WindowMetricsCalculator;

/**
 * The Material window size classes of a window: widthClass 0 compact (under 600 dp), 1 medium
 * (under 840 dp), 2 expanded; heightClass 0 compact (under 480 dp), 1 medium (under 900 dp), 2
 * expanded.
 */
public final class WindowSizeClasses {
    public final int widthClass;
    public final int heightClass;

    public WindowSizeClasses(int widthClass, int heightClass) {
        this.widthClass = widthClass;
        this.heightClass = heightClass;
    }

    /**
     * Measures the window's current bounds. Reading the configuration makes the caller recompose
     * when it changes (a rotation or a window resize).
     */
    public static WindowSizeClasses compute(WindowInfo window, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        Rect bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(window.activity).getBounds();
        float widthDp = bounds.width() / density.getDensity();
        float heightDp = bounds.height() / density.getDensity();
        int widthClass = widthDp < 600.0F ? 0 : widthDp < 840.0F ? 1 : 2;
        int heightClass = heightDp < 480.0F ? 0 : heightDp < 900.0F ? 1 : 2;
        return new WindowSizeClasses(widthClass, heightClass);
    }
}
