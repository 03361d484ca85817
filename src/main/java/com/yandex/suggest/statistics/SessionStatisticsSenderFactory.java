package com.yandex.suggest.statistics;

import com.yandex.suggest.SuggestProviderInternal;

/**
 * Makes the session statistics sender of one suggest provider.
 */
public interface SessionStatisticsSenderFactory {

    SessionStatisticsSender create(SuggestProviderInternal.Parameters parameters);
}
