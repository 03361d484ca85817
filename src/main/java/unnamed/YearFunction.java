/*
 * Expression function getYear that takes one datetime argument and returns its calendar year as an
 * integer; it is marked pure and has a single shared instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class YearFunction extends AbstractFunction {

    public static final boolean DETERMINISTIC;

    public static final YearFunction INSTANCE;
    public static final List ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;

    @Override
    public Object evaluate(CacheIndexStore evalContext, ExpressionContext scope, List args) {
        // index 1 of the calendar fields is the year
        return (long) DateTimeValue.toCalendar((DateTimeValue) args.get(0)).get(1);
    }

    @Override
    public List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public String getName() {
        return "getYear";
    }

    @Override
    public ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return DETERMINISTIC;
    }

    static {
        INSTANCE = new YearFunction();
        // Exactly one argument, a datetime, which evaluate reads as args.get(0).
        ARGUMENT_TYPES = Collections.singletonList(new FunctionArgument(ValueType.DATETIME, false));
        DETERMINISTIC = true;
        RETURN_TYPE = ValueType.INTEGER;
    }

}
