/*
 * Declares one factory method that builds a text suggest from a text, a previous text, a score and
 * two flags.
 */
package com.yandex.suggest;

import com.yandex.suggest.model.TextSuggest;

/**
 * Creates the suggests read from server answers.
 */
public interface SuggestFactoryExtended {

    TextSuggest createSuggest(String text,
                              String prevText,
                              double score,
                              boolean loginSuggest,
                              boolean isHistorySuggest);
}
