package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Semantics for accessibility and tests. */
public final class SemanticsOps {
    private SemanticsOps() {
    }

    /** Adds the semantics properties block sets, merging the children's when mergeDescendants. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
