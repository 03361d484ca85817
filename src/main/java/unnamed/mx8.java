package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Node updates of an inlined layout call.
 */
public final class mx8 {
    private mx8() {
    }

    /** Writes value into the node through block when the node is new or value changed. */
    public static void u(Function2 block, Composer composer, Object value) {
        ComposerUpdater.set(block, composer, value);
    }

    /** Runs block on the node on every pass. */
    public static void q(Composer composer, Function1 block) {
        ComposerUpdater.reconcile(composer, block);
    }
}
