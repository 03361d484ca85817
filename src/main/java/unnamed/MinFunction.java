/*
 * Defines the pure "min" function for an expression evaluator, shared through one static instance.
 * It takes numbers and returns the smallest as a Double.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class MinFunction extends AbstractFunction {
    public final static MinFunction instance = new MinFunction();

    public final static List<FunctionArgument> argumentTypes = Collections.singletonList(new FunctionArgument(ValueType.NUMBER, true));
    public final static ValueType returnType = ValueType.NUMBER;
    public final static boolean pure = true;

    @Override
    public final String getName() {
        return "min";
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return pure;
    }

    @Override
    public final Object evaluate(CacheIndexStore store, ExpressionContext environment, List list) {
        if (list.isEmpty()) {
            // The helper reports the error; the throw null after it ends the branch, and raises a
            // NullPointerException if the helper ever returns.
            PaddingHelper.throwEvaluationError("min", list, "Function requires non empty argument list.", null);
            throw null;
        }
        Object min = CollectionsKt.first(list);

        // Seeding with the first element compares it with itself once: for [3.0, 1.0, 2.0], min
        // goes 3.0, 1.0, 1.0. Every element must be a Double or the cast fails.
        for (Object value : list)
            min = Math.min(((Double) min).doubleValue(), ((Double) value).doubleValue());

        return min;
    }
}
