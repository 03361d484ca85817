/*
 * Expression function "setDay" that takes a datetime and an integer and returns a datetime.
 * evaluate works on a Calendar built from the date, and the static block fixes the argument and
 * return types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Calendar;
import java.util.List;

/**
 * setDay(date, day) returns a new DateTimeValue with the day of month replaced and the time zone kept.
 */
public final class SetDayFunction extends AbstractFunction {
    public static final SetDayFunction INSTANCE = new SetDayFunction();
    public static final List ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_PURE;

    @Override
    public final Object evaluate(CacheIndexStore store, ExpressionContext context, List args) {
        DateTimeValue date = (DateTimeValue) args.get(0);
        long day_of_month = ((Long) args.get(1)).longValue();
        Calendar calendar = DateTimeValue.toCalendar(date);
        // Field 5 is Calendar.DAY_OF_MONTH, and getActualMaximum gives the length of that month,
        // so day 30 in April is accepted and day 31 is rejected.
        if (day_of_month >= (long) 1
                && day_of_month <= (long) calendar.getActualMaximum(5)) {
            calendar.set(5, (int) day_of_month);
        } else if (day_of_month == (long) -1) {
            // Day 0 means the day before the 1st, so with a lenient calendar 15 March becomes the
            // last day of February.
            calendar.set(5, 0);
        } else {
            // Any other day, such as 0 or 40, is reported as an evaluation error that names setDay
            // and the arguments.
            PaddingHelper.throwEvaluationError(
                    "setDay",
                    args,
                    "Unable to set day " + day_of_month + " for date " + date
                            + '.',
                    (Throwable) null);
            throw null;
        }
        long timeInMillis = calendar.getTimeInMillis();
        return new DateTimeValue(
                timeInMillis, date.timeZone);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "setDay";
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
        ARGUMENT_TYPES = CollectionsKt.listOf(
                new FunctionArgument[]
                        {
                                new FunctionArgument(
                                        ValueType.DATETIME, false),
                                new FunctionArgument(
                                        ValueType.INTEGER, false)
                        });
        RETURN_TYPE = ValueType.DATETIME;
        // Marked pure because evaluate reads only its arguments, so equal arguments give equal
        // results.
        IS_PURE = true;
    }
}
