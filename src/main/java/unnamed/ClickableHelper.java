package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Semantics (accessibility) properties added to a modifier. */
public final class ClickableHelper {
    private ClickableHelper() {
    }

    /** The properties block runs on the node's SemanticsPropertyReceiver. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** The same as semantics: the block sets the properties a click target reports. */
    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
    /**
     * Semantics that merge the node's descendants (Modifier.semantics(mergeDescendants = true)),
     * as the pull-to-refresh spinner reports its progress.
     */
    public static Modifier clickable(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, true, properties);
    }
}
