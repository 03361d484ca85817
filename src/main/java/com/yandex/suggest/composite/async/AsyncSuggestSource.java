package com.yandex.suggest.composite.async;

import com.yandex.suggest.composite.AbstractSuggestsSource;

/**
 * Base of the sources that are asynchronous themselves (online, history) or wrap a synchronous
 * one ({@link AsyncSuggestSourceWrapper}).
 */
public abstract class AsyncSuggestSource extends AbstractSuggestsSource implements IAsyncSuggestsSource {
}
