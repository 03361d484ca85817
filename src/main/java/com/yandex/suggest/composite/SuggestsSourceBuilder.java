/*
 * Declares the one step that makes a session's suggests source from the provider, the starting
 * text, the session state, and the managers of request statistics and futures.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

/**
 * Builds the suggests source of one session.
 */
public interface SuggestsSourceBuilder {

    SuggestsSource build(SuggestProvider suggestProvider,
                         String text,
                         SuggestState suggestState,
                         RequestStatManager requestStatManager,
                         FuturesManager futuresManager);
}
