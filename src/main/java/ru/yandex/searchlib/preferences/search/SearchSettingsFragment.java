/*
 * Shows the search settings screen from an XML preference resource and keeps it in step with the
 * hosting activity, which acts as the settings store. onCreatePreferences inflates the screen and
 * attaches the listeners. After that, onCreate copies the current values from the activity into
 * the two toggles. Each later toggle change or click goes straight back to the activity.
 */
package ru.yandex.searchlib.preferences.search;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import ru.yandex.translate.R;

/**
 * Every callback casts the result of getActivity() to SearchSettingsProvider, so that object must implement
 * it or a ClassCastException is thrown.
 */
public class SearchSettingsFragment extends PreferenceFragmentCompat {

    /**
     * Both fields stay null until onCreatePreferences runs and looks up the app-search and
     * save-history switches by key.
     */
    public TwoStatePreference searchForAppsPreference;
    public TwoStatePreference saveSearchHistoryPreference;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.searchlib_search_preferences);

        searchForAppsPreference = (TwoStatePreference) findPreference("searchlibSearchSettingsSearchForApps");
        saveSearchHistoryPreference = (TwoStatePreference) findPreference("searchlibSearchSettingsSaveSearchHistory");

        // Returning true accepts the change, so the switch keeps newValue. The Boolean cast works
        // because a TwoStatePreference reports its new state as a Boolean.
        searchForAppsPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public final boolean onPreferenceChange(Preference preference, Object newValue) {
                ((SearchSettingsProvider) getActivity()).setSearchForApps((Boolean) newValue);
                return true;
            }
        });
        saveSearchHistoryPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public final boolean onPreferenceChange(Preference preference, Object newValue) {
                ((SearchSettingsProvider) getActivity()).setSaveSearchHistory((Boolean) newValue);
                return true;
            }
        });

        Preference clearSearchHistoryPreference = findPreference("searchlibSearchSettingsClearSearchHistory");
        // The clear-history entry is hidden here, but its click listener is still attached and
        // forwards to the provider.
        clearSearchHistoryPreference.setVisible(false);
        clearSearchHistoryPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public final boolean onPreferenceClick(Preference preference) {
                ((SearchSettingsProvider) getActivity()).clearSearchHistory();
                return true;
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // GUESS: the toggles are loaded once the preferences exist, right after they are created.
        super.onCreate(savedInstanceState);

        // This has to follow super.onCreate, which builds the preferences and fills the fields.
        // The app toggle is shown only when isLegacyApi() returns true.
        searchForAppsPreference.setVisible(SearchAvailability.isLegacyApi());

        searchForAppsPreference.setChecked(((SearchSettingsProvider) getActivity()).isSearchForApps());
        saveSearchHistoryPreference.setChecked(((SearchSettingsProvider) getActivity()).isSaveSearchHistory());
    }

}
