/*
 * An expression function named parseUnixTimeAsLocal that takes one integer of Unix seconds and
 * returns a datetime in the device's default time zone; it declares itself pure.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public final class ParseUnixTimeFunction extends AbstractFunction {
    public static final ParseUnixTimeFunction instance = new ParseUnixTimeFunction();
    public static final List<FunctionArgument> argTypes = Collections.singletonList(new FunctionArgument(ValueType.INTEGER, false));
    public static final ValueType returnType = ValueType.DATETIME;
    public static final boolean pure;

    static {
        pure = true;
    }

    @Override
    public final Object evaluate(CacheIndexStore evalContext, ExpressionContext environment, List list) {
        // The single argument is seconds since the epoch and is scaled to milliseconds, so 1700
        // becomes 1700000; the zone is read from TimeZone.getDefault on every call.
        long epochSecs = (Long) CollectionsKt.first(list);
        return new DateTimeValue(epochSecs * 1000L, TimeZone.getDefault());
    }

    @Override
    public final List getArgumentTypes() {
        return argTypes;
    }

    @Override
    public final String getName() {
        return "parseUnixTimeAsLocal";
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
