/*
 * Captures one pass's arguments so Compose can replay that pass by itself when the scope is
 * invalidated. The runtime supplies the composer at each rerun, and the second argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderAccountInfo: runs it again with the
 * arguments of its last pass (ComposeLambda3's kind 0).
 */
final class AccountInfoRestarter implements Function2 {
    private final DateTimeText dateTime;
    private final Modifier modifier;
    private final int changed;

    AccountInfoRestarter(DateTimeText dateTime, Modifier modifier, int changed) {
        this.dateTime = dateTime;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 keeps the caller's change bits and sets the lowest one, which Compose reads
        // as a forced rerun. updateChangedFlags then adapts the flags for a fresh call.
        MediaComposeUtils.renderAccountInfo(dateTime, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
