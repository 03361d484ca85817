/*
 * Turns optional attribute strings into numbers, answering null for a missing or unparsable value
 * instead of throwing.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The attribute value parsers the VAST icon reader (AdParser) uses (the first commit's ViewUtils2 held them).
 */
public final class AdAttributeParsers {
    private AdAttributeParsers() {
    }

    public static final Long parseTimeMillis(String str) {
        Long l = null;
        if (str != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                // A clock time becomes its offset from midnight: "00:01:30" parses to 90 s past
                // "00:00:00", giving 90000 ms; subtracting the midnight parse cancels the
                // formatter's default date and time zone.
                l = Long.valueOf(simpleDateFormat.parse(str).getTime() - simpleDateFormat.parse("00:00:00").getTime());
            } catch (ParseException unused) {
            }
        }
        return l;
    }

    public static final Integer parseIntOrNull(String str) {
        if (str != null) {
            try {
                return Integer.valueOf(Integer.parseInt(str));
            } catch (NumberFormatException unused) {
                return null;
            }
        }
        return null;
    }
}
