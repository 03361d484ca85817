/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator: each call boxes the double, invokes the
 * function and unboxes the returned Number. The kind is stored, but every kind follows the same
 * path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final Function1 function;
    public final byte kind;

    public DoubleFunctionAdapter(Function1 function, byte b) {
        this.kind = b;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
