package unnamed;

import android.content.Context;

/**
 * Reads the screen translation tile's state before the app's graph exists, straight from the
 * store that the tile service writes.
 */
public final class ScreenTileUtils {
    private ScreenTileUtils() {
    }

    /**
     * Whether the user has added the screen translation tile to quick settings (the tile service
     * records it in onTileAdded and clears it in onTileRemoved).
     */
    public static boolean isScreenTranslateTileAdded(Context context) {
        return new ScreenTranslationStore(context).isTileAdded();
    }
}
