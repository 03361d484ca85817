/*
 * Source builder that ignores all its arguments and always returns the shared
 * FirstLineSuggestSource instance. As a result, every provider built with it reads the same query
 * field, and no new source is created per build.
 */
package ru.yandex.searchlib.search.suggest;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

class FirstLineSuggestSourceBuilder implements SuggestsSourceBuilder {
    public FirstLineSuggestSourceBuilder() {}

    @Override
    public SuggestsSource build(SuggestProvider provider,
                            String name,
                            SuggestState cache,
                            RequestStatManager statManager,
                            FuturesManager futuresManager) {
        return FirstLineSuggestSource.instance;
    }
}
