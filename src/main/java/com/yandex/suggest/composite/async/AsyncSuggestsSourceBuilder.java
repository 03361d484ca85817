package com.yandex.suggest.composite.async;

/**
 * Base of the builders whose sources are asynchronous, such as {@link AsyncSourceBuilderWrapper}.
 */
public abstract class AsyncSuggestsSourceBuilder implements IAsyncSuggestsSourceBuilder {
}
