package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Node updates of inlined layout calls, and the check that a text size can be scaled.
 */
public final class ComposeNodeSetter {
    private ComposeNodeSetter() {
    }

    /** Writes value into the node through block when the node is new or value changed. */
    public static void set(Function2 block, Composer composer, Object value) {
        ComposerUpdater.set(block, composer, value);
    }

    /** Runs block on the node on every pass. */
    public static void applyHash(Composer composer, Function1 block) {
        ComposerUpdater.reconcile(composer, block);
    }

    /** Fails unless the packed text size is in sp or em (an unspecified size cannot be scaled). */
    public static void f(long textUnit) {
        ComposeValueCalls.checkArithmetic(textUnit);
    }
}
