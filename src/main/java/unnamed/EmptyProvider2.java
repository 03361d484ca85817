package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Static helpers other files name on this class. content: named only by InAppMessageParser kind 0,
 * which nothing builds: the composable content it calls; no body known.
 */
public final class EmptyProvider2 {
    private EmptyProvider2() {
    }

    public static void content(int changed, Composer composer) {
        throw new UnsupportedOperationException("EmptyProvider2.content: InAppMessageParser kind 0 is not built");
    }
}
