package unnamed;

import android.content.res.Configuration;

/**
 * Reads of a resources Configuration that screens use to pick a layout.
 */
public final class Configurations {
    private Configurations() {
    }

    /**
     * True only for ORIENTATION_LANDSCAPE (2); portrait and undefined are not landscape.
     */
    public static boolean isLandscape(Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
