package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's currentCompositeKeyHash: the hash of the composer's current position in the composition.
 */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
