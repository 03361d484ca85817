/*
 * An expression function named setMinutes that takes a datetime and an integer and returns a
 * datetime whose minute field is replaced, keeping the original time zone. One shared instance
 * exposes the argument and return types, and evaluate expects its arguments already typed as
 * DateTimeValue and Long.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Calendar;
import java.util.List;

public final class SetMinutesFunction extends AbstractFunction {
    public static final boolean HAS_SIDE_EFFECTS;
    public static final SetMinutesFunction INSTANCE = new SetMinutesFunction();
    public static final List ARG_TYPES = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.DATETIME, false), new FunctionArgument(ValueType.INTEGER, false)});
    public static final ValueType RETURN_TYPE = ValueType.DATETIME;

    public final String getName() {
        return "setMinutes";
    }

    public final List getArgumentTypes() {
        return ARG_TYPES;
    }

    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    /**
     * Returns the HAS_SIDE_EFFECTS flag, which the static block sets to true.
     */
    public final boolean isPure() {
        return HAS_SIDE_EFFECTS;
    }

    public final Object evaluate(CacheIndexStore cacheIndexStore, ExpressionContext evaluationContext, List list) {
        DateTimeValue dateTimeValue = (DateTimeValue) list.get(0);
        long longValue = ((Long) list.get(1)).longValue();
        // Only 0 through 59 pass. For example, 60 or -1 raises an evaluation error that names the
        // function and its arguments.
        if (longValue > 59 || longValue < 0) {
            PaddingHelper.throwEvaluationError("setMinutes", list, "Expecting minutes in [0..59], instead got " + longValue + ".", null);
            throw null;
        }
        Calendar calendar = DateTimeValue.toCalendar(dateTimeValue);
        // Field 12 is Calendar.MINUTE, so the other fields stay as they were; for example,
        // 10:07:30 with 45 gives 10:45:30.
        calendar.set(12, (int) longValue);
        return new DateTimeValue(calendar.getTimeInMillis(), dateTimeValue.timeZone);
    }

    static {
        HAS_SIDE_EFFECTS = true;
    }
}
