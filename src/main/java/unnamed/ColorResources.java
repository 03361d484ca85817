package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * Colour resources read in a composition, as packed Compose colours.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
