/*
 * Starts the notification update by starting NotificationService, either in this app or in another
 * package named in the params, and stops it with stopService. Any failure from either call is
 * dropped, so a refused start leaves the notification as it was.
 */
package ru.yandex.searchlib.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

final class NotificationStarterApi15 implements NotificationStarter {
    public NotificationStarterApi15() {
    }

    @Override
    public final String getId() {
        return "intent_service";
    }

    @Override
    public final void start(final Context context, final Params params) {
        // A null package name counts as this app.
        final boolean foreignPackage = params.packageName != null && !params.packageName.equals(context.getPackageName());

        final String packageName;
        final String className;

        if (foreignPackage) {
            packageName = params.packageName;
            // NotificationService is a top-level class, so its canonical name and its binary name
            // give the same string.
            className = NotificationService.class.getCanonicalName();
        } else {
            packageName = context.getPackageName();
            className = NotificationService.class.getName();
        }

        final ComponentName component = new ComponentName(packageName, className);
        // The extra names match the ones NotificationService.onHandleIntent reads.
        final Intent intent = new Intent().setComponent(component)
                .putExtra("start", true)
                .putExtra("update_preferences", params.updatePreferences)
                .putExtra("force_update_notification", params.forceUpdate);
        if (foreignPackage) {
            intent.setFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        }

        try {
            // startService can throw, for example when the app may not start services from the
            // background; any exception is dropped.
            context.startService(intent);
        } catch (final Exception e) {
            // ignored
        }
    }

    @Override
    public final void stop(Context context) {
        // Stops only this app's service, even if an earlier start went to another package.
        final Intent intent = new Intent(context, NotificationService.class).putExtra("start", false);
        try {
            context.stopService(intent);
        } catch (final Exception e) {
            // ignored
        }
    }
}
