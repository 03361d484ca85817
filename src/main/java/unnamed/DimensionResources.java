package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Dimension resources read in composition.
 */
public final class DimensionResources {
    private DimensionResources() {
    }

    /** The dimension resource id in dp, for the current configuration. */
    public static float dimensionResource(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
