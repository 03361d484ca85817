/*
 * Expression function setHours(datetime, integer) that returns a new datetime with only its hour
 * of day replaced and the original time zone kept. It is registered as pure, with one shared
 * INSTANCE and fixed argument and return types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Calendar;
import java.util.List;

public final class SetHoursFunction extends AbstractFunction {
    public static final SetHoursFunction INSTANCE;
    public static final List ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;
    public static final boolean isPure;

    static {
        SetHoursFunction setHoursFunction = new SetHoursFunction();
        INSTANCE = setHoursFunction;
        FunctionArgument datetimeArg = new FunctionArgument(ValueType.DATETIME, false);
        FunctionArgument intArg = new FunctionArgument(ValueType.INTEGER, false);
        ARGUMENT_TYPES = CollectionsKt.listOf(new FunctionArgument[]{datetimeArg, intArg});
        ValueType dateTime = ValueType.DATETIME;
        RETURN_TYPE = dateTime;
        isPure = true;
    }

    @Override
    public final Object evaluate(CacheIndexStore evalContext, ExpressionContext functionCall, List args) {
        DateTimeValue dateTimeDatum = (DateTimeValue) args.get(0);
        long hoursDatum = (Long) args.get(1);

        // Only 0 to 23 inclusive passes; a value such as 24 or -1 is reported through
        // throwEvaluationError with the offending number in the message.
        if (hoursDatum > 23 || hoursDatum < 0) {
            PaddingHelper.throwEvaluationError("setHours", args, "Expecting hours in [0..23], instead got " + hoursDatum + ".", null);
            throw null;
        }

        Calendar calendar = DateTimeValue.toCalendar(dateTimeDatum);
        // The calendar is set to the value's exact instant before any field is changed.
        calendar.setTimeInMillis(dateTimeDatum.millis);
        // Field 11 is Calendar.HOUR_OF_DAY, so minutes, seconds and milliseconds are kept:
        // 14:35:20.500 with hours 9 becomes 09:35:20.500 in the same zone.
        calendar.set(11, (int) hoursDatum);
        return new DateTimeValue(calendar.getTimeInMillis(), dateTimeDatum.timeZone);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "setHours";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return isPure;
    }
}
