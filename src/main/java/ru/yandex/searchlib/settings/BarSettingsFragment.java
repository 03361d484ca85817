/*
 * Builds the bar settings screen and keeps its toggles in step with the stored notification
 * settings. onCreatePreferences only inflates the screen and looks up preferences, so the checkbox
 * fields exist before onActivityCreated uses them. onActivityCreated loads the current checked
 * states and shows each informer toggle only where that informer is enabled. It then attaches a
 * single NotificationPreferenceChangeListener to every toggle. The listener writes each accepted
 * change through a NotificationPreferences editor, restarts the notification at once, and sets
 * needsRestart. onPause turns needsRestart into one syncNotificationPreferences call.
 */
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
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        // The three resources are merged in order into one screen; every findPreference key below
        // must come from one of them.
        addPreferencesFromResource(R.xml.searchlib_preferences_general);
        addPreferencesFromResource(R.xml.searchlib_preferences_notification_bar);
        addPreferencesFromResource(R.xml.searchlib_preferences_about);

        final Preference aboutVersion = findPreference("version");
        //noinspection ConstantConditions
        aboutVersion.setSummary(getString(R.string.searchlib_about_version_summary,
                getString(R.string.searchlib_version_name),
                getString(R.string.searchlib_build_number),
                getString(R.string.searchlib_build_date)));

        notificationCheckBox = findPreference("notificationCheckBox");
        lockscreenCheckBox = findPreference("notificationOnLockscreenCheckBox");

        weatherCheckBox = findPreference("weatherCheckBox");
        jamsCheckBox = findPreference("jamsCheckBox");
        ratesCheckBox = findPreference("ratesCheckBox");
        trendCheckBox = findPreference("trendCheckBox");

        final Preference searchSettings = findPreference("searchlibBarSearchSettings");
        // Tapping this entry opens BarSearchSettingsActivity.
        searchSettings.setIntent(new Intent(getContext(), BarSearchSettingsActivity.class));

        // Search settings are offered only when the search UI is a ConfigurableSearchUi.
        boolean searchHistoryEnabled = SearchLibInternalCommon.getSearchUi() instanceof ConfigurableSearchUi;
        PreferenceGroup generalGroup = findPreference("searchlibBarSettingsGeneralGroup");
        // With fewer than two children, the whole group is hidden when search settings are
        // unavailable. With two or more, the group stays visible and only the entry below is
        // hidden.
        if (generalGroup.getPreferenceCount() < 2) {
            generalGroup.setVisible(searchHistoryEnabled);
        }
        searchSettings.setVisible(searchHistoryEnabled);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        notificationPreferences = SearchLibInternalCommon.getNotificationPreferences();
        trendSettings = SearchLibInternalCommon.getTrendSettings();
        TrendConfig trendConfig = SearchLibInternalCommon.getTrendConfig();
        ClidManager clidManager = SearchLibInternalCommon.getClidManager();

        // The checked states come from NotificationPreferences. Visibility comes from
        // InformersSettings and TrendConfig (below). The trend box reads TrendSettings here,
        // although its listener writes the "trend" informer through the editor.
        notificationCheckBox.setChecked(notificationPreferences.isNotificationEnabled());
        lockscreenCheckBox.setChecked(notificationPreferences.isLockNotificationEnabled());

        weatherCheckBox.setChecked(notificationPreferences.isInformerEnabled("weather"));
        jamsCheckBox.setChecked(notificationPreferences.isInformerEnabled("traffic"));
        ratesCheckBox.setChecked(notificationPreferences.isInformerEnabled("currency"));
        trendCheckBox.setChecked(trendSettings.isTrendEnabled());

        // One instance serves all six toggles and dispatches on the preference key.
        Preference.OnPreferenceChangeListener listener = new NotificationPreferenceChangeListener(notificationPreferences, clidManager);

        notificationCheckBox.setOnPreferenceChangeListener(listener);
        // The lock-screen toggle is always shown, unlike the informer toggles.
        lockscreenCheckBox.setVisible(true);
        lockscreenCheckBox.setOnPreferenceChangeListener(listener);

        InformersSettings informersSettings = SearchLibInternalCommon.getInformersSettings();
        bindPreference(weatherCheckBox, informersSettings.isInformerEnabled("weather"), listener);
        bindPreference(jamsCheckBox, informersSettings.isInformerEnabled("traffic"), listener);
        bindPreference(ratesCheckBox, informersSettings.isInformerEnabled("currency"), listener);
        bindPreference(trendCheckBox, trendConfig.isTrendEnabled(), listener);
    }

    /**
     * A hidden preference gets a null listener. For example, if weather is disabled in
     * InformersSettings, weatherCheckBox is both hidden and unwired.
     */
    public static void bindPreference(final TwoStatePreference preference, final boolean visible,
                                      final Preference.OnPreferenceChangeListener listener) {
        preference.setVisible(visible);
        preference.setOnPreferenceChangeListener(visible ? listener : null);
    }

    @Override
    public final void onPause() {
        // Each accepted change sets this flag, so several changes made on one visit lead to a
        // single sync. Clearing the flag keeps the next pause from syncing again.
        if (needsRestart) {
            AndroidLog logger = Log.logger;
            SearchLibInternalCommon.syncNotificationPreferences();
            needsRestart = false;
        }
        super.onPause();
    }

    /**
     * A non-static inner class, so it can set the enclosing fragment's needsRestart.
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
            // Returning false rejects the change, so the checkbox keeps its old state when it is
            // disabled or the value is not a Boolean.
            if (!preference.isEnabled() || newValue == null || !(newValue instanceof Boolean)) {
                return false;
            }
            final Boolean value = (Boolean) newValue;

            boolean groupsChanged = false;

            switch (preference.getKey()) {
                case "notificationCheckBox": {
                    final NotificationPreferences.Editor editor = preferences.newEditor();
                    // Turning the toggle on records status 5 under code 1; turning it off records
                    // status 6.
                    editor.setEnabledWithClid(clidManager, value, 2);
                    editor.setStatusCode(1, value ? 5 : 6);
                    editor.apply();
                    break;
                }
                case "notificationOnLockscreenCheckBox": {
                    NotificationPreferences.Editor editor = preferences.newEditor();
                    final boolean enabled = value;
                    // The value is written and the settings-changed event is logged only when
                    // isBooleanChanged reports a difference, with true as the default. apply runs
                    // in either case.
                    if (editor.isBooleanChanged("lock-notification-enabled", enabled, true)) {
                        editor.getEditor().putBoolean("lock-notification-enabled", enabled);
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
                    // Only turning an informer on refreshes the retrievers. For example, weather
                    // on leads to refreshRetrievers, while weather off skips it.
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
                // Unknown keys are rejected before the restart and before the flag is set.
                default:
                    return false;
            }

            if (groupsChanged) {
                SearchLibInternalCommon.getInformersUpdater().refreshRetrievers();
            }

            // The notification is restarted immediately on every accepted change. The sync waits
            // for onPause.
            NotificationStarterHelper.restartOnSettingChanged(preference.getContext());

            needsRestart = true;

            // Returning true lets the preference store and show the new checked state.
            return true;
        }

    }

}
