package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composer calls of the inlined layouts, in the form the compiled composables make them. */
public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    /**
     * Hands keyHash to the node through setKeyHash when the node is new or the hash changed,
     * then runs applyKeyHash on the node.
     */
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 applyKeyHash) {
        ComposerUpdater.setKeyHash(keyHash, composer, setKeyHash, nodeComposer, applyKeyHash);
    }

    /** RuntimeHelpers.ordinalOf. */
    public static int ordinalOf(int code) {
        return RuntimeHelpers.ordinalOf(code);
    }

    /** A new interaction source, stored as the value remembered at this position. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return ComposerUpdater.newInteractionSource(composer);
    }

    /** Runs content with the changed flags, then closes the node it was emitted into when endNode. */
    public static void invokeContentAndEnd(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }
}
