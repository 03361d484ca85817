package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Writes to the node being emitted, as the update block of an inlined layout does.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Writes value through setter when the node is new or value differs from the remembered one. */
    public static void setNodeValue(Function2 setter, Composer composer, Object value) {
        ComposerUpdater.set(setter, composer, value);
    }

    /** Runs check on the node on every pass. */
    public static void applyNodeCheck(Composer composer, Function1 check) {
        ComposerUpdater.reconcile(composer, check);
    }

    /** Refuses arithmetic on an unspecified packed TextUnit. */
    public static void checkArithmetic(long packedTextUnit) {
        ComposerUpdater.checkSpecified(packedTextUnit);
    }
}
