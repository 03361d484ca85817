package com.yandex.suggest.adapter;

/**
 * Marks up a suggest's text against the query the user typed, for showing in a view.
 */
public interface SuggestHighlighter {

    CharSequence highlight(String query, String suggestText);
}
