package com.yandex.suggest.decorator;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestState;

/**
 * Rewrites the URL of a full suggest for the state of the session it is shown in.
 */
public interface SuggestDecorator {

    void clear();

    /** The suggest with its URL decorated for the state; the same instance when nothing changes. */
    <T extends FullSuggest> T decorate(T suggest, SuggestState suggestState);

    /** As {@link #decorate}, for a default state. */
    <T extends FullSuggest> T decorateWithDefaultState(T suggest);
}
