package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Writing a layout node's composite key hash in inlined layout calls.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /**
     * Writes the hash through setter when the node is new or the hash changed, then runs block on
     * the node.
     */
    public static void reinsert(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        ComposerUpdater.setKeyHash(hash, composer, setter, nodeComposer, block);
    }

    /** Stores the hash and writes value through setter; the caller has seen that it changed. */
    public static void reinsertIfChanged(int hash, Composer composer, int value, Function2 setter) {
        ComposerUpdater.storeKeyHash(hash, composer, value, setter);
    }
}
