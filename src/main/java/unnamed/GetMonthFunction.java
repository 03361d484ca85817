/*
 * The expression function getMonth takes one datetime argument and returns its month as an integer
 * from 1 to 12. A single shared pure instance is used, and its argument list and return type are
 * set in the static initializer.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GetMonthFunction extends AbstractFunction {
    public static final List ARGUMENTS;
    public static final GetMonthFunction INSTANCE;
    public static final boolean IS_PURE;
    public static final ValueType RETURN_TYPE;

    @Override
    public final Object evaluate(CacheIndexStore cacheIndexStore, ExpressionContext scope, List list) {
        // Field 2 is Calendar.MONTH, which counts from 0. A January date gives 0 + 1 = 1L, and a
        // December date gives 12L.
        return Long.valueOf(DateTimeValue.toCalendar((DateTimeValue) list.get(0)).get(2) + 1);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "getMonth";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }

    static {
        GetMonthFunction getMonthFunction = new GetMonthFunction();
        INSTANCE = getMonthFunction;
        // There is exactly one DATETIME argument, which is why evaluate reads only list.get(0).
        ARGUMENTS = Collections.singletonList(new FunctionArgument(ValueType.DATETIME, false));
        RETURN_TYPE = ValueType.INTEGER;
        IS_PURE = true;
    }
}
