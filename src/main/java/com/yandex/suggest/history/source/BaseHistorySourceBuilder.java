/*
 * Shared settings for history source builders: the repository and two suggest counts, which
 * default to 10 and 1.
 */
package com.yandex.suggest.history.source;

import com.yandex.suggest.composite.async.IAsyncSuggestsSourceBuilder;
import com.yandex.suggest.history.repository.HistoryRepository;

public abstract class BaseHistorySourceBuilder<T extends BaseHistorySourceBuilder<T>> implements IAsyncSuggestsSourceBuilder {
    public HistoryRepository historyRepository;
    public int maxSuggests = 10;
    public int minSuggests = 1;
}
