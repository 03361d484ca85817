package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Styles the example texts of the translation results: a text is appended in the colour a theme
 * attribute gives (one attribute for the source side, one for the translation side) and marked
 * with its language, so it is shaped and read out in that language.
 */
public class SpanFormatter {
    public final Context context;

    public SpanFormatter(Context context) {
        this.context = context;
    }

    public final void appendStyled(SpannableStringBuilder builder, String text, String language, int colorAttr) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (start == end) {
            return;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(colorAttr, value, true)) {
            int color = value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (language != null && language.length() != 0) {
            builder.setSpan(new LocaleSpan(Locale.forLanguageTag(language)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
