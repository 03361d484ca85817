package ru.yandex.searchlib.search;

/**
 * A search screen whose options (such as the search history) the settings screen shows.
 */
public interface ConfigurableSearchUi extends SearchUi {
}
