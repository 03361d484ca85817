package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app theme's colors as the settings controls read them at the current composition.
 */
public final class ByteHolder {
    private ByteHolder() {
    }

    public static ThemeColorRoles i(Composer composer) {
        return EmptyComposerKey.colors(composer);
    }
}
