/*
 * Stateless singleton expression function getIntervalMinutes. It takes one integer number of
 * milliseconds and returns the minutes component of that duration, from 0 to 59. It is declared
 * pure, so the same input always gives the same result.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GetIntervalMinutesFunction extends AbstractFunction {
    public static final GetIntervalMinutesFunction INSTANCE = new GetIntervalMinutesFunction();
    public static final List argumentTypes;
    public static final ValueType returnType;
    public static final boolean isPure;

    static {
        ValueType integer;
        // One argument of type INTEGER; the same type is reused as the return type.
        argumentTypes = Collections.singletonList(new FunctionArgument(integer = ValueType.INTEGER, false));
        returnType = integer;
        isPure = true;
    }

    @Override
    public final Object evaluate(CacheIndexStore cacheIndexStore, ExpressionContext evalEnvironment, List list) {
        long millis = (Long) list.get(0);
        if (millis >= 0L) {
            // Milliseconds become whole minutes, and the remainder within the hour is kept. For
            // example, 3,725,000 ms is 3725 s, which is 62 min, and 62 % 60 gives 2.
            return millis / 1000L / 60L % 60L;
        }
        // Negative input is rejected with an evaluation error. The message always quotes -1,
        // whatever negative value was passed.
        PaddingHelper.throwEvaluationFailed("Failed to evaluate [getIntervalMinutes(-1)]. Expecting non-negative number of milliseconds.", null);
        return null;
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "getIntervalMinutes";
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
