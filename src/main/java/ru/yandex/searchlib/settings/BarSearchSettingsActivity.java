/*
 * Hosts the search-settings screen and acts as its SearchSettingsProvider. onCreate lets the base
 * class set the layout, fetches the shared PreferencesManager, creates a stat reporter tagged
 * "bar", and then places a SearchSettingsFragment in the container. The provider getters and
 * setters read and write two boolean preferences. Each write is also reported as a settings
 * change. Both fields are assigned only in onCreate, so the provider methods must not be called
 * before it runs.
 */
package ru.yandex.searchlib.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.search.SearchSettingsFragment;
import ru.yandex.searchlib.preferences.search.SearchSettingsProvider;
import ru.yandex.searchlib.preferences.search.SearchSettingsStat;
import ru.yandex.translate.R;

public class BarSearchSettingsActivity extends BaseBarSettingsActivity implements SearchSettingsProvider {

    public SearchSettingsStat searchSettingsStat;
    public PreferencesManager preferencesManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must run first: the base class sets the layout that holds
        // settings_fragment_container, which the replace below needs.
        super.onCreate(savedInstanceState);

        preferencesManager = SearchLibInternalCommon.getPreferencesManager();
        searchSettingsStat = new SearchSettingsStat(SearchLibInternalCommon.getMetricaLogger(), "bar");

        // Display the fragment as the main content.
        SearchSettingsFragment fragment = new SearchSettingsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.settings_fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public final void setSearchForApps(boolean isSearchForApps) {
        // The preference key and the reported name differ ("search-for-apps" is stored,
        // "apps_search" is reported), so a rename must update both.
        preferencesManager.setBoolean("search-for-apps", isSearchForApps);
        searchSettingsStat.reportChange("apps_search", isSearchForApps);
    }

    @Override
    public final boolean isSearchForApps() {
        return preferencesManager.getBoolean("search-for-apps");
    }

    @Override
    public final void setSaveSearchHistory(boolean isSaveSearchHistory) {
        // The same store-then-report pattern as above, with "save_history" as the reported name.
        preferencesManager.setBoolean("save-search-history", isSaveSearchHistory);
        searchSettingsStat.reportChange("save_history", isSaveSearchHistory);
    }

    @Override
    public final boolean isSaveSearchHistory() {
        return preferencesManager.getBoolean("save-search-history");
    }

    @Override
    public final void clearSearchHistory() {
    }
}
