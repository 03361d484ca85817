/*
 * Creates a new LocalSamplesSource on each build call and passes timeout through as its minimum
 * search duration. Every source it makes shares the one storage. The provider, user text, state
 * and managers given to build are not used, so every source behaves the same.
 */
package com.yandex.suggest.localsamples;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

public class LocalSamplesSourceBuilder implements SuggestsSourceBuilder {

    private final long timeout;
    private final LocalSamplesStorage storage;

    public LocalSamplesSourceBuilder(LocalSamplesStorage storage, long timeout) {
        this.timeout = timeout;
        this.storage = storage;
    }

    @Override
    public SuggestsSource build(SuggestProvider provider, String userText, SuggestState suggestState, RequestStatManager statManager, FuturesManager futuresManager) {
        return new LocalSamplesSource(storage, timeout);
    }

}
