/*
 * Builds a settings screen from four preference resources and binds each switch to persistent
 * storage. onCreate loads the resources, looks up each switch by key and trims the
 * search-providers category to MainSearchManager's provider classes. onActivityCreated, which runs
 * after that, fetches the stores, copies stored values into the switches and installs the change
 * listeners. Notification and informer switches share one listener, which writes the matching
 * setting, requests informer and trend updates when an informer is switched on, and restarts the
 * notification. Provider switches write per-class enabled flags, and the history switch writes
 * straight to the preferences manager.
 */
package ru.yandex.searchlib.lamesearch;

import android.os.Build;
import android.os.Bundle;
import android.support.v14.preference.PreferenceFragment;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.TwoStatePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.TrendRetriever;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;

public class SettingsFragment extends PreferenceFragment {

    PreferencesManager preferences;
    private NotificationPreferences notificationPreferences;

    private TwoStatePreference notificationPreference;
    private TwoStatePreference lockscreenPreference;
    private TwoStatePreference weatherPreference;
    private TwoStatePreference trafficPreference;
    private TwoStatePreference ratesPreference;
    private TwoStatePreference trendsPreference;
    private TwoStatePreference saveHistoryPreference;

    /**
     * Provider switches keyed by provider class simple name; filled by setupSourcePreferences and
     * read by syncPreferenceStates.
     */
    private Map<String, TwoStatePreference> sourcePreferences;
    private TrendSettings trendSettings;

    /**
     * Left empty; the preference resources are loaded in onCreate instead.
     */
    @Override
    public void onCreatePreferences(Bundle bundle, String s) {

    }

    /**
     * Maps a switch change to a provider by comparing each class's simple name with z() of the
     * changed preference. The flag is stored under the class's full name, the form
     * MainSearchManager reads. Any Boolean value is accepted even if no class matches; anything
     * else returns false, which rejects the change.
     */
    private static class SourceProviderPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        private final Set<Class> providerClasses;
        private final PreferencesManager preferences;

        SourceProviderPreferenceChangeListener(final Set<Class> providerClasses,
                                               final PreferencesManager preferences) {
            this.providerClasses = providerClasses;
            this.preferences = preferences;
        }

