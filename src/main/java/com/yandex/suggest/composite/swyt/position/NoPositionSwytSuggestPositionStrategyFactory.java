package com.yandex.suggest.composite.swyt.position;

/**
 * Makes the strategies that give swyt suggests no fixed position.
 */
public final class NoPositionSwytSuggestPositionStrategyFactory {
}
