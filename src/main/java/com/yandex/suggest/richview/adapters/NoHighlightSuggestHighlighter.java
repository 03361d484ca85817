package com.yandex.suggest.richview.adapters;

import com.yandex.suggest.adapter.SuggestHighlighter;

/**
 * Highlight type 0 of the rich view: the suggest text is shown as it is.
 */
public class NoHighlightSuggestHighlighter implements SuggestHighlighter {

    public static final NoHighlightSuggestHighlighter INSTANCE = new NoHighlightSuggestHighlighter();

    @Override
    public final CharSequence highlight(String query, String suggestText) {
        return suggestText;
    }
}
