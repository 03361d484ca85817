package com.yandex.suggest;

/**
 * Gives the suggest shown for a query when no source brings one.
 */
public interface DefaultSuggestProvider {
}
