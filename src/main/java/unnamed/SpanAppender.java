package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanAppender {

    private SpanAppender() {
    }

    /**
     * Appends text and lays every span over just that text. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
     * so text appended later does not pick the spans up.
     */
    public static void append(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        for (Object span : spans) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
