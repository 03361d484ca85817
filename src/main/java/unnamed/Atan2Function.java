/*
 * Exposes Math.atan2 as an expression function named "atan2" that takes two numeric arguments and
 * returns a number. One shared INSTANCE carries this fixed signature. The function reports itself
 * as pure, so callers may treat equal inputs as giving equal results.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class Atan2Function extends AbstractFunction {
    public static final Atan2Function INSTANCE = new Atan2Function();
    public static final List argumentTypes;
    public static final ValueType returnType;
    public static final boolean deterministic = true;

    static {
        // One ValueType.NUMBER value serves both argument slots and the return type, and each
        // FunctionArgument is built with false as its second flag.
        ValueType valueType = ValueType.NUMBER;
        argumentTypes = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(valueType, false), new FunctionArgument(valueType, false)});
        returnType = valueType;
    }

    @Override // unnamed.AbstractFunction
    public final Object evaluate(CacheIndexStore cacheIndexStore, ExpressionContext context2, List list) {
        // The first list element is passed as y and the second as x, in Math.atan2's (y, x) order,
        // so (1.0, 1.0) yields about 0.785, which is π/4. Each element must already be a Double,
        // or the cast throws ClassCastException.
        return Math.atan2((Double) list.get(0), (Double) list.get(1));
    }

    @Override // unnamed.AbstractFunction
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override // unnamed.AbstractFunction
    public final String getName() {
        return "atan2";
    }

    @Override // unnamed.AbstractFunction
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override // unnamed.AbstractFunction
    public final boolean isPure() {
        return deterministic;
    }
}
