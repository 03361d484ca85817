package com.yandex.suggest;

import com.yandex.suggest.model.FullSuggest;

/**
 * decorate returns the same type it is given, so callers keep their concrete suggest type.
 */
public interface SuggestUrlDecorator {

    /**
     * Returns decorated suggest.
     */
    <T extends FullSuggest> T decorate(T suggest);

    /**
     * Release allocated resources
     */
    @Deprecated
    void dispose();
}
