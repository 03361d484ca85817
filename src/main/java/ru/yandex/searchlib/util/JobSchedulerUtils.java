package ru.yandex.searchlib.util;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class JobSchedulerUtils {

    private JobSchedulerUtils() {
    }

    /**
     * Schedules the job. The scheduler throws when the application has too many jobs or is not
     * allowed to schedule; that counts as a failure instead of crashing the caller.
     */
    public static int schedule(final JobScheduler jobScheduler, final JobInfo jobInfo) {
        try {
            return jobScheduler.schedule(jobInfo);
        } catch (RuntimeException e) {
            return JobScheduler.RESULT_FAILURE;
        }
    }
}
