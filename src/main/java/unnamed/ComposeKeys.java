package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

/**
 * The hash of the composer's current position in the composition.
 */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static int compositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static int currentHash(Composer composer) {
        return compositeKeyHash(composer);
    }
}
