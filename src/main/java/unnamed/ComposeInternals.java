package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composite key hash writes of an inlined layout, and the ordinal of an enum held as an int.
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** Stores hash and writes value through setter; the caller saw the node is new or the hash changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ComposerUpdater.storeKeyHash(hash, composer, value, setter);
    }

    /** Writes hash through setter when needed, then runs check on the node. */
    public static void setKeyHashAndCheck(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 check) {
        ComposerUpdater.setKeyHash(hash, composer, setter, nodeComposer, check);
    }

    /** RuntimeHelpers.ordinalOf. */
    public static int ordinalOf(int value) {
        return RuntimeHelpers.ordinalOf(value);
    }
}
