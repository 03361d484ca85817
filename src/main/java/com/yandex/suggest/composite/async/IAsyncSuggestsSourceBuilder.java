/*
 * Narrows the session source builder so that what it builds is typed as an asynchronous source.
 */
package com.yandex.suggest.composite.async;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

/**
 * A source builder whose sources are already asynchronous, so they need no
 * {@link AsyncSourceBuilderWrapper}.
 */
public interface IAsyncSuggestsSourceBuilder extends SuggestsSourceBuilder {

    /**
     * The return type is narrowed and the parameters are unchanged, so any caller of
     * SuggestsSourceBuilder can still call build, and callers of this interface get an
     * IAsyncSuggestsSource.
     */
    @Override
    IAsyncSuggestsSource build(SuggestProvider suggestProvider,
                               String text,
                               SuggestState suggestState,
                               RequestStatManager requestStatManager,
                               FuturesManager futuresManager);
}
