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
        MeasureScope scope = (MeasureScope) obj;
        // Modes 0, 2 and any other value call i, while modes 1 and 3 call f. Both use offsets (0,
        // 0), and the method always returns Unit.
        switch (mode) {
            case 0:
                MeasureScope.i(scope, layoutScope, 0, 0);
                return unit;
            case 1:
                MeasureScope.f(scope, layoutScope, 0, 0);
                return unit;
            case 2:
                MeasureScope.i(scope, layoutScope, 0, 0);
                return unit;
            case 3:
                MeasureScope.f(scope, layoutScope, 0, 0);
                return unit;
            default:
                MeasureScope.i(scope, layoutScope, 0, 0);
                return unit;
        }
    }
}
