/*
 * Abstract base that shows, cancels and refreshes the bar notification; subclasses implement
 * drawNotification. updateBar is the entry point. It migrates legacy preferences and optionally
 * refreshes them. When the app lacks clids or is not the active bar app, it cancels everything.
 * Otherwise it schedules and runs an informer update, then calls drawNotification.
 * showNotification posts under a fixed tag and id, finishes the reboot statistics started by the
 * boot receiver, and enables the marker service and connectivity receiver; cancelNotificationIds
 * switches them off again.
 */
package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Collection;
import java.util.Collections;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.searchlib.BasePreferencesManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.ApplicationUtils;

public abstract class NotificationController {
    public final NotificationPreferences preferences;
    public final ClidManager clidManager;
    public final InformersUpdater informersUpdater;
    /**
     * Source of the stored ids of shown notifications that cancelAllNotifications reads.
     */
    public final LocalPreferencesHelper preferencesHelper;

    public NotificationController(
            NotificationPreferences preferences,
            ClidManager clidManager,
            InformersUpdater informersUpdater,
            LocalPreferencesHelper preferencesHelper) {
        this.preferences = preferences;
        this.clidManager = clidManager;
        this.informersUpdater = informersUpdater;
        this.preferencesHelper = preferencesHelper;
    }

    public final void cancelAllNotifications(Context context) {
        Collection<Integer> ids = preferencesHelper.getLocalPreferences().getShownNotificationIds();
        cancelNotificationIds(context, ids,
                Collections.<Integer>emptyList());
    }

    public final void cancelNotificationIds(Context context,
            Collection<Integer> ids,
            Collection<Integer> exclusion) {
        // removeAll changes the caller's collection in place, so ids must be mutable.
        ids.removeAll(exclusion);
        // With an empty id list the loop body never runs, so the marker service and receiver keep
        // their current state.
        for (int notificationId : ids) {

            try {
                context.getPackageName();

                context = context.getApplicationContext();

                final NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Each id is cancelled both untagged and with the tag that showNotification uses,
                // so either form is removed.
                notificationManager.cancel(notificationId);

                // notifications shown with the bar tag
                notificationManager.cancel("SEARCHLIB_BAR", notificationId);

                ApplicationUtils.setComponentEnabled(context, BarMarkerService.class, false);
                NotificationConnectivityBroadcastReceiver.setEnabled(context, false);
            } catch (Exception exception) {
                // ignore failures to cancel
            }
        }
    }

    public final void showNotification(Context appContext,
            Notification notification) {

        NotificationManager notificationManager =
                (NotificationManager) appContext.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            // The fixed tag and id make each call replace the previous bar instead of adding
            // another notification. A failed notify is reported, but the steps below still run.
            notificationManager.notify(
                    "SEARCHLIB_BAR",
                    19810816,
                    notification);
        } catch (Exception e) {
            SearchLibInternalCommon.getStatLogger().reportError("NotificationManager.notify() in NotificationController.showNotification()", e);
        }

        // The boot session key is read and then removed, so the "draw" step is reported at most
        // once per boot; -1 means no boot session is pending.
        final long sessionId = SearchLibInternalCommon.getLocalPreferencesHelper()
                .getLocalPreferences()
                .sharedPreferences.getLong("key_notification_draw_after_reboot_session_id", -1L);
        SearchLibInternalCommon.getLocalPreferencesHelper()
                .getLocalPreferences()
                .sharedPreferences.edit().remove("key_notification_draw_after_reboot_session_id").apply();
        if (sessionId != -1L) {
            RebootStatistics.reportRebootStep(sessionId, "draw");
        }

        ApplicationUtils.setComponentEnabled(appContext, BarMarkerService.class, true);

        NotificationConnectivityBroadcastReceiver.setEnabled(appContext, true);
    }

    public abstract void drawNotification(Context appContext);

    /**
     * Only InterruptedException and OutOfMemoryError are caught at this level and handled as
     * critical errors. Failures in the update and draw are only reported, and
     * onNotificationUpdated still runs after them.
     */
    public final void updateBar(final Context appContext, boolean updatePreferences,
            boolean forceUpdate) {
        try {
            migratePreferences();

            SearchLibInternalCommon.getInformersDataProviders();

            final String packageName = appContext.getPackageName();

            if (updatePreferences) {
                preferences.maybeUpdatePreferences();
            }

            // Without clids, or when another app is the active bar app, all notifications are
            // cancelled and nothing is scheduled or drawn.
            if (!NotificationStarterHelper.hasClids(appContext.getApplicationContext()) ||
                    !SearchLibInternalCommon.getActiveBarAppChecker().
                            isActiveBarApp(packageName)) {
                cancelAllNotifications(appContext);
                return;
            }

            if (forceUpdate) {
                cancelAllNotifications(appContext);
            }

            SearchLibInternalCommon.scheduleInformersUpdate();

            try {
                appContext.getPackageName();

                // The update and the draw share one try block, so an exception from the update
                // skips drawing.
                informersUpdater.update(appContext);

                drawNotification(appContext);
            } catch (Exception e) {
                SearchLibInternalCommon.getStatLogger().reportError("Can't show notification", e);
            }
            SearchLibInternalCommon.onNotificationUpdated();
        } catch (InterruptedException | OutOfMemoryError e) {
            SearchLibInternalCommon.handleCriticalError();
        }
    }

    /**
     * Moves the legacy "notification-enabled" flag into the notification preferences. A stored
     * false disables the notification with the clid. In both cases the key is removed from common
     * preferences and the cache under the manager's lock, so the migration runs once.
     */
    public final void migratePreferences() {
        NotificationPreferences.Editor editor = preferences.newEditor();

        final ClidManager clidManager = this.clidManager;
        final BasePreferencesManager preferencesManager = SearchLibInternalCommon.getBasePreferencesManager();
        final String notificationEnablePrefKey =
                BasePreferencesManager.getKey("notification-enabled");
        if (preferencesManager.commonPreferences.contains(notificationEnablePrefKey)) {
            final boolean enabled = preferencesManager.getBoolean("notification-enabled");
            if (!enabled) {
                editor.setEnabledWithClid(clidManager, false, -1);
            }
            // drop the legacy key
            synchronized (preferencesManager) {
                final String key = BasePreferencesManager.getKey("notification-enabled");
                CommonPreferences.Editor commonEditor = preferencesManager.commonPreferences.new Editor();
                commonEditor.remove(key);
                commonEditor.commit();
                preferencesManager.cachedValues.remove(key);
            }
        }

        // fill in a missing splash screen time from the install time
        if (preferences.getStatusCode(1) != 0) {
            final long splashScreenTime = preferences.getPrefs()
                    .getLong(NotificationPreferences
                                    .buildPrefKey(1, "splash-screen-time"),
                            Long.MAX_VALUE);
            if (splashScreenTime == Long.MAX_VALUE) {
                final long installTime = preferences.getPrefs().getLong("key_bar_install_time", -1L);
                if (installTime != -1L) {
                    editor.setSplashScreenTime(1, installTime);
                } else {
                    editor.setSplashScreenTimeNow(1);
                }
            }
        }

        // All editor changes from this method are applied together here.
        editor.applyChanges();
    }
}
