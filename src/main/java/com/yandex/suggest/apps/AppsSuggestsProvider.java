package com.yandex.suggest.apps;

/**
 * Gives {@link AppsSuggestsSource} the installed applications to match against.
 * Callers only hold and pass a provider; the source casts it to the kind it works with.
 */
public interface AppsSuggestsProvider {
}
