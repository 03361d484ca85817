package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A datetime value of the expression language: a moment in milliseconds since the epoch and the
 * time zone it is shown in.
 */
public final class DateTimeValue {
    public final long millis;
    public final TimeZone timeZone;

    public DateTimeValue(long millis, TimeZone timeZone) {
        this.millis = millis;
        this.timeZone = timeZone;
    }

    /** A calendar in the value's time zone, set to its moment. */
    public static Calendar toCalendar(DateTimeValue value) {
        Calendar calendar = Calendar.getInstance(value.timeZone);
        calendar.setTimeInMillis(value.millis);
        return calendar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeValue)) {
            return false;
        }
        DateTimeValue that = (DateTimeValue) other;
        return this.millis == that.millis && this.timeZone.equals(that.timeZone);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.millis) * 31) + this.timeZone.hashCode();
    }

    @Override
    public final String toString() {
        return "DateTimeValue(millis=" + this.millis + ", timeZone=" + this.timeZone.getID() + ")";
    }
}
