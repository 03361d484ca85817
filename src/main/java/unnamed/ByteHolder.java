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

    /**
     * The app theme's typography at the current composition (CollectionEnumMappings.resetTimeout
     * reads it before TextUnit arithmetic on one of its sizes, as MediaComposeUtils reads
     * ThemeAccess.typography).
     */
    public static TypographyStyles current(Composer composer) {
        return ThemeAccess.typography(composer);
    }
}
