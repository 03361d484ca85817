package com.yandex.suggest;

import com.yandex.suggest.mvp.SuggestState;

/**
 * Makes the show counter of one suggest session.
 */
public interface ShowCounterManagerFactory {

    ShowCounterManager createManager(int sessionId, SuggestProviderInternal.Parameters parameters,
                                     SuggestState suggestState);
}
