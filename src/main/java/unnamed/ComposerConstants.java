package unnamed;

import androidx.compose.runtime.Composer;

/**
 * What Composer.rememberedValue returns for a slot that was never written, under the names
 * composables compare against.
 */
public final class ComposerConstants {
    public static final Object a = Composer.Companion.getEmpty();
    public static final Object EMPTY = a;
    public static final Object DEFAULT_CONFIG = a;

    private ComposerConstants() {
    }
}
