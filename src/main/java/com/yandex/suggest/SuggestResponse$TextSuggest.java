package com.yandex.suggest;

import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;

/**
 * A text suggest as the streaming online response reader builds it: the text, its order and its
 * server source. It opens the search for its own text.
 */
public class SuggestResponse$TextSuggest extends TextSuggest {

    /**
     * @param deletable   true for the user's own (personal) history entries
     * @param insertable  whether the text may be put into the input line
     */
    // GUESS: the url is the search for the text, as SuggestFactoryImpl builds it for text suggests.
    public SuggestResponse$TextSuggest(String text, double weight, String sourceType, String serverSrc,
                                       boolean deletable, boolean insertable) {
        super(text, weight, SuggestHelper.buildSearchUri(text), sourceType, serverSrc, deletable, insertable);
    }
}
