/*
 * One-argument function that maps a number through a ScaleMapper's forward or inverse function,
 * keeping values inside that mapper's min and max.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleFunction extends Lambda implements Function1 {
    public final byte forwardScale;
    public final ScaleMapper inverseScale;

    public ScaleFunction(final ScaleMapper inverseScale, final byte forwardScale) {
        super(1);
        this.forwardScale = forwardScale;
        this.inverseScale = inverseScale;
    }

    @Override
    public final Object invoke(final Object o) {
        // Mode 0 clamps the input before the forward function; any other mode clamps the inverse
        // function's output, e.g. with min 0, max 10, input 15 in mode 0 gives forward(10).
        switch (this.forwardScale) {
            case 0:
                return this.inverseScale.forwardScale.apply(MathUtils.clamp(((Number) o).doubleValue(), this.inverseScale.min, this.inverseScale.max));
            default:
                return MathUtils.clamp(this.inverseScale.inverseScale.apply(((Number) o).doubleValue()), this.inverseScale.min, this.inverseScale.max);
        }
    }
}
