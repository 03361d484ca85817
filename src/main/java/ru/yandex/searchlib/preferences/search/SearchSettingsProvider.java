/*
 * Settings store that the search settings screen reads toggle state from and writes changes to.
 */
package ru.yandex.searchlib.preferences.search;

public interface SearchSettingsProvider {
    boolean isSearchForApps();

    void setSearchForApps(boolean enabled);

    boolean isSaveSearchHistory();

    void setSaveSearchHistory(boolean enabled);

    void clearSearchHistory();
}
