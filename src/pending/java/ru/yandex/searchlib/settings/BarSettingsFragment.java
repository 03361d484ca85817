package ru.yandex.searchlib.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.search.ConfigurableSearchUi;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.Log;
import ru.yandex.translate.R;

/**
 * Preference screen for the notification bar, loaded from general, notification and about XML,
 * with one check box per informer.
 */
public class BarSettingsFragment extends PreferenceFragmentCompat {
    public TwoStatePreference notificationCheckBox;
    public TwoStatePreference lockscreenCheckBox;

    public TwoStatePreference weatherCheckBox;
    public TwoStatePreference jamsCheckBox;
    public TwoStatePreference ratesCheckBox;
    public TwoStatePreference trendCheckBox;

    public boolean needsRestart = false;

    public NotificationPreferences notificationPreferences;
    public TrendSettings trendSettings;

    @Override
    public final void H4() {
        // Every key passed below is used without a null check, so each must exist in one of these
        // XML files.
        G4(R.xml.searchlib_preferences_general);
        G4(R.xml.searchlib_preferences_notification_bar);
        G4(R.xml.searchlib_preferences_about);

        final Preference aboutVersion = l0("version");
        //noinspection ConstantConditions
        aboutVersion.L(getString(R.string.searchlib_about_version_summary,
                F3(R.string.searchlib_version_name),
                F3(R.string.searchlib_build_number),
                F3(R.string.searchlib_build_date)));

        notificationCheckBox = l0("notificationCheckBox");
        lockscreenCheckBox = l0("notificationOnLockscreenCheckBox");

        weatherCheckBox = l0("weatherCheckBox");
        jamsCheckBox = l0("jamsCheckBox");
        ratesCheckBox = l0("ratesCheckBox");
        trendCheckBox = l0("trendCheckBox");

        final Preference searchSettings = l0("searchlibBarSearchSettings");
        searchSettings.m = new Intent(x3(), BarSearchSettingsActivity.class);

        // The same flag is passed to both the general group, under the count check, and the search
        // settings entry.
        boolean searchHistoryEnabled = SearchLibInternalCommon.getSearchUi() instanceof ConfigurableSearchUi;
        PreferenceGroup generalGroup = l0("searchlibBarSettingsGeneralGroup");
        if (generalGroup.S() < 2) {
            generalGroup.M(searchHistoryEnabled);
        }
        searchSettings.M(searchHistoryEnabled);
    }

    @Override
    public final void Q3(final Bundle savedInstanceState) {
        // records that the superclass callback ran
        U = true;

        // This relies on the check box fields assigned in H4 being non-null. Their initial states
        // come from stored notification and trend preferences.
        notificationPreferences = SearchLibInternalCommon.getNotificationPreferences();
        trendSettings = SearchLibInternalCommon.getTrendSettings();
        TrendConfig trendConfig = SearchLibInternalCommon.getTrendConfig();
        ClidManager clidManager = SearchLibInternalCommon.getClidManager();

        notificationCheckBox.Q(notificationPreferences.isNotificationEnabled());
        lockscreenCheckBox.Q(notificationPreferences.isLockNotificationEnabled());

        weatherCheckBox.Q(notificationPreferences.isInformerEnabled("weather"));
        jamsCheckBox.Q(notificationPreferences.isInformerEnabled("traffic"));
        ratesCheckBox.Q(notificationPreferences.isInformerEnabled("currency"));
        trendCheckBox.Q(trendSettings.isTrendEnabled());

        // One listener serves every check box and dispatches on the preference key.
        Preference.OnPreferenceChangeListener listener = new NotificationPreferenceChangeListener(notificationPreferences, clidManager);

        notificationCheckBox.e = listener;
        // The lock screen box always gets true and always gets the listener, unlike the informer
        // boxes below.
        lockscreenCheckBox.M(true);
        lockscreenCheckBox.e = listener;

        // An informer box gets the listener only when InformersSettings or TrendConfig enables it.
        // Otherwise its listener is set to null.
        InformersSettings informersSettings = SearchLibInternalCommon.getInformersSettings();
        bindPreference(weatherCheckBox, informersSettings.isInformerEnabled("weather"), listener);
        bindPreference(jamsCheckBox, informersSettings.isInformerEnabled("traffic"), listener);
        bindPreference(ratesCheckBox, informersSettings.isInformerEnabled("currency"), listener);
        bindPreference(trendCheckBox, trendConfig.isTrendEnabled(), listener);
    }

