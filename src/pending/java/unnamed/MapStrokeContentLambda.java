/*
 * Two-argument callback that renders either ObserveStateContent (kind 0) or RenderChip (any other
 * kind) with the stored controller and stroke content, using the Composer passed as the first
 * argument.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MapStrokeContentLambda implements Function2 {
    public final int flags;
    public final MapController controller;
    public final ComposableLambdaImpl stroke;
    public final byte kind;

    public MapStrokeContentLambda(MapController mapController, ComposableLambdaImpl stroke, int flags, byte kind) {
        this.kind = kind;
        this.controller = mapController;
        this.stroke = stroke;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Both branches set the low bit of the stored flags before handing them to
                // updateChangedFlags.
                ComposeComponents.ObserveStateContent(this.controller, this.stroke, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                HelpersKt.RenderChip(this.controller, this.stroke, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
