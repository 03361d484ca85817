/*
 * Wraps a source made by another builder in a SwytSuggestsSource that pairs it with a
 * NoPositionSwytSuggestPositionStrategy. build first passes every argument unchanged to the
 * wrapped builder. It then reads the provider's internal parameters, so the provider handed in
 * must be a SuggestProviderInternal.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.UrlConverter;
import com.yandex.suggest.composite.async.IAsyncSuggestsSourceBuilder;
import com.yandex.suggest.composite.swyt.position.NoPositionSwytSuggestPositionStrategy;
import com.yandex.suggest.composite.swyt.position.NoPositionSwytSuggestPositionStrategyFactory;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

public final class SwytSuggestsSourceBuilder implements IAsyncSuggestsSourceBuilder {
    public final SuggestsSourceBuilder sourceBuilder;
    public NoPositionSwytSuggestPositionStrategyFactory positionStrategyFactory;

    public SwytSuggestsSourceBuilder(SuggestsSourceBuilder sourceBuilder) {
        this.sourceBuilder = sourceBuilder;
        positionStrategyFactory = new NoPositionSwytSuggestPositionStrategyFactory();
    }

    @Override
    public final SwytSuggestsSource build(SuggestProvider suggestProvider, String query, SuggestState suggestState, RequestStatManager requestStatManager, FuturesManager futuresManager) {
        // The inner source gets the same query, state, stats manager and futures manager, so the
        // wrapper adds no request state of its own.
        SuggestsSource source = sourceBuilder.build(
                suggestProvider,
                query,
                suggestState,
                requestStatManager,
                futuresManager);
        // If the provider is not a SuggestProviderInternal, this cast throws ClassCastException
        // after the inner source has already been built.
        SuggestProviderInternal spi = (SuggestProviderInternal) suggestProvider;
        SuggestProviderInternal.Parameters suggestParams = spi.getParameters();
        UrlConverter urlConverter = suggestParams.urlConverter;
        // A fresh strategy is made on each build, so no two sources share one.
        NoPositionSwytSuggestPositionStrategy strategy = new NoPositionSwytSuggestPositionStrategy();
        suggestParams.executorProvider.getRequestExecutorService();
        return new SwytSuggestsSource(source, strategy);
    }
}
