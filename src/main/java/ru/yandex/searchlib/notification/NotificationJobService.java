/*
 * JobScheduler entry point that refreshes the bar. onStartJob reads the update flags from the job
 * extras and runs updateBar on the background executor. It returns true so that the job stays
 * active until jobFinished is called after the update.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.BaseBundle;
import android.os.Build;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.BundleUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NotificationJobService extends JobService {
    public static final int JOB_ID = 0;

    @Override
    public final boolean onStartJob(final JobParameters params) {

        SearchLibInternalCommon.traceJob("NotificationJobService", params);

        final BaseBundle extras = params.getExtras();

        final boolean updatePreferences = BundleUtils.readBoolean(extras, "update_preferences");
        // The force flag is stored as an int, and only 1 means force. A missing extra reads as 0,
        // which gives false.
        final boolean forceUpdate = extras.getInt("force_update_notification") == 1;

        SearchLibInternalCommon.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                ((DefaultBarComponent) SearchLibInternalCommon.getBarComponent()).createNotificationController()
                        .updateBar(NotificationJobService.this, updatePreferences, forceUpdate);

                // false tells the scheduler not to reschedule the finished job.
                jobFinished(params, false);
            }
        });

        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        // The job is not rescheduled if the system stops it early; nothing here cancels the
        // runnable already queued.
        return false;
    }
}
