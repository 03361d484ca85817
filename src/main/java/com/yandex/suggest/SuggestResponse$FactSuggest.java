package com.yandex.suggest;

import android.net.Uri;

import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.SuggestHelper;

/**
 * A fact suggest as the streaming online response reader builds it from a "fact" entry: the
 * answer and the question it answers.
 */
public class SuggestResponse$FactSuggest extends FactSuggest {

    /**
     * The question becomes the suggest's text and the answer its description. Without a url the
     * suggest opens the search for the question.
     */
    // GUESS: text/description roles and the search-url fallback.
    public SuggestResponse$FactSuggest(String answer, String question, String url, double weight,
                                       String sourceType, String serverSrc, boolean deletable,
                                       boolean insertable) {
        super(question, answer, weight, null,
                url != null ? Uri.parse(url) : SuggestHelper.buildSearchUri(question),
                null, null, sourceType, serverSrc, deletable, insertable);
    }
}
