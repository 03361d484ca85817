/*
 * Decides, on each run, whether the search notification should only be refreshed or actually
 * started for this application. The decision uses library initialization, a shared time window and
 * the clid manager's incompatible state. A static next-run time is shared by all instances, so a
 * forced run less than fifteen minutes after the last accepted run does nothing. In state 0 it
 * registers a listener that starts the notification once the clid manager is ready, then asks the
 * clid service to update. In state 1 it starts the notification on the UI thread only when there
 * are no clids and the bar checker matches this package. Interruptions end the run through the
 * library's interruption handler.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidService;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.util.Utils;

final class NotificationStarterRunnable implements Runnable {
    /**
     * Length of the window that an accepted run opens against later forced runs: 15 minutes,
     * 900000 ms.
     */
    public static final long minIntervalMillis = TimeUnit.MINUTES.toMillis(15);
    private static final long throttleMillis = TimeUnit.DAYS.toMillis(1);
    /**
     * Earliest time, in epoch milliseconds, at which a forced run may proceed; shared by every
     * instance and starting at 0, so the first forced run in a process always proceeds.
     */
    public static long lastRunMillis;

    public final Context context;
    @NonNull
    public final NotificationStarter.Params params;
    public final boolean forced;
    @NonNull
    public final ClidManager clidManager;
    @NonNull
    public final ShowBarChecker barChecker;

    public NotificationStarterRunnable(@NonNull final Context context,
                                       @NonNull final NotificationStarter.Params params,
                                       @NonNull final ClidManager clidManager,
                                       @NonNull final ShowBarChecker barChecker,
                                       final boolean forced) {
        // Keeps the application context rather than the caller's, since the work may finish later,
        // including inside a task posted to the UI thread.
        this.context = context.getApplicationContext();
        this.params = params;
        this.clidManager = clidManager;
        this.barChecker = barChecker;
        this.forced = forced;
    }

    /** The bar is shown for this application when it is the active bar application. */
    public NotificationStarterRunnable(@NonNull final Context context,
                                       @NonNull final NotificationStarter.Params params,
                                       @NonNull final ClidManager clidManager,
                                       @NonNull final NotificationPreferences notificationPreferences,
                                       final boolean forced) {
        // Uses an ActiveBarAppChecker built from the clid manager and preferences as the bar
        // checker; otherwise the same as the main constructor.
        this(context, params, clidManager, new ActiveBarAppChecker(clidManager, notificationPreferences), forced);
    }

    @Override
    public final void run() {
        try {
            // Before the library is initialized only a refresh is done, and the time window is
            // left untouched.
            if (!SearchLibInternalCommon.isInitialized()) {
                NotificationStarterHelper.refreshNotification(context);
                return;
            }

            String packageName = this.context.getPackageName();

            boolean shouldRun = false;
            final long currentTime = System.currentTimeMillis();
            // A non-forced run always passes and moves the window forward; a forced run passes
            // only once the window has expired. Example: an accepted run at t=0 sets lastRunMillis
            // to 900000, so a forced run at t=600000 returns below while one at t=900000 proceeds.
            if (!forced || (currentTime >= lastRunMillis)) {
                lastRunMillis = currentTime + minIntervalMillis;
                shouldRun = true;
            }

            if (!shouldRun) {
                return;
            }

            // Only -1, 0 and 1 are handled; any other value leaves the switch without a refresh.
            int incompatibleState = clidManager.getIncompatibleState();
            switch (incompatibleState) {
                case -1:
                    NotificationStarterHelper.refreshNotification(context);

                    break;

                case 0:
                    NotificationStarterHelper.refreshNotification(context);
                    // The listener starts the notification when the clid manager reports ready,
                    // which follows the update requested next.
                    clidManager.readyListeners.add(new ClidManagerReadyStateListener(context, params));
                    ClidService.requestUpdate(context.getApplicationContext());
                    break;

                case 1:
                    boolean hasClids = true;
                    try {
                        // Defaults to true, so only an explicit false answer leads to the start
                        // path.
                        hasClids = NotificationStarterHelper.hasClids(context);
                    } catch (InterruptedException ignored) {
                        // an interrupted check is handed to the interruption handler and ends the run
                        SearchLibInternalCommon.handleInterruption();
                        return;
                    }
                    if (hasClids) {
                        NotificationStarterHelper.refreshNotification(context);
                        return;
                    } else {
                        LocalPreferences localPreferences =
                                SearchLibInternalCommon.getPreferencesManager().getLocalPreferences();

                        // The flag is cleared right after the sync, so the preference sync happens
                        // only on the first run that reaches this branch.
                        if (localPreferences.isFirstTimeSync()) {
                            // first call of NotificationStarter and user doesn't synchronized preferences
                            SearchLibInternalCommon.syncNotificationPreferences();
                            localPreferences.sharedPreferences.edit()
                                    .putBoolean("key_first_time_notification_preferences_sync", false).apply();
                        }

                        // Starting goes through the shared NotificationStarter and is posted to
                        // the UI thread; the early return skips the refresh done in the other
                        // branches.
                        if (barChecker.matchesClid(packageName)) {
                            final NotificationStarter starter = SearchLibInternalCommon.getNotificationStarter();
                            Utils.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    starter.start(context, params);
                                }
                            });
                            return;
                        } else {
                            NotificationStarterHelper.refreshNotification(context);
                        }
                    }

                    break;
            }
        } catch (InterruptedException e) {
            // Any InterruptedException from the calls in the try above is handed to the library
            // handler and ends the run.
            SearchLibInternalCommon.handleInterruption();
        }

    }

    /**
     * On ready it removes itself from the clid manager's ready-state listener list and starts the
     * notification with the params captured at registration, passing false as the last argument.
     */
    public static final class ClidManagerReadyStateListener implements ClidManager.OnReadyStateListener {
        @NonNull
        public final Context context;
        @NonNull
        public final NotificationStarter.Params params;

        public ClidManagerReadyStateListener(@NonNull final Context context, @NonNull final NotificationStarter.Params params) {
            this.context = context;
            this.params = params;
        }

        @Override
        public final void onReady() {
            SearchLibInternalCommon.getClidManager().readyStateListeners.remove(this);
            NotificationStarterHelper.startNotification(context, params, false);
        }
    }

}
