/*
 * Holds the arguments of the last PlayerControls pass, so Compose can call this block with a fresh
 * composer to redraw the controls without its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of SharedHelpers.PlayerControls (kind 8): runs it again with the
 * arguments of its last pass.
 */
public final class ControlsFn implements Function2 {
    public final byte kind;
    /**
     * The change flags the last pass was given, reused when the block runs again.
     */
    public final int changed;
    public final FilterState playerState;
    public final boolean expanded;

    public ControlsFn(byte kind, int changed, FilterState playerState, boolean expanded) {
        this.kind = kind;
        this.changed = changed;
        this.playerState = playerState;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes the saved flags with bit 1 set through updateChangedFlags, as Compose's restart
        // blocks do.
        SharedHelpers.PlayerControls(playerState, expanded, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
