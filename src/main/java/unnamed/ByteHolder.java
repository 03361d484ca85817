package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app theme's colors as the settings controls read them at the current composition.
 */
public final class ByteHolder {
    /**
     * The colour preset of FolderPathRow's select button. ButtonComponent draws the library's
     * colours whatever preset it gets.
     */
    public static final ByteHolder defaultColors = new ByteHolder();

    /**
     * The colour preset of CommonUtils' action button. ButtonComponent draws the library's colours
     * whatever preset it gets.
     */
    public static final ByteHolder secondary = new ByteHolder();

    private ByteHolder() {
    }

    /**
     * The content wrapper of the photo OCR screen's controls (TranslateScreenLambda variant 1 wraps its innermost body in
     * DEFAULT.provide, inside the app theme that variant 0 provides).
     */
    public static final ByteHolder DEFAULT = new ByteHolder();

    /**
     * Draws content. GUESS: which values this wrapper provides is not in the tree; the app theme is already provided
     * around it, so content is drawn as it is.
     */
    public void provide(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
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

    /**
     * The app theme's colour palette at the current composition, read by role (the voice button of
     * ColorResolver reads its background and icon colours from it; GUESS: the app palette, as the
     * same composable reads ScaffoldHelper.colors directly for its other colours).
     */
    public static ThemeColors colors(Composer composer) {
        return composer.consume(ScaffoldHelper.colors);
    }

    /**
     * The analytics record of a collection's history item (CollectionHistoryViewModel.deleteItem
     * reports the deleted item with it). That view model is built only by ScopedAdRequest, which
     * nothing in the start builds, and the tree holds no body for this mapping.
     */
    public static EventInfo toEventInfo(HistoryItem item) {
        throw new UnsupportedOperationException("ByteHolder.toEventInfo: named only by CollectionHistoryViewModel.deleteItem, no body known");
    }
}
