package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Span helpers.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * Appends text with every span set over exactly the appended part (core-ktx inSpans), and
     * returns the builder.
     */
    public static SpannableStringBuilder append(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
