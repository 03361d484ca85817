package com.yandex.suggest.richview.adapters;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.yandex.suggest.adapter.SuggestHighlighter;

import java.util.Locale;

/**
 * Highlight types 1 and 2 of the rich view, which keep one shared instance each
 * (secondaryInstance and defaultInstance).
 */
public class BoldQuerySubstringInSuggestHighlighter implements SuggestHighlighter {

    public static BoldQuerySubstringInSuggestHighlighter defaultInstance;
    public static BoldQuerySubstringInSuggestHighlighter secondaryInstance;

    // GUESS: the constructor flag picks which part is bold - true (type 2, the default) bolds the
    // rest of the suggest around the typed query, false (type 1) bolds the query itself.
    public final boolean boldRest;

    public BoldQuerySubstringInSuggestHighlighter(boolean boldRest) {
        this.boldRest = boldRest;
    }

    /**
     * The query is looked for in the suggest text ignoring case; when it is not there, or either
     * text is empty, the suggest text is returned unmarked.
     */
    @Override
    public final CharSequence highlight(String query, String suggestText) {
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(suggestText)) {
            return suggestText;
        }
        final String trimmed = query.trim();
        final int start = trimmed.isEmpty() ? -1
                : suggestText.toLowerCase(Locale.ROOT).indexOf(trimmed.toLowerCase(Locale.ROOT));
        if (start < 0) {
            return suggestText;
        }
        final int end = start + trimmed.length();
        final SpannableString result = new SpannableString(suggestText);
        if (boldRest) {
            if (start > 0) {
                result.setSpan(new StyleSpan(Typeface.BOLD), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (end < suggestText.length()) {
                result.setSpan(new StyleSpan(Typeface.BOLD), end, suggestText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
