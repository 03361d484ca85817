/*
 * Reacts when a different installed app becomes the highest-version holder. It acts only for the
 * search app "ru.yandex.searchplugin" with provider id "bar". On such a change it saves the holder
 * it knew before into local shared preferences, remembers the new holder, and starts a
 * notification-preference sync with itself as the sync listener. When the sync calls back
 * reportApplicationChange, it restarts the notification and compares the old and new holders with
 * this app's own package. It sends a metrics event only when notifications are enabled, this app
 * gains or loses the holder role, and the holder really changed.
 */
package ru.yandex.common.clid;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.preferences.NotificationPreferencesSyncHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.Log;

public final class MaxVersionApplicationChangedListener implements ClidManager.OnMaxVersionApplicationChangedListener, NotificationPreferencesSyncHelper.SyncListener {
    @NonNull
    public final Context context;
    @NonNull
    public final ClidManager clidManager;
    @NonNull
    public final LocalPreferencesHelper localPreferencesHelper;
    @NonNull
    public final MetricaLogger metricaLogger;
    /**
     * The newest holder passed to onMaxVersionApplicationChanged. It is null until the first
     * matching call, so that call has no previous holder to save.
     */
    public String maxVersionApplication;
    /**
     * Set only by a matching change call. While it is null, reportApplicationChange treats this
     * app as neither the new nor the old holder, so no event is sent.
     */
    public String ownPackageName;
    @NonNull
    public final NotificationPreferences notificationPreferences;

    public MaxVersionApplicationChangedListener(@NonNull Context context, @NonNull MetricaLogger metricaLogger, @NonNull NotificationPreferences notificationPreferences, @NonNull ClidManager clidManager, @NonNull LocalPreferencesHelper localPreferencesHelper) {
        this.context = context;
        this.metricaLogger = metricaLogger;
        this.notificationPreferences = notificationPreferences;
        this.clidManager = clidManager;
        this.localPreferencesHelper = localPreferencesHelper;
    }

    @Override
    public final void onMaxVersionApplicationChanged(@NonNull String searchAppPackage, @NonNull String searchAppDefaultSearchProviderId, @NonNull String maxVersionAppPackage) {
        // Any other search app and provider id pair leaves the fields and preferences unchanged,
        // and no sync is started.
        if ("ru.yandex.searchplugin".equals(searchAppPackage) && "bar".equals(searchAppDefaultSearchProviderId)) {
            this.ownPackageName = this.context.getPackageName();
            // The previous holder is saved before it is overwritten, so reportApplicationChange can
            // compare old and new. This is skipped on the first call, when no holder is known yet.
            if (this.maxVersionApplication != null) {
                this.localPreferencesHelper.getLocalPreferences().sharedPreferences.edit().putString("key_prev_max_version_application", this.maxVersionApplication).apply();
            }
            this.maxVersionApplication = maxVersionAppPackage;
            AndroidLog log = Log.logger;
            // This listener is passed in, so reportApplicationChange runs once sync finishes.
            NotificationPreferencesSyncHelper.syncPreferences(this.clidManager, this);
        }
    }

    @Override
    public final void reportApplicationChange() {
        AndroidLog log = Log.logger;
        // Runs on every report, whether or not an event follows.
        NotificationStarterHelper.startNotification(this.context, NotificationStarter.Params.DEFAULT, false);
        String prevMaxVersionApplication = this.localPreferencesHelper.getLocalPreferences().sharedPreferences.getString("key_prev_max_version_application", null);
        // w is true when this app is the new holder, and v when it was the previous one. An event
        // needs one of them, so a switch between two other apps is never logged.
        boolean w = this.ownPackageName != null && this.ownPackageName.equals(this.maxVersionApplication);
        boolean v = this.ownPackageName != null && this.ownPackageName.equals(prevMaxVersionApplication);
        // Example: own package "a", stored previous "b" and new "a" give w true, v false and
        // changed true, so the event carries will_show_bar true. A stored previous "a" with new
        // "a" gives changed false, and nothing is sent.
        boolean app_changed = prevMaxVersionApplication == null || !prevMaxVersionApplication.equals(this.maxVersionApplication);
        if (this.notificationPreferences.isNotificationEnabled() && (w || v) && app_changed) {
            MetricaLogger logger = this.metricaLogger;
            String application = this.maxVersionApplication;
            // Without a known new holder no event is sent, but the preference below is still
            // written.
            if (application != null) {
                ParamsBuilder paramsBuilder = logger.createParamsBuilder(2);
                paramsBuilder.params.put("app", application);
                paramsBuilder.params.put("will_show_bar", Boolean.valueOf(w));
                logger.sendEvent("searchlib_bar_application_changed", paramsBuilder);
            }
            // Saving the reported holder as the previous one means a repeated report of the same
            // holder fails the changed test.
            this.localPreferencesHelper.getLocalPreferences().sharedPreferences.edit().putString("key_prev_max_version_application", this.maxVersionApplication).apply();
        }
    }
}
