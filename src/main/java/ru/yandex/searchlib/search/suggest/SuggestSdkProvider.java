package ru.yandex.searchlib.search.suggest;

/**
 * Gives the search UI its suggest SDK.
 */
public interface SuggestSdkProvider {

    /**
     * Passes on a query that was searched for without the popup (a ready query that goes straight
     * to the results): it goes to the user's suggest history.
     */
    void requestSuggests(String query);
}
