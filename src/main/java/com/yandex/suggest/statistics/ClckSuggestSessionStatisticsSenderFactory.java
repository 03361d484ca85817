/*
 * Creates a new ClckSuggestSessionStatisticsSender on each call, passing every sender the one
 * Executor given at construction, so all senders it makes share that executor.
 */
package com.yandex.suggest.statistics;

import com.yandex.suggest.SuggestProviderInternal;

import java.util.concurrent.Executor;

public final class ClckSuggestSessionStatisticsSenderFactory implements SessionStatisticsSenderFactory {

    public final Executor executor;

    public ClckSuggestSessionStatisticsSenderFactory(final Executor executor) {
        this.executor = executor;
    }

    @Override
    public SessionStatisticsSender create(final SuggestProviderInternal.Parameters parameters) {
        return new ClckSuggestSessionStatisticsSender(executor, parameters);
    }
}