    /**
     * The flag is passed to the preference and also decides whether the listener is kept. A false
     * flag clears it.
     */
    public static void bindPreference(final TwoStatePreference preference, final boolean visible,
                                      final Preference.OnPreferenceChangeListener listener) {
        preference.M(visible);
        preference.e = visible ? listener : null;
    }

    @Override
    public final void e4() {
        // Settings are applied at most once per batch of changes. The listener sets the flag and
        // this clears it.
        if (needsRestart) {
            AndroidLog logger = Log.logger;
            SearchLibInternalCommon.applySettings();
            needsRestart = false;
        }
        // records that the superclass callback ran
        U = true;
    }

    /**
     * Returns false to reject a change; true accepts it and marks the screen for applySettings.
     */
    public class NotificationPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
        public final NotificationPreferences preferences;
        public final ClidManager clidManager;

        public NotificationPreferenceChangeListener(NotificationPreferences preferences, ClidManager clidManager) {
            this.preferences = preferences;
            this.clidManager = clidManager;
        }

        @Override
        public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
            // Only Boolean values are accepted. Anything else is rejected before any write.
            if (!preference.t() || newValue == null || !(newValue instanceof Boolean)) {
                return false;
            }
            final Boolean value = (Boolean) newValue;

            boolean groupsChanged = false;

            switch (preference.l) {
                case "notificationCheckBox": {
                    final NotificationPreferences.Editor editor = preferences.newEditor();
                    // The flag and the status code go out in one apply. Status 5 pairs with true
                    // and 6 with false.
                    editor.setEnabledWithClid(clidManager, value, 2);
                    editor.setStatusCode(1, value ? 5 : 6);
                    editor.apply();
                    break;
                }
                case "notificationOnLockscreenCheckBox": {
                    NotificationPreferences.Editor editor = preferences.newEditor();
                    final boolean enabled = value;
                    // The write and the stat event happen only when hasChanged reports a
                    // difference, so re-selecting the same state sends no event.
                    if (editor.hasChanged("lock-notification-enabled", enabled, true)) {
                        editor.getPreferencesEditor().putBoolean("lock-notification-enabled", enabled);
                        final MetricaLogger metricaLogger = preferences.metricaLogger;
                        final ParamsBuilder builder = metricaLogger.createParamsBuilder(2);
                        builder.params.put("changed", "lockscreen_bar");
                        builder.params.put("value", enabled);
                        metricaLogger.reportEvent("searchlib_settings_changed", builder);
                    }
                    editor.apply();
                    break;
                }
                case "weatherCheckBox": {
                    final NotificationPreferences.Editor editor = preferences.newEditor();
                    editor.setInformerEnabled("weather", value);
                    editor.apply();
                    // Only enabling an informer invalidates card data and resets the updater.
                    // Disabling leaves cached data as is.
                    groupsChanged = value;
                    break;
                }
                case "jamsCheckBox": {
                    final NotificationPreferences.Editor editor = preferences.newEditor();
                    editor.setInformerEnabled("traffic", value);
                    editor.apply();
                    groupsChanged = value;
                    break;
                }
                case "ratesCheckBox": {
                    final NotificationPreferences.Editor editor = preferences.newEditor();
                    editor.setInformerEnabled("currency", value);
                    editor.apply();
                    groupsChanged = value;
                    break;
                }
                case "trendCheckBox": {
                    final NotificationPreferences.Editor editor = preferences.newEditor();
                    editor.setInformerEnabled("trend", value);
                    editor.apply();
                    groupsChanged = value;
                    break;
                }
                // Unknown keys are rejected without restarting anything or setting needsRestart.
                default:
                    return false;
            }

            if (groupsChanged) {
                SearchLibInternalCommon.getCardDataProvidersSettings().getCardsPreferences().dataProvider.invalidate();
                SearchLibInternal.getInformersUpdater().reset();
            }

            // This runs for every accepted change, including lock screen changes that stored
            // nothing because the value was the same.
            NotificationStarterHelper.restartOnSettingChanged(preference.a);

            // Deferred to e4 so several changes lead to one applySettings call.
            needsRestart = true;

            return true;
        }

    }

}
