package com.yandex.suggest.composite.async;

import com.yandex.suggest.composite.SuggestsSource;

/**
 * A suggests source that may be searched off the caller's thread; builders of
 * {@link IAsyncSuggestsSourceBuilder} give it, and synchronous sources are wrapped into it by
 * {@link AsyncSuggestSourceWrapper}.
 */
public interface IAsyncSuggestsSource extends SuggestsSource {
}
