/*
 * List row that shows a primary text in bold and a secondary text in normal weight. bind works out
 * right-to-left direction per language and hands each text to bindText. bindText wraps the text in
 * a locale span, picks a typeface for the language, and aligns the view to the left or right edge.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Pattern;

import ru.yandex.translate.R;

public final class TextPairViewHolder extends BindableViewHolder {

    public final FontSet fontProvider;
    public final AppCompatTextView primaryView;

    public final AppCompatTextView secondaryView;

    public final static int LAYOUT_FLAG_NONE = 0;

    public TextPairViewHolder(View itemView) {
        super(itemView);
        fontProvider = new FontSet(itemView.getContext());
        primaryView = (AppCompatTextView) itemView.findViewById(R.id.summary);
        secondaryView = (AppCompatTextView) itemView.findViewById(R.id.translation);
    }

    public final void bind(SuggestionEntry entry) {
        // A null language counts as left-to-right.
        boolean isPrimaryRtl = entry.primaryLanguage != null && LocaleResources.isRightToLeft(entry.primaryLanguage);
        bindText(primaryView, entry.primaryText, entry.primaryLanguage, true, isPrimaryRtl);
        // With no secondary text, the secondary view is cleared to an empty string.
        if (entry.secondaryText != null) {
            boolean isSecondaryRtl = entry.secondaryLanguage != null && LocaleResources.isRightToLeft(entry.secondaryLanguage);
            bindText(secondaryView, entry.secondaryText, entry.secondaryLanguage, false, isSecondaryRtl);
        } else {
            bindText(secondaryView, null, null, false, false);
        }
    }

    public final void bindText(TextView view, String text, String lang, boolean bold, boolean rtl) {
        Pattern pattern = TextUtils3.WHITESPACE_PATTERN;
        // Null text shows as empty, so the view is cleared instead of keeping stale content.
        String normalizedText = text != null ? text : "";
        LocaleSpan span = LocaleSpans.getLocaleSpan(lang);
        CharSequence displayText = normalizedText;
        if (span != null) {
            SpannableString spannable = new SpannableString(normalizedText);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole text.
            spannable.setSpan(span, LAYOUT_FLAG_NONE, spannable.length(), 33);
            displayText = spannable;
        }
        view.setText(displayText);
        // A null typeface with style 1 or 0 gives the default bold or normal face.
        Typeface customTypeface = lang != null ? fontProvider.typefaceFor(lang) : null;
        view.setTypeface(customTypeface, bold ? 1 : 0);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The view must sit in a LinearLayout, or this cast throws ClassCastException; gravity 5
        // is RIGHT and 3 is LEFT.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lp;
        ((LinearLayout.LayoutParams) layoutParams).gravity = rtl ? 5 : 3;
        view.setLayoutParams(layoutParams);
    }
}
