/*
 * Picks and holds one widget action starter for the process: the job-based one when
 * Utils.canUseJobScheduler allows it, otherwise the service-based one. The job-based starter turns
 * most actions into immediate JobScheduler jobs run by WidgetJobService, handles the widget
 * update, options and cancel actions inline through WidgetActionHandler, and records informer
 * update requests. The service-based starter sends every action to WidgetService. Each starter's
 * cancelAll cancels the informers-cancel alarm; the job-based one also cancels its jobs and the
 * standby-bucket alarm, and the service-based one stops its service.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.JobSchedulerUtils;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.ext.WidgetJobIdRegistry;
import ru.yandex.searchlib.widget.ext.WidgetJobService;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetService;

@SuppressLint("LongLogTag")
public class WidgetActionStarterProvider {
    /**
     * Volatile so that a starter published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    public static volatile BaseWidgetActionStarter instance;

    public static final Object lock = new Object();

    public static WidgetActionStarter getStarter(Context context) {
        // Double-checked creation: the choice is made once and kept, even if the job-scheduler
        // check would later give a different answer.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    if (Utils.canUseJobScheduler(context)) {
                        instance = new WidgetActionStarterApi21();
                    } else {
                        instance = new WidgetActionStarterApi15();
                    }
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class WidgetActionStarterApi21 extends BaseWidgetActionStarter {
        public static void scheduleJob(Context context, Intent action, Runnable afterScheduled) {
            // A null result means the intent maps to no job, so nothing is scheduled, but the
            // callback still runs.
            WidgetStartJobAction startJobAction = WidgetStartJobActionHelper.fromIntent(action);
            if (startJobAction != null) {
                JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);

                // An override deadline of 0 lets the job run without waiting for other conditions;
                // scheduling again with the same job id replaces a pending job with that id.
                JobInfo.Builder jobInfoBuilder = new JobInfo.Builder(startJobAction.getJobId(),
                        new ComponentName(context, WidgetJobService.class)).setOverrideDeadline(0L);
                PersistableBundle extras = startJobAction.getExtras();
                if (extras != null) {
                    jobInfoBuilder.setExtras(extras);
                }

                JobInfo jobInfo = jobInfoBuilder.build();
                JobSchedulerUtils.schedule(jobScheduler, jobInfo);
            }
            // Runs straight after the job is scheduled, not after the job itself has run.
            if (afterScheduled != null) {
                afterScheduled.run();
            }
        }

        @Override
        public final void startAction(final Context context, Intent action, Runnable afterStarted) {
            String a = action.getAction();
            // A missing action returns without running afterStarted.
            if (a == null) {
                return;
            }

            switch (action.getAction()) {
                case "ru.yandex.searchlib.widget.STOP_TROBER_SPINNING":
                case "ru.yandex.searchlib.widget.UPDATE_STANDBY_BUCKET":
                case "ru.yandex.searchlib.widget.LINES_CHANGED":
                case "ru.yandex.searchlib.widget.LOCATION_PERMISSION_GRANTED":
                case "ru.yandex.searchlib.widget.PREFS_CHANGED":
                case "ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED":
                    // These actions become jobs with no extra bookkeeping.
                    scheduleJob(context, action, afterStarted);
                    return;

                case "ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS":
                    // Starts the deep link, then falls through to the informer update path below.
                    WidgetActionStarterHelper.sendDeepLink(context);
                    // falls through

                case "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS":
                case "ru.yandex.searchlib.widget.UPDATE_INFORMERS":
                    // Only a plain UPDATE_INFORMERS stores the current wall-clock time as the last
                    // successful update; the request and specific-informer variants skip this.
                    if ("ru.yandex.searchlib.widget.UPDATE_INFORMERS".equals(a)) {
                        final long currentTimeMillis = System.currentTimeMillis();

                        WidgetPreferences.getPreferences(context).edit()
                                .putLong("successful_update_completed_time",
                                        currentTimeMillis)
                                .apply();
                    }

                    // All three informer actions mark an update as requested before their job is
                    // scheduled.
                    SearchLibInternalCommon.getInformersUpdateState().onUpdateRequested();

                    scheduleJob(context, action, afterStarted);
                    return;

                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE":
                case "ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE":
                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS":
                    // Handled inline on the caller's thread by the shared WidgetActionHandler
                    // instead of as a job; the callback is passed on to the handler.
                    WidgetActionHandler.getInstance(context).handleAction(context, action, afterStarted);
                    return;

                case "ru.yandex.searchlib.widget.UPDATE_TIME":
                case "ru.yandex.searchlib.widget.UPDATE_BATTERY":
                // Time, battery and any unknown action are scheduled as jobs; fromIntent decides
                // whether an unknown action yields a job at all.
                default:
                    scheduleJob(context, action, afterStarted);
                    return;
            }
        }

        @Override
        public final void cancelAll(Context context) {
            // Uses the same action and receiver as scheduleAction, so this removes that pending
            // alarm.
            cancelAlarm(context, new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED"));
            JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Cancels each known job id; cancelling an id with no pending job does nothing.
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_REQUEST_UPDATE_INFORMERS);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_UPDATE_TIME);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_UPDATE_INFORMERS);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_LINES_CHANGED);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_UPDATE_INFORMERS_STARTED);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_PREFS_CHANGED);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_LOCATION_PERMISSION_GRANTED);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_UPDATE_BATTERY);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_STOP_TROBER_SPINNING);
            jobScheduler.cancel(WidgetJobIdRegistry.JOB_ID_UPDATE_SPECIFIC_INFORMERS);
            // Drops a pending standby-bucket alarm that onWidgetEnabled may have set.
            cancelAlarm(context, new Intent("ru.yandex.searchlib.widget.UPDATE_STANDBY_BUCKET"));
        }

    }

    public static class WidgetActionStarterApi15 extends BaseWidgetActionStarter {
        @Override
        public final void startAction(final Context context, Intent action, Runnable afterStarted) {
            try {
                // Every action, recognised or not, is redirected to WidgetService; the copy leaves
                // the caller's intent without a component.
                action = new Intent(action).setClass(context, WidgetService.class);
                context.startService(action);

                // Runs only if startService returned without throwing.
                if (afterStarted != null) {
                    afterStarted.run();
                }
            } catch (Exception e) {
                // Any exception is reported and swallowed, and afterStarted is then skipped.
                SearchLibInternalCommon.getLogger().reportError("Exception in start in WidgetActionStarterApi15", e);
            }
        }

        @Override
        public final void cancelAll(Context context) {
            cancelAlarm(context, new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED"));
            Intent widgetService = new Intent(context, WidgetService.class);
            // Stops the service that startAction starts.
            context.stopService(widgetService);
        }
    }
}
