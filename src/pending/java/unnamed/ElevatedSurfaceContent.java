/*
 * Compose restart lambda. It calls ComposableCache.ElevatedSurface again with the arguments
 * captured from the first call, so the recompose scope can redraw the surface without its parent.
 * The changedArg it receives is ignored.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ElevatedSurfaceContent implements Function2 {
    public final RoundedCornerShape shape;
    public final long containerColor;
    public final float elevation;
    public final boolean gridCellsMinMinMax;
    public final boolean selected;
    public final ComposableLambda border;
    public final int changed;
    public final byte defaults;

    public ElevatedSurfaceContent(RoundedCornerShape shape, long containerColor, float elevation, boolean gridCellsMinMinMax, boolean selected, ComposableLambda border, int changed, int defaults) {
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.gridCellsMinMinMax = gridCellsMinMinMax;
        this.selected = selected;
        this.border = border;
        this.changed = changed;
        // Only the low 8 bits of the int passed to the constructor are kept in this byte.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit (value 1) of the captured changed mask. updateChangedFlags then
        // adjusts the mask for a restarted call before it is passed on with the captured defaults.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableCache.ElevatedSurface(this.shape, this.containerColor, this.elevation, this.gridCellsMinMinMax, this.selected, this.border, composer, mixBits, this.defaults);
        return Unit.INSTANCE;
    }
}
