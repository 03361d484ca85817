package ru.yandex.searchlib.notification;

import android.content.Context;

import ru.yandex.common.clid.ClidUtils;
import ru.yandex.common.clid.IncompatibleAppException;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Utils;

public class NotificationStarterHelper {
    /**
     * All starts go through the starter executor, so the caller's thread only enqueues the work.
     */
    public static void startNotification(final Context context, final NotificationStarter.Params params, final boolean immediateRender) {
        SearchLibInternalCommon.getStarterExecutor().execute(new NotificationStarterRunnable(context, params,
                SearchLibInternalCommon.getClidManager(), SearchLibInternalCommon.getNotificationPreferences(), immediateRender));
    }

    /** Starts the notification with the default parameters. */
    public static void startNotification(final Context context) {
        startNotification(context, NotificationStarter.Params.DEFAULT, false);
    }

    public static void restartOnSettingChanged(final Context context) {
        final NotificationStarter.Params.Builder builder = new NotificationStarter.Params.Builder();
        builder.immediate = false;
        builder.updatePreferences = false;
        startNotification(context, builder.build(), false);
    }

    /**
     * Starts the bar notification on behalf of the given package, as startForPackage does.
     *
     * @throws InterruptedException if the calling thread was interrupted before the start
     */
    public static void start(final Context context, final String packageName) throws InterruptedException {
        // GUESS: callers restore the interrupt flag on InterruptedException, so an interrupted
        // thread is taken to mean the start is abandoned.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        startForPackage(context, packageName);
    }

    public static void startForPackage(final Context context, final String startPackageName) {
        // A null package name is a no-op. Without this check, Params would treat null as the
        // caller's own package.
        if (startPackageName == null) {
            return;
        }
        final NotificationStarter.Params.Builder builder = new NotificationStarter.Params.Builder();
        builder.packageName = startPackageName;
        builder.updatePreferences = false;
        startNotification(context, builder.build(), false);
    }

    public static void refreshNotification(final Context context) {
        final Context appContext = context.getApplicationContext();
        final NotificationStarter starter = SearchLibInternalCommon.getNotificationStarter();
        final NotificationController controller = ((DefaultBarComponent) SearchLibInternalCommon.getBarComponent()).createNotificationController();
        // Runs on the main thread. Notifications are cancelled both before and after the starter
        // stops, so none remain whatever the stop triggers.
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                controller.cancelAllNotifications(appContext);
                starter.stop(appContext);
                controller.cancelAllNotifications(appContext);
            }
        });
    }

    /**
     * Returns true if any clid receivers are found or the app is incompatible.
     */
    public static boolean hasClids(final Context context) throws InterruptedException {
        try {
            return !ClidUtils.getReceiversOnly(context).isEmpty();
        } catch (final IncompatibleAppException e) {
            return true;
        }
    }
}
