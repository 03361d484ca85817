/*
 * Decides on a background thread whether the notification bar service should run, then either
 * starts it on the UI thread or stops it and cancels its notification. Every public entry point
 * builds an Intent and funnels into maybeStartService, which hands the work to
 * maybeStartServiceSync. That method checks the global bar switch, a 15-minute throttle kept in a
 * static timestamp shared by all callers in the process, and the clid manager's readiness. When
 * the manager is not ready, a one-shot listener re-runs the check once it becomes ready.
 */
package ru.yandex.searchlib.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidService;
import ru.yandex.common.clid.ClidUtils;
import ru.yandex.common.clid.IncompatibleAppException;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public class NotificationServiceStarter {
    public static final String TAG = "SearchLib:NotificationServiceStarter";
    
    /**
     * Minimum gap between checks; only calls with checkUpdateTime set are held back by it.
     */
    public static final long UPDATE_TIME = TimeUnit.MINUTES.toMillis(15);

    /**
     * Earliest wall-clock time in ms a throttled check may proceed; it starts at 0, so the first
     * check passes, and every check that gets past the throttle test pushes it forward.
     */
    private static long sAllowedNotificationTime;

    /**
     * One-shot callback registered while the clid manager is not ready; it keeps the context and
     * intent so the same start request can be retried.
     */
    private static class ClidManagerReadyStateListener implements ClidManager.OnReadyStateListener {
        private final Context mContext;
        private final Intent mIntent;

        ClidManagerReadyStateListener(Context context, Intent intent) {
            mContext = context;
            mIntent = intent;
        }

        @Override
        public void onReady() {
            // Retries without the throttle, because the earlier attempt already advanced
            // sAllowedNotificationTime and a throttled retry would be skipped if readiness came
            // within 15 minutes.
            maybeStartService(mContext, mIntent, false);
            // Removes itself so a later readiness event does not trigger another start; the retry
            // above only queues work, so removal happens before it runs.
            SearchLibInternalCommon.getClidManager().readyListeners.remove(this);
        }
    }

    /**
     * Asynchronous entry: queues the decision on the shared background executor so callers never
     * block; an InterruptedException is logged, not rethrown.
     */
    public static void maybeStartService(final Context context, final Intent intent,
            final boolean checkUpdateTime) {
        SearchLibInternalCommon.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    maybeStartServiceSync(context, intent, checkUpdateTime);
                } catch (InterruptedException e) {
                    SearchLibInternalCommon.logException(e);
                }
            }
        });
    }

    /**
     * Runs the whole decision on the calling thread. A throttled return leaves the service as it
     * is; every negative outcome after it stops the service, and a state other than 1, 0 or -1
     * does nothing.
     */
    static void maybeStartServiceSync(final Context context, final Intent intent,
            final boolean checkUpdateTime) throws InterruptedException {
        // Checked before the throttle, so a disabled bar is stopped even on a call the throttle
        // would skip.
        if (!SearchLibInternalCommon.isBarAllowed()) {
            Log.info(TAG, "Bar is totally disabled. Stop service");
            stopService(context);
            return;
        }
        NotificationPreferences notificationPreferences = SearchLibInternalCommon.getNotificationPreferences();
        ClidManager clidManager = SearchLibInternalCommon.getClidManager();

        final String packageName = context.getPackageName();
        Log.debug(TAG, packageName + " MAYBE START SERVICE");

        // Example: a throttled call at t=1,000,000 ms sets the limit to 1,900,000; a throttled
        // call at 1,500,000 returns here, while an unthrottled one proceeds and moves the limit to
        // 2,400,000.
        long time = System.currentTimeMillis();
        if (checkUpdateTime && time < sAllowedNotificationTime) {
            Log.debug(TAG, packageName + " MAYBE START SERVICE: UPDATE_TIME hasn't passed yet");
            return;
        }
        // Set before the readiness switch, so checks that end in a stop or a wait for the clid
        // manager still use up the 15-minute window.
        sAllowedNotificationTime = time + UPDATE_TIME;

        // 1 - ready, 0 - not ready yet, -1 - database error
        switch (clidManager.getIncompatibleState()) {
            // Ready: the compatibility, first-start, rival-app and preference checks run in this
            // order, and a failing check stops the service.
            case 1:
                Log.debug(TAG, packageName + " MAYBE START SERVICE: CLID MANAGER IS READY");
                if (hasIncompatibleClidableApps(context)) {
                    Log.debug(TAG, packageName + " has old clidable packages, will not show bar");

                    stopService(context);
                    return;
                }
                LocalPreferences localPreferences = SearchLibInternalCommon.getLocalPreferencesHelper().getLocalPreferences();
                // The flag is cleared only after onFirstStart returns, so if that call throws, the
                // flag stays set and the next check runs the hook again.
                if (localPreferences.isFirstStart()) {
                    SearchLibInternalCommon.onFirstStart();
                    localPreferences.setFirstStart(false);
                }
                // Rival checking applies if either the internal flag or the config asks for it;
                // then only the package the clid manager names as bar package may host the
                // service.
                boolean shouldCheckRivalApps = SearchLibInternalCommon.isRivalCheckRequired()
                        || SearchLibInternalCommon.getConfig().shouldCheckOnRivalApplications();
                if (shouldCheckRivalApps && !packageName.equals(clidManager.getBarPackage())) {
                    Log.debug(TAG, packageName + " MAYBE START SERVICE: EXIT 1");
                    stopService(context);
                    return;
                }
                if (!notificationPreferences.isNotificationEnabled()) {
                    Log.debug(TAG, packageName + " MAYBE START SERVICE: EXIT 2");
                    stopService(context);
                    return;
                }
                Log.debug(TAG, packageName + " MAYBE START SERVICE: START SERVICE");
                // The start is posted to the UI thread rather than made from this background
                // thread.
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        context.startService(intent);
                    }
                });
                break;
            // Not ready: the service is stopped now, a listener is added to retry once ready, and
            // a clid update is requested; each pass through here adds another listener.
            case 0:
                Log.debug(TAG, packageName + " MAYBE START SERVICE: CLID MANAGER IS NOT READY");

                stopService(context);

                clidManager.readyListeners.add(new ClidManagerReadyStateListener(context, intent));
                ClidService.requestUpdate(context.getApplicationContext());
                break;
            // Database error: the bar stays off and no retry is scheduled.
            case -1:
                Log.debug(TAG, packageName + " has errors in database, will not show bar");

                stopService(context);
                break;
        }
    }

    /**
     * True when ClidUtils.getReceiversOnly returns a non-empty list or throws
     * IncompatibleAppException; false only for an empty list.
     */
    public static boolean hasIncompatibleClidableApps(Context context) {
        try {
            return ClidUtils.getReceiversOnly(context).size() > 0;
        } catch (IncompatibleAppException e) {
            return true;
        }
    }

    /**
     * Throttled entry, allowing at most one full check per 15 minutes; it uses the application
     * context for both the intent and the call.
     */
    public static void maybeStartService(Context context) {
        Intent i = new Intent(context.getApplicationContext(), NotificationService.class);
        maybeStartService(context.getApplicationContext(), i, true);
    }

    /**
     * Unthrottled entry with a plain service intent; the caller's context is passed through as
     * given.
     */
    public static void maybeUpdateInformers(Context context) {
        Intent i = new Intent(context, NotificationService.class);
        maybeStartService(context, i, false);
    }

    /**
     * Delegates to restartOnSettingChanged, so the two behave the same.
     */
    public static void updateBar(Context context) {
        restartOnSettingChanged(context);
    }

    /**
     * Unthrottled restart whose intent carries update_preferences=false for the service to read.
     */
    public static void restartOnSettingChanged(Context context) {
        Log.debug(TAG, "START SERVICE: restartOnSettingChanged");
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("update_preferences", false);
        maybeStartService(context, intent, false);
    }

    /**
     * Targets NotificationService in another package by explicit component name, and
     * FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach that package even when it is stopped.
     * The checks still run in this process, so the rival check compares this package, not
     * applicationId; a null id only logs an error.
     */
    public static void restartOnSettingChanged(Context context, String applicationId) {
        //noinspection ConstantConditions
        if (applicationId == null) {
            Log.error(TAG, "APPLICATION TO START NOTIFICATION BAR IS NULL");
        } else {
            Intent intent = new Intent()
                    .setComponent(new ComponentName(applicationId,
                            NotificationService.class.getCanonicalName()))
                    .setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            intent.putExtra("update_preferences", false);
            Log.debug(TAG, "START SERVICE: restartOnSettingChanged (application)");
            maybeStartService(context.getApplicationContext(), intent, false);
        }
    }

    /**
     * Notifies the common layer, cancels the posted notification, then stops this package's
     * service, even for requests built for another applicationId.
     */
    public static void stopService(Context context) {
        SearchLibInternalCommon.onBarStopped(context);
        NotificationService.cancelNotification(context);
        context.stopService(new Intent(context, NotificationService.class));
    }
}
