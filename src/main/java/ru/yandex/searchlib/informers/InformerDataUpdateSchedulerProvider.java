/*
 * Keeps one process-wide scheduler, created lazily, that plans informers updates as JobScheduler
 * jobs of InformerDataUpdateJobService. The regular delayed run and an update asked for now use
 * separate job ids. Scheduling under an id that is already pending replaces that job, so an
 * immediate request leaves the planned run in place. Each job carries an int extra that the
 * service compares with 1 to decide whether to drop cached data first. When the system gives no
 * JobScheduler, nothing is planned and isUpdateScheduled reports false.
 */
package ru.yandex.searchlib.informers;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.util.JobSchedulerUtils;

/**
 * Gives the process-wide InformerDataUpdateScheduler, which runs the updates as JobScheduler jobs
 * of InformerDataUpdateJobService.
 */
public final class InformerDataUpdateSchedulerProvider {
    /** Job ids, clear of the bar's (0) and the widget's (1 and up) jobs. */
    static final int JOB_ID_SCHEDULED_UPDATE = 100;
    static final int JOB_ID_REQUESTED_UPDATE = 101;

    /** Extra of the job: 1 when cached data is dropped before the update. */
    static final String EXTRA_RESET_INVALID = "reset_invalid";

    // GUESS: interval of a plain schedule() call, when no informer gave its own ttl.
    private static final long DEFAULT_INTERVAL = TimeUnit.HOURS.toMillis(1);

    /**
     * Volatile, so a thread that reads it outside the lock in getScheduler sees a fully built
     * instance.
     */
    private static volatile InformerDataUpdateScheduler scheduler;

    private InformerDataUpdateSchedulerProvider() {
    }

    /**
     * Double-checked locking: the field is read once into a local, and only when it is null is the
     * class locked and the field checked again. Concurrent first calls therefore create only one
     * JobUpdateScheduler.
     */
    public static InformerDataUpdateScheduler getScheduler(final Context context) {
        InformerDataUpdateScheduler result = scheduler;
        if (result == null) {
            synchronized (InformerDataUpdateSchedulerProvider.class) {
                result = scheduler;
                if (result == null) {
                    result = new JobUpdateScheduler();
                    scheduler = result;
                }
            }
        }
        return result;
    }

    private static final class JobUpdateScheduler implements InformerDataUpdateScheduler {

        @Override
        public void schedule(final Context context) {
            // A pending run is kept rather than replaced, so repeated calls do not keep pushing
            // the next run an hour further away.
            if (!isUpdateScheduled(context)) {
                scheduleDelayed(context, DEFAULT_INTERVAL);
            }
        }

        @Override
        public void scheduleDelayed(final Context context, final long delayMillis) {
            final JobScheduler jobScheduler = getJobScheduler(context);
            // With no JobScheduler service the call just does nothing; no fallback is tried.
            if (jobScheduler == null) {
                return;
            }
            // Scheduling under the same id replaces the planned run.
            final JobInfo jobInfo = newJob(context, JOB_ID_SCHEDULED_UPDATE, false)
                    .setMinimumLatency(Math.max(0, delayMillis))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();
            JobSchedulerUtils.schedule(jobScheduler, jobInfo);
        }

        @Override
        public void requestUpdate(final Context context, final boolean resetInvalid) {
            final JobScheduler jobScheduler = getJobScheduler(context);
            if (jobScheduler == null) {
                return;
            }
            // A deadline of 0 lets the job run at once whatever its other conditions, and it sets
            // no network requirement, unlike the delayed run.
            final JobInfo jobInfo = newJob(context, JOB_ID_REQUESTED_UPDATE, resetInvalid)
                    .setOverrideDeadline(0)
                    .build();
            JobSchedulerUtils.schedule(jobScheduler, jobInfo);
        }

        @Override
        public boolean isUpdateScheduled(final Context context) {
            final JobScheduler jobScheduler = getJobScheduler(context);
            // Only the delayed job under JOB_ID_SCHEDULED_UPDATE counts here; a pending immediate
            // request (101) is not seen.
            return jobScheduler != null && jobScheduler.getPendingJob(JOB_ID_SCHEDULED_UPDATE) != null;
        }

        private static JobInfo.Builder newJob(final Context context, final int jobId, final boolean resetInvalid) {
            final PersistableBundle extras = new PersistableBundle(1);
            // Stored as 1 or 0 because the job service reads it with getInt(...) == 1; a missing
            // extra also reads as 0.
            extras.putInt(EXTRA_RESET_INVALID, resetInvalid ? 1 : 0);
            return new JobInfo.Builder(jobId,
                    new ComponentName(context, InformerDataUpdateJobService.class))
                    .setExtras(extras);
        }

        private static JobScheduler getJobScheduler(final Context context) {
            return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }
    }
}
