package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies property writes to the node that the composer is currently emitting, as the update
 * block of a layout node does (Compose's Updater, whose members Java cannot call by name).
 */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    /**
     * Writes value into the node through block when the node is new or value differs from the
     * one remembered at this slot.
     */
    public static void set(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Runs block on the node on every pass, new or not.
     */
    public static void reconcile(Composer composer, final Function1 block) {
        composer.apply(Unit.INSTANCE, new Function2() {
            @Override
            public Object invoke(Object node, Object unit) {
                block.invoke(node);
                return Unit.INSTANCE;
            }
        });
    }
}
