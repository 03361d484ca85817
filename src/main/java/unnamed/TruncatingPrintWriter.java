/*
 * PrintWriter over a StringWriter that shortens any println argument longer than 250 characters to
 * its first 250 and appends "...(cut)"; shorter strings and null print unchanged.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class TruncatingPrintWriter extends PrintWriter {
    public final int maxLength;

    public TruncatingPrintWriter(StringWriter stringWriter) {
        super(stringWriter);
        this.maxLength = 250;
    }

    @Override
    public void println(Object object) {
        // String.valueOf sends objects through the truncating String overload, and null becomes
        // "null".
        this.println(String.valueOf(object));
    }

    @Override
    public void println(String message) {
        if (message != null && message.length() > this.maxLength) {
            super.println(StringsKt.take(message, this.maxLength).concat("...(cut)"));
        } else {
            super.println(message);
        }

    }

    @Override
    public void println(char[] message) {
        // Long arrays are turned into a String so that the String overload truncates them.
        if (message.length <= this.maxLength) {
            super.println(message);
        } else {
            this.println(new String(message));
        }
    }
}
