package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Gives the Density that sizes are measured with.
 */
public interface MeasureProvider {
    Density getDensity();
}
