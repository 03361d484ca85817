/*
 * An expression function named "max" that takes integer arguments and returns the largest as a
 * Long. Static fields hold its one-element parameter list, its INTEGER return type and its pure
 * flag, and the getters return these. evaluate rejects an empty argument list and then folds the
 * arguments with Math.max.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MaxAggregateFunction extends AbstractFunction {

    public static final MaxAggregateFunction instance = new MaxAggregateFunction();
    public static final List parameters;
    public static final ValueType returnType;
    public static final boolean isPure;

    static {
        ValueType type;
        // The assignment inside the call lets returnType reuse the same INTEGER value as the
        // parameter.
        parameters = Collections.singletonList(new FunctionArgument(type = ValueType.INTEGER, true));
        returnType = type;
        isPure = true;
    }

    public MaxAggregateFunction() {
    }

    @Override
    public final Object evaluate(CacheIndexStore store, ExpressionContext scope, List args) {
        if (args.isEmpty()) {
            PaddingHelper.throwEvaluationError("max", args, "Function requires non empty argument list.", null);
            // If throwEvaluationError ever returned, this line would throw a NullPointerException.
            throw null;
        }

        // Starting at Long.MIN_VALUE lets the first element always win. For example, args 3, 7, 5
        // give 3, 7, 7. Any element that is not a Long makes the cast throw ClassCastException.
        Number start = Long.MIN_VALUE;
        for (Object element : (Iterable) args) {
            start = Math.max(start.longValue(), ((Long) element).longValue());
        }
        return start;
    }

    @Override
    public final List getArgumentTypes() {
        return parameters;
    }

    @Override
    public final String getName() {
        return "max";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return isPure;
    }
}
