/*
 * Runs widget jobs scheduled through JobScheduler by turning each one into an Intent for
 * WidgetActionHandler. The job id selects the action, and the job's PersistableBundle extras are
 * copied into Intent extras by job type. If the library is not ready yet, the service waits on a
 * background thread for readiness before handling the job. jobFinished is called either from the
 * handler's callback or directly when there is nothing to run.
 */
package ru.yandex.searchlib.widget.ext;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.Arrays;

import ru.yandex.searchlib.SearchLibCommon;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.SlExecutors;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionHandler;
import ru.yandex.searchlib.widget.ext.compat.WidgetStartJobActionHelper;

@TargetApi(21)
public class WidgetJobService extends JobService {

    public static final int DEFAULT_JOB_ID = 0;

    /**
     * Set in onCreate, which the system runs before any onStartJob.
     */
    public WidgetActionHandler actionHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        actionHandler = WidgetActionHandler.create(this);
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        SearchLibInternalCommon.onJobStarted("WidgetJobService", params);
        // A non-null impl means the library is ready, so the job is handled right away, and the
        // handler's result tells the system whether work is still pending.
        if (SearchLibCommon.impl != null) {
            return handleJob(params);
        } else {
            // JobService callbacks run on the main thread, so the wait on the latch moves to a
            // background executor.
            SlExecutors.BACKGROUND.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SearchLibCommon.readyLatch.await();
                        // false means nothing was started, so the job is finished here; true
                        // leaves finishing to the handler's callback.
                        if (!handleJob(params)) {
                            jobFinished(params, false);
                        }
                    } catch (InterruptedException ignored) {
                        // An interrupted wait finishes the job and asks the system to reschedule
                        // it.
                        jobFinished(params, true);
                    }
                }
            });
            // Reports the job as still running until one of the jobFinished calls above.
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // A stopped job is not rescheduled.
        return false;
    }

    public boolean handleJob(final JobParameters parameters) {
        PersistableBundle extras = parameters.getExtras();
        int jobId = parameters.getJobId();
        // Job ids with no registered action yield no intent, and handleJob returns false.
        String action = WidgetStartJobActionHelper.JOB_ACTIONS.get(jobId);
        Intent intent = null;
        if (action == null) {
            // unknown job id: there is nothing to run
        } else {
            intent = new Intent(action);
            if (jobId == WidgetJobIdRegistry.OPTIONS_CHANGED) {
                WidgetStartJobActionHelper.putAppWidgetIdExtra(extras, intent);
                // Intent extras take a Bundle, so the int values from the PersistableBundle are
                // copied into a new one.
                PersistableBundle widgetOptions = extras.getPersistableBundle("widgetOptions");
                if (widgetOptions != null) {
                    Bundle options = new Bundle(4);
                    WidgetStartJobActionHelper.copyIntValues(widgetOptions, options);
                    intent.putExtra("widgetOptions", options);
                }
            } else if (jobId == WidgetJobIdRegistry.PREFERENCES_CHANGED) {
                WidgetStartJobActionHelper.putAppWidgetIdExtra(extras, intent);
                String[] keys = extras.getStringArray("changedPrefs");
                if (keys != null) {
                    ArrayList<String> processingPrefKeys = new ArrayList<>(Arrays.asList(keys));
                    intent.putStringArrayListExtra("changedPrefs", processingPrefKeys);
                    // The line number is forwarded only when the elements preference changed and
                    // the job carries one.
                    if (processingPrefKeys.contains("ELEMENTS") &&
                            extras.containsKey("elementsLineNumber")) {
                        intent.putExtra("elementsLineNumber", extras.getInt("elementsLineNumber"));
                    }
                }
            } else if (jobId == WidgetJobIdRegistry.REQUEST_UPDATE_INFORMERS) {
                WidgetStartJobActionHelper.putAppWidgetIdExtra(extras, intent);
            } else if (jobId == WidgetJobIdRegistry.UPDATE_WIDGETS) {
                // getIntArray gives null if the key is missing, and that null is put as the extra.
                intent.putExtra("appWidgetIds", extras.getIntArray("appWidgetIds"));
            } else if (jobId == WidgetJobIdRegistry.REFRESH_WIDGET || jobId == WidgetJobIdRegistry.RESET_WIDGET) {
                WidgetStartJobActionHelper.putAppWidgetIdExtra(extras, intent);
            } else if (jobId == WidgetJobIdRegistry.UPDATE_ELEMENTS) {
                intent.putExtra("appWidgetIds", extras.getIntArray("appWidgetIds"));
                String[] elementsToUpdate = extras.getStringArray("elementsToUpdate");
                if (elementsToUpdate != null) {
                    intent.putExtra("elementsToUpdate", elementsToUpdate);
                }
            }
        }
        if (intent != null) {
            Runnable callback = new Runnable() {
                @Override
                public void run() {
                    jobFinished(parameters, false);
                }
            };

            // The callback finishes the job without rescheduling. The handler's return value says
            // whether it will call that callback later.
            return actionHandler.handle(this, intent, callback);

        }
        return false;
    }
}
