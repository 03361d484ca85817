package ru.yandex.searchlib.deeplinking;

/**
 * The search screen's launch strategies as the library builds them.
 */
public class DefaultSearchUiLaunchStrategyBuilder implements SearchUiLaunchStrategyBuilder {

    /**
     * Applied to the search application's link of a search with a query, after the ids and the
     * caller's parameters.
     */
    // GUESS: a search link needs nothing more than the ids and the caller's parameters, so it
    // leaves the link as it is
    public static final UrlDecorator SEARCH_URL_DECORATOR = UrlDecorator.DEFAULT;
}
