/*
 * Holds the arguments of one DrawSurface pass; a recomposition invokes it with the composer as the
 * first argument, and the second argument is ignored.
 */
package unnamed.acu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AppComposeUtils;
import unnamed.MapController;

/** Restarts AppComposeUtils.DrawSurface with the values of the pass that stored it. */
public final class SelectionHandleRestarter implements Function2 {
    private final boolean isStartHandle;
    private final int direction;
    private final MapController controller;
    /**
     * The change bits the earlier pass received, reused for the restarted call.
     */
    private final int changed;

    public SelectionHandleRestarter(boolean isStartHandle, int direction, MapController controller, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.controller = controller;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in the lowest bit forces the restarted pass to run rather than skip, and
        // updateChangedFlags reworks the saved bits for the new call.
        AppComposeUtils.DrawSurface(isStartHandle, direction, controller, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
