package com.yandex.suggest.decorator;

import com.yandex.suggest.SuggestUrlDecorator;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestState;

/**
 * Rewrites the URL of a full suggest for the state of the session it is shown in. It is the
 * provider's URL decorator: the rich view decorates with the session's state when the decorator
 * is one of these.
 */
public interface SuggestDecorator extends SuggestUrlDecorator {

    void clear();

    /** The suggest with its URL decorated for the state; the same instance when nothing changes. */
    <T extends FullSuggest> T decorate(T suggest, SuggestState suggestState);

    /** As {@link #decorate}, for a default state. */
    <T extends FullSuggest> T decorateWithDefaultState(T suggest);

    /** Without a session state, the suggest is decorated for a default state. */
    @Override
    default <T extends FullSuggest> T decorate(T suggest) {
        return decorateWithDefaultState(suggest);
    }

    /** A decorator holds nothing to release. */
    @Override
    default void dispose() {
    }
}
