/*
 * Keeps a Modifier, the changed bits and a kind byte. When the Compose runtime calls invoke with a
 * Composer, the switch on the kind picks the composable to call again with the stored Modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawShowTitle (kind 0): runs it again with the arguments of
 * its last pass. (ComposeComponents.AnimatedVectorIcon's, kind 7, is AnimatedVectorIconRestarter.)
 */
final class z91 implements Function2 {
    private final Modifier modifier;
    private final int changed;
    /**
     * Picks the composable that invoke calls. Only 0 has a case in this switch.
     */
    private final byte kind;

    z91(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                WarnLogger.DrawShowTitle(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Any other kind throws an IllegalStateException that names it. A byte with no case
            // fails at the restart instead of doing nothing.
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
