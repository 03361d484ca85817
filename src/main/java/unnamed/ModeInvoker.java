/*
 * Places one stored Placeable at offset (0, 0) in the placement scope passed to invoke. A byte
 * mode fixed at construction picks placeRelative, which follows layout direction, or place, which
 * uses absolute coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

public final class ModeInvoker implements Function1 {
    public final Placeable target;
    public final byte mode;

    public ModeInvoker(Placeable target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Placeable layoutScope = this.target;
        // The argument must be a Placeable.PlacementScope; any other type throws
        // ClassCastException here, before anything is placed.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // Modes 0, 2 and any other value call placeRelative, while modes 1 and 3 call place. Both use offsets (0,
        // 0), and the method always returns Unit.
        switch (mode) {
            case 0:
                scope.placeRelative(layoutScope, 0, 0, 0f);
                return unit;
            case 1:
                scope.place(layoutScope, 0, 0, 0f);
                return unit;
            case 2:
                scope.placeRelative(layoutScope, 0, 0, 0f);
                return unit;
            case 3:
                scope.place(layoutScope, 0, 0, 0f);
                return unit;
            default:
                scope.placeRelative(layoutScope, 0, 0, 0f);
                return unit;
        }
    }
}
