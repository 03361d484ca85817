package ru.yandex.searchlib.search;

import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;

/**
 * The search popup's screen as its presenter sees it.
 */
public interface SearchView {

    /**
     * Shows the buttons of the search box for the query state: 0 an empty query, 1 a typed one.
     */
    void updateButtons(int state);

    /**
     * Closes the popup and opens the link.
     */
    void openDeepLink(SearchUiDeepLinkBuilder builder);
}
