package ru.yandex.searchlib.preferences.search;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;
import androidx.preference.b_2;

import ru.yandex.translate.R;

/**
 * Every callback casts the result of x3() to SearchSettingsProvider, so that object must implement
 * it or a ClassCastException is thrown.
 */
public class SearchSettingsFragment extends b_2 {

    public TwoStatePreference searchForAppsPreference;
    public TwoStatePreference saveSearchHistoryPreference;

    @Override
    public final void H4() {
        G4(R.xml.searchlib_search_preferences);

        // These keys must match the ones declared in searchlib_search_preferences.
        searchForAppsPreference = (TwoStatePreference) l0("searchlibSearchSettingsSearchForApps");
        saveSearchHistoryPreference = (TwoStatePreference) l0("searchlibSearchSettingsSaveSearchHistory");

        // newValue is cast to Boolean, so the preference must deliver a Boolean; a null value
        // fails when unboxed.
        searchForAppsPreference.e = new Preference.d_2() {
            @Override
            public final boolean a(Preference preference, Object newValue) {
                ((SearchSettingsProvider) x3()).setSearchForApps((Boolean) newValue);
                return true;
            }
        };
        saveSearchHistoryPreference.e = new Preference.d_2() {
            @Override
            public final boolean a(Preference preference, Object newValue) {
                ((SearchSettingsProvider) x3()).setSaveSearchHistory((Boolean) newValue);
                return true;
            }
        };

        Preference clearSearchHistoryPreference = l0("searchlibSearchSettingsClearSearchHistory");
        clearSearchHistoryPreference.M(false);
        clearSearchHistoryPreference.f_4 = new Preference.e_2() {
            @Override
            public final void a(Preference preference) {
                ((SearchSettingsProvider) x3()).clearSearchHistory();
            }
        };
    }

    @Override
    public final void Q3(Bundle savedInstanceState) {
        super.Q3(savedInstanceState);

        // Whether the apps toggle is set depends on SearchAvailability.isLegacyApi(). Both toggles
        // are then loaded from the provider, so they show its stored values.
        searchForAppsPreference.M(SearchAvailability.isLegacyApi());

        searchForAppsPreference.Q(((SearchSettingsProvider) x3()).isSearchForApps());
        saveSearchHistoryPreference.Q(((SearchSettingsProvider) x3()).isSaveSearchHistory());
    }

}
