package ru.yandex.searchlib.search;

/**
 * The search popup's presenter; the popup reaches its state through SearchPresenterImpl.
 */
public interface SearchPresenter {

    /**
     * The user confirmed the query; source names how ("search_button", "ime").
     */
    void onSearchConfirm(String query, String source);
}