        @Override
        public boolean onPreferenceChange(final Preference preference, final Object newState) {
            boolean result = false;
            if (newState != null && newState instanceof Boolean) {
                Boolean isOn = (Boolean) newState;
                for (Class cl : providerClasses) {
                    final String sourceName = cl.getSimpleName();
                    if (sourceName.equals(preference.z())) {
                        preferences.setSourceEnabled(cl.getName(), isOn);
                    }
                }
                result = true;
            }
            return result;
        }
    }

    /**
     * Handles the notification, lockscreen and informer switches by key. Returning false for an
     * unknown key or a non-Boolean value rejects the change and skips the notification restart.
     */
    private static class NotificationPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        private final NotificationPreferences notificationPreferences;
        private final TrendSettings trendSettings;

        NotificationPreferenceChangeListener(
                final NotificationPreferences notificationPreferences,
                final TrendSettings trendSettings,
                final ClidManager clidManager) {

            this.notificationPreferences = notificationPreferences;
            this.trendSettings = trendSettings;
            this.clidManager = clidManager;
        }

        private final ClidManager clidManager;

        @Override
        public boolean onPreferenceChange(final Preference preference, final Object newState) {
            boolean result = false;
            // A change is processed only when A() is true and the value is a Boolean.
            if (preference.A() && newState != null && newState instanceof Boolean) {
                final String key = preference.z();
                Boolean isOn = (Boolean) newState;
                boolean informersChanged = false;
                switch (key) {
                    case "weatherCheckBox":
                        notificationPreferences.edit().setWeatherInformerEnabled(isOn).apply();
                        // Only switching an informer on triggers the updates below; switching one
                        // off still restarts the notification.
                        informersChanged = isOn;
                        result = true;
                        break;
                    case "jamsCheckBox":
                        notificationPreferences.edit().setTrafficInformerEnabled(isOn).apply();
                        informersChanged = isOn;
                        result = true;
                        break;
                    case "ratesCheckBox":
                        notificationPreferences.edit().setRatesInformerEnabled(isOn).apply();
                        informersChanged = isOn;
                        result = true;
                        break;
                    case "trendsCheckBox":
                        trendSettings.setTrendEnabled(isOn);
                        informersChanged = isOn;
                        result = true;
                        break;
                    case "notificationOnLockscreenCheckBox":
                        notificationPreferences.edit()
                            .setSecureLockscreenBarEnabled(isOn)
                            .apply();
                        result = true;
                        break;
                    case "notificationCheckBox":
                        notificationPreferences.edit()
                            .setBarEnabled(clidManager, isOn, 2)
                            .setInstallStatus(1, isOn ? 5 : 6)
                            .apply();
                        result = true;
                        break;
                    default:
                        return false;
                }
                if (informersChanged) {
                    // Both the informers updater and the trend retriever are asked to update for
                    // any informer turned on, including the trends switch.
                    SearchLibInternal.getSearchLibComponents().getInformersComponents().getInformersUpdater().requestUpdate();
                    SearchLibInternal.getTrendRetriever().requestUpdate();
                }
                // Every handled key reaches this restart; the unknown-key case returned earlier.
                NotificationStarterHelper.restartOnSettingChanged(preference.E());
            }
            return result;
        }
    }

    /**
     * Passes the flag to a() and attaches the listener only when the flag is true; a false flag
     * leaves the switch with no listener.
     */
    private void bindPreference(TwoStatePreference pref, boolean prefVisibility,
                                Preference.OnPreferenceChangeListener listener) {
        pref.a(prefVisibility);
        pref.setOnPreferenceChangeListener(prefVisibility ? listener : null);
    }

    /**
     * Keeps in the "search_providers" category only the entries named after MainSearchManager's
     * provider classes and records those entries by simple name.
     */
    private void setupSourcePreferences() {
        final Set<Class> providersClasses = MainSearchManager.getProviderClasses();
        sourcePreferences = new HashMap<>(providersClasses.size());

        final PreferenceCategory parent = (PreferenceCategory) a("search_providers");

        // Entries are copied into their own list first, so the last loop walks a fixed list while
        // calling e() on the category.
        final List<Preference> removedPreferences = new ArrayList<>(parent.a());
        for (int i = 0; i < parent.a(); i++) {
            removedPreferences.add(parent.b(i));
        }

        for (Class c : providersClasses) {
            // Each provider class is looked up by its simple name, which is also its map key; the
            // cast assumes the entry is a two-state switch.
            final Preference preference = parent.b(c.getSimpleName());
            sourcePreferences.put(c.getSimpleName(), (TwoStatePreference) preference);
        }

        for (Preference preference : removedPreferences) {
            // An entry whose z() matches no provider simple name is passed to e(); matching
            // entries are kept.
            if (!sourcePreferences.containsKey(preference.z())) {
                parent.e(preference);
            }
        }
    }

    /**
     * Copies stored values into every switch through e(). It relies on the fields assigned in
     * onCreate and the stores fetched in onActivityCreated, so it must run after both.
     */
    private void syncPreferenceStates() {
        notificationPreference.e(notificationPreferences.isBarEnabled());
        lockscreenPreference.e(notificationPreferences.isSecureLockscreenBarEnabled());
        weatherPreference.e(notificationPreferences.isWeatherInformerEnabled());
        trafficPreference.e(notificationPreferences.isTrafficInformerEnabled());
        ratesPreference.e(notificationPreferences.isRatesInformerEnabled());
        trendsPreference.e(trendSettings.isTrendEnabled());
        saveHistoryPreference.e(preferences.isSaveHistoryEnabled());
        final Set<Class> providersClasses = MainSearchManager.getProviderClasses();
        for (Class c : providersClasses) {
            // Each provider class needs an entry in sourcePreferences, which
            // setupSourcePreferences builds from the same class set.
            sourcePreferences.get(c.getSimpleName()).e(preferences.isSourceEnabled(c.getName()));
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        notificationPreferences = SearchLibInternal.getNotificationPreferences();
        preferences = SearchLibInternal.getPreferencesManager();
        trendSettings = SearchLibInternal.getTrendSettings();
        final TrendConfig trendConfig = SearchLibInternal.getTrendConfig();
        final TrendRetriever trendRetriever = SearchLibInternal.getTrendRetriever();
        final ClidManager clidManager = SearchLibInternal.getClidManager();

        // States are synced before any listener is attached, so the listeners do not run for these
        // initial values.
        syncPreferenceStates();

        final NotificationPreferenceChangeListener prefListener =
                new NotificationPreferenceChangeListener(notificationPreferences,
                        trendSettings, clidManager);

        notificationPreference.setOnPreferenceChangeListener(prefListener);
        // The lockscreen switch is handled only on Lollipop (API 21) and above; on older versions
        // it is passed false and gets no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            lockscreenPreference.a(true);
            lockscreenPreference.setOnPreferenceChangeListener(prefListener);
        } else {
            lockscreenPreference.a(false);
        }

        final InformersConfig informersConfig = SearchLibInternalCommon.getInformersConfig();

        bindPreference(weatherPreference,
                informersConfig.isWeatherInformerEnabled(), prefListener);
        bindPreference(trafficPreference,
                informersConfig.isTrafficInformerEnabled(), prefListener);
        bindPreference(ratesPreference,
                informersConfig.isRatesInformerEnabled(), prefListener);

        // The trends switch needs both the trend config enabled and the retriever available.
        final boolean trendInformerFullyEnabled = trendConfig.isTrendEnabled() && trendRetriever.isAvailable();
        bindPreference(trendsPreference, trendInformerFullyEnabled, prefListener);

        SourceProviderPreferenceChangeListener listener =
                new SourceProviderPreferenceChangeListener(MainSearchManager.getProviderClasses(),
                        preferences);

        // All provider switches share one listener, which tells them apart by z().
        for (TwoStatePreference pref : sourcePreferences.values()) {
            pref.setOnPreferenceChangeListener(listener);
        }

        saveHistoryPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                final boolean isOn = (boolean) newValue;
                preferences.setSaveHistoryEnabled(isOn);
                // Any value is accepted, so the switch always shows the new state.
                return true;
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These four calls come before every a(key) lookup below and before
        // setupSourcePreferences, which look up keys from these resources.
        b(R.xml.searchlib_preferences_general);
        b(R.xml.searchlib_preferences_search);
        b(R.xml.searchlib_preferences_notification_bar);
        b(R.xml.searchlib_preferences_about);

        // The version entry gets a summary formatted from the version name, build number and build
        // date strings.
        a("version").a(getString(R.string.searchlib_about_version_summary,
                getString(R.string.searchlib_version_name),
                getString(R.string.searchlib_build_number),
                getString(R.string.searchlib_build_date)));

        // Fields assigned here are used by syncPreferenceStates and the listener setup in
        // onActivityCreated, which the fragment lifecycle runs after onCreate.
        notificationPreference = (TwoStatePreference) a("notificationCheckBox");
        lockscreenPreference =
                (TwoStatePreference) a("notificationOnLockscreenCheckBox");
        weatherPreference = (TwoStatePreference) a("weatherCheckBox");
        trafficPreference = (TwoStatePreference) a("jamsCheckBox");
        ratesPreference = (TwoStatePreference) a("ratesCheckBox");
        trendsPreference = (TwoStatePreference) a("trendsCheckBox");
        saveHistoryPreference = (TwoStatePreference) a("saveSearchHistory");

        setupSourcePreferences();
    }
}
