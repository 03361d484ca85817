package com.yandex.suggest.apps;

/**
 * How {@link AppsSuggestsSource} picks the installed applications that match the typed text.
 * Callers only hold and pass a strategy; the source casts it to the kind it works with.
 */
public interface AppSearchStrategy {
}
