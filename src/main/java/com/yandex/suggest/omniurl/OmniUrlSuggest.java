package com.yandex.suggest.omniurl;

import com.yandex.suggest.model.BaseSuggest;

/**
 * The suggest of the address shown in the omnibox, which can be copied, shared or inserted.
 */
public abstract class OmniUrlSuggest extends BaseSuggest {

    public OmniUrlSuggest(String text, double weight, String sourceType, String serverSrc, int uniqueId,
                          boolean deletable, boolean insertable) {
        super(text, weight, sourceType, serverSrc, uniqueId, deletable, insertable);
    }
}
