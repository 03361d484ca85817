/*
 * Holds two Object slots, a changed mask and a kind, and invoke casts the slots to the types the
 * chosen function needs. Kind 22 reads them as a Modifier and a String, and kind 23 reads them as
 * le8 and qc8 values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of ComposeComponents functions: each runs its function again with the
 * arguments of its last pass (22 SectionHeader, 23 LanguageSelectionScreen by kind).
 */
final class ye7 implements Function2 {
    private final Object arg0;
    private final Object arg1;
    private final int arg2;
    private final byte kind;

    ye7(Object arg0, Object arg1, int arg2, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 22:
                // SectionHeader takes the updated mask first, then the composer, then the two
                // slots.
                ComposeComponents.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), (Composer) composer, (Modifier) arg0, (String) arg1);
                break;
            case 23:
                // A slot that is not an le8 or qc8 fails its cast with ClassCastException before
                // LanguageSelectionScreen runs.
                ComposeComponents.LanguageSelectionScreen((le8) arg0, (qc8) arg1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1));
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
