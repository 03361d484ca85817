/*
 * Fluent builder for LocalHistorySource. The setters store the limit and the repository in the
 * base builder and return this for chaining. build() validates the parameters and then constructs
 * the source from them plus the suggest state.
 */
package com.yandex.suggest.history.source;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.history.repository.HistoryRepository;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

public class LocalHistorySourceBuilder extends BaseHistorySourceBuilder {
    @Override
    public SuggestsSource build(SuggestProvider suggestProvider, String suggestProviderId, SuggestState suggestState, RequestStatManager requestStatManager, FuturesManager futuresManager) {
        // Validation happens before construction, so a source is built only from parameters that
        // passed the base checks.
        checkParams();
        return new LocalHistorySource(getRepository(), suggestState, getLimit(), getTtl());
    }

    @Override
    protected void checkParams() {
        super.checkParams();
    }

    public LocalHistorySourceBuilder setLimit(int limit) {
        super.withLimit(limit);
        return this;
    }

    public LocalHistorySourceBuilder setRepository(HistoryRepository repository) {
        super.withRepository(repository);
        return this;
    }
}
