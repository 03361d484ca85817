/*
 * Starts the notification update in one of three ways. For another package, it sends the
 * NOTIFICATION_START broadcast to that package's receiver when one is declared, and otherwise
 * falls back to starting that package's service as NotificationStarterApi15 does. For this app
 * with immediate set, it runs updateBar at once on the shared immediate executor. In every other
 * case it schedules a job on NotificationJobService under one fixed id. stop cancels only that
 * job.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import ru.yandex.searchlib.JobIdRegistry;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.JobSchedulerUtils;

@TargetApi(21)
final class NotificationStarterApi21 implements NotificationStarter {
    /**
     * One id for every request; scheduling with an id that is already pending replaces the older
     * job, so repeated starts fold into one job.
     */
    public static final int JOB_ID = JobIdRegistry.NOTIFICATION_JOB_ID;

    public NotificationStarterApi21() {
    }

    @Override
    public final String getId() {
        return "job_service";
    }

    @Override
    public final void start(final Context context, final Params params) {
        if (params.packageName != null && !params.packageName.equals(context.getPackageName())) {
            // Шлем броадкаст ресиверу, в надежде что он обработает
            final ComponentName component;
            final boolean foreignPackage =
                    params.packageName != null
                    && !params.packageName.equals(context.getPackageName());


            if (foreignPackage) {
                component = new ComponentName(params.packageName,
                        NotificationStartBroadcastReceiver.class.getCanonicalName());
            } else {
                component = new ComponentName(context, NotificationStartBroadcastReceiver.class);
            }


            // The action and extra names must match what NotificationStartBroadcastReceiver checks
            // and reads.
            final Intent intent = new Intent("ru.yandex.searchlib.notification.action.NOTIFICATION_START")
                    .setComponent(component)
                    .putExtra("update_preferences", params.updatePreferences)
                    .putExtra("force_update_notification", params.forceUpdate);
            if (foreignPackage) {
                intent.setFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
            }


            // Checks that the target package declares a matching receiver; if none resolves, the
            // broadcast would reach nobody, so the service start is used instead.
            final boolean empty = context.getPackageManager()
                    .queryBroadcastReceivers(intent, 0).isEmpty();

            if (!empty) {
                context.sendBroadcast(intent);
            } else {
                // Пробуем стартовать сервис
                try {
                    // Starts NotificationService in the other package with the same params.
                    new NotificationStarterApi15().start(context, params);
                } catch (final Exception e) {
                    // ignored
                }
            }
            // Returns so that a forwarded request never also runs the local paths below.
            return;
        }
        if (params.immediate) {
            // Runs right away on the shared executor, skipping the job scheduler; a new controller
            // is built for each run.
            SearchLibInternalCommon.getImmediateExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ((DefaultBarComponent) SearchLibInternalCommon.getBarComponent()).createNotificationController()
                            .updateBar(context, params.updatePreferences, params.forceUpdate);
                }
            });
        } else {
            final JobScheduler jobScheduler =
                    (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            final ComponentName componentName =
                    new ComponentName(context, NotificationJobService.class);

            final PersistableBundle bundle = new PersistableBundle();
            // PersistableBundle only gained putBoolean in API 22, so the flags go in as 1 or 0,
            // and the job service has to read them as ints.
            bundle.putInt("update_preferences", params.updatePreferences ? 1 : 0);
            bundle.putInt("force_update_notification", params.forceUpdate ? 1 : 0);
            // An override deadline of 0 lets the job run as soon as the scheduler can start it,
            // with no constraints set.
            JobSchedulerUtils.schedule(jobScheduler,
                    new JobInfo.Builder(JOB_ID, componentName)
                            .setExtras(bundle)
                            .setOverrideDeadline(0)
                            .build());
        }
    }

    @Override
    public final void stop(Context context) {
        try {
            final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Cancels only a pending job; an update already handed to the immediate executor keeps
            // running. Exceptions here are dropped.
            jobScheduler.cancel(JOB_ID);
        } catch (final Exception e) {
            // ignored
        }
    }
}
