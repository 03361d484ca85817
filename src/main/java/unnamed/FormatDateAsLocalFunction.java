/*
 * Expression function "formatDateAsLocal" that takes a datetime and a pattern string and returns
 * the time formatted in the device's default locale and time zone. Its signature and purity are
 * fixed once in the static block and returned by the getters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class FormatDateAsLocalFunction extends AbstractFunction {
    public static final FormatDateAsLocalFunction INSTANCE;

    public static final List argumentTypes;

    static {
        FormatDateAsLocalFunction instance = new FormatDateAsLocalFunction();
        INSTANCE = instance;
        ValueType stringType = ValueType.STRING;

        // Order matters: argument 0 is the datetime and argument 1 is the pattern, and neither is
        // optional.
        argumentTypes = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.DATETIME, false), new FunctionArgument(stringType, false)});
        returnType = stringType;
        pure = true;
    }

    @Override
    public Object evaluate(CacheIndexStore metadata, ExpressionContext context, List arguments) {
        DateTimeValue timestamp = (DateTimeValue) arguments.get(0);
        String formatString = (String) arguments.get(1);

        long dateMillis = timestamp.millis;
        Date date = new Date(dateMillis);

        Locale locale = Locale.getDefault();
        // A new formatter is built for each call because SimpleDateFormat keeps mutable state; an
        // invalid pattern throws IllegalArgumentException here.
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, locale);

        TimeZone timezone = TimeZone.getDefault();
        // With pattern "HH:mm", 3600000 ms and a UTC default zone, the result is "01:00".
        formatter.setTimeZone(timezone);

        return formatter.format(date);
    }

    @Override
    public List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public String getName() {
        return "formatDateAsLocal";
    }

    @Override
    public ValueType getReturnType() {
        return returnType;
    }


    @Override
    public boolean isPure() {
        return pure;
    }

    public static final ValueType returnType;

    public static final boolean pure;
}
