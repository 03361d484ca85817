/*
 * Expression function round: it takes one NUMBER argument, returns a NUMBER and is marked pure,
 * with its signature held in static fields that the getters return.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class RoundFunction extends AbstractFunction {
    public static final RoundFunction INSTANCE = new RoundFunction();
    public static final List argumentTypes;
    public static final ValueType returnType;
    public static final boolean pure;

    static {
        ValueType valueType;
        {
            FunctionArgument argument = new FunctionArgument(ValueType.NUMBER, false);
            valueType = ValueType.NUMBER;
            argumentTypes = Collections.singletonList(argument);
        }

        returnType = valueType;
        pure = true;
    }

    @Override
    public final Object evaluate(CacheIndexStore evaluationContext, ExpressionContext expressionContext, List args) {
        double number = (Double) CollectionsKt.first(args);
        // Rounds half away from zero on the magnitude and then restores the sign: 2.5 gives 3,
        // -2.5 gives -3, 2.4 gives 2; an empty args list throws from first, and a non-Double first
        // argument throws on the cast.
        return Double.valueOf(Math.floor(Math.abs(number) + 0.5d) * Math.signum(number));
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "round";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return pure;
    }
}
