package ru.yandex.searchlib.deeplinking;

/**
 * Builds the launch strategies of the search screen's links (searches, navigation links, the
 * homepage). The search screen and its deep link handler hold one; nothing is asked of it yet.
 */
public interface SearchUiLaunchStrategyBuilder {
}
