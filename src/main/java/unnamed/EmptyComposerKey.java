package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The app's Compose theme as composables reach it: its colors and text styles read at the
 * current composition, and the wrapper that provides the theme to a block of content.
 */
public final class EmptyComposerKey {
    public static final EmptyComposerKey INSTANCE = new EmptyComposerKey();
    /** The theme wrapper under the name some composables call it by. */
    public static final EmptyComposerKey n = INSTANCE;
    /** What Composer.rememberedValue returns for a slot that was never written. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** The key of a coroutine context's job. */
    public static final kotlinx.coroutines.Job.Key JOB = kotlinx.coroutines.Job.Key;

    private EmptyComposerKey() {
    }

    public static ThemeColorRoles colors(Composer composer) {
        return new ThemeColorRoles(composer.consume(ScaffoldHelper.colors));
    }

    public static ThemeColorRoles i(Composer composer) {
        return colors(composer);
    }

    public static ThemeTextRoles typography(Composer composer) {
        return new ThemeTextRoles(composer.consume(ScaffoldHelper.typography));
    }

    public static ThemeTextRoles o(Composer composer) {
        return typography(composer);
    }

    /** Fails when a required argument is missing. */
    public static void requireValid(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Draws content inside the app theme. Only the content's changed bits are passed on. */
    public void invoke(Function2 content, Composer composer, int changed) {
        ScaffoldHelper.provideTheme(content, composer, changed & 15);
    }

    public void c(Function2 content, Composer composer, int changed) {
        invoke(content, composer, changed);
    }
}
