/*
 * Implements a one-argument numeric function named "atan" and shares it as a singleton. It takes a
 * NUMBER, returns a NUMBER, and reports itself as pure, so equal inputs give equal results.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class AtanFunction extends AbstractFunction {
    public static final AtanFunction instance = new AtanFunction();
    public static final List argumentTypes = Collections.singletonList(new FunctionArgument(ValueType.NUMBER, false));
    public static final ValueType returnType = ValueType.NUMBER;
    public static final boolean deterministic = true;

    @Override
    public final Object evaluate(CacheIndexStore CacheIndexStore, ExpressionContext node, List list) {
        // Only the first list element is read, and it must already be a Double. Math.atan returns
        // radians between -π/2 and π/2, e.g. 1.0 gives about 0.785.
        return Math.atan((Double) CollectionsKt.first(list));
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "atan";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return deterministic;
    }
}
