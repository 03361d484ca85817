package com.yandex.suggest.composite;

/**
 * A builder whose source runs the sources it is made of side by side, on the provider's executors.
 */
public abstract class MultithreadSuggestsSourceBuilder implements SuggestsSourceBuilder {
}
