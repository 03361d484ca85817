/*
 * Runs due tasks from the shared TaskScheduler queue each time the system starts this job.
 * onCreate and onDestroy register this service on the queue and then clear it. onStartJob walks
 * the pending set from its first entry, starts each due task that is not yet running, and gives
 * each due task a new start time. It then saves every task's id and next start time to preferences
 * and schedules a further job when a next task exists.
 */
package ru.yandex.mt.async.scheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CommonHelpers;
import unnamed.ListenerRegistry;
import unnamed.Pair2;
import unnamed.ScheduledTask;
import unnamed.TaskQueue;
import unnamed.TaskScheduler;
import unnamed.ViewAdapterBridge;

public final class SchedulerJobService extends JobService {
    /**
     * Holds the parameters of the most recent onStartJob call.
     */
    public JobParameters jobParameters;

    @Override
    public final void onCreate() {
        super.onCreate();
        TaskQueue queue = TaskScheduler.queue;
        // Cleared again in onDestroy, so the queue does not keep a reference to a destroyed
        // service.
        queue.service = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TaskQueue queue = TaskScheduler.queue;
        queue.service = null;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        try {
            this.jobParameters = jobParameters;
            TaskQueue queue = TaskScheduler.queue;
            List<ScheduledTask> list = (List) queue.tasks;
            TreeSet<Pair2> treeSet = (TreeSet) queue.pending;
            // Starts every task whose start time has come.
            while (!treeSet.isEmpty()) {
                // The pair's second value is the task's index in the tasks list.
                int index = ((Number) treeSet.first().second).intValue();
                ScheduledTask task = list.get(index);
                // The loop stops at the first entry not yet due, so it treats the set's order as
                // start-time order.
                if (task.nextStartTime > System.currentTimeMillis()) {
                    break;
                }
                queue.runCount++;
                // The task gets a new start time before the started check, so even a skipped task
                // moves; if its entry stayed first and due, continue would revisit it.
                queue.updateStartTime(index, task.computeNextStartTime());
                if (task.started) {
                    continue;
                }
                // The callback is attached before start, so it is in place when the task begins.
                task.callback = new ViewAdapterBridge(queue);
                task.started = true;
                task.start();
                Iterator iterator = ((Iterable) ((ListenerRegistry) queue.listeners).getListeners()).iterator();
                if (iterator.hasNext()) {
                    throw CommonHelpers.unexpected(iterator);
                }
            }
            JSONArray jSONArray = new JSONArray();
            // Every task is written, due or not, and the whole list replaces the stored "tasks"
            // string; apply saves it asynchronously.
            for (ScheduledTask scheduledTask : list) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", scheduledTask.getId());
                jSONObject.put("nextStartTime", scheduledTask.nextStartTime);
                jSONArray.put(jSONObject);
            }
            ((SharedPreferences) queue.preferences).edit().putString("tasks", jSONArray.toString()).apply();
            ScheduledTask next = queue.nextTask();
            // A further job is scheduled only when a next task exists and its id is not null.
            if ((next != null ? next.getId() : null) != null) {
                TaskScheduler.scheduleJob();
            }
            // Returning true tells JobScheduler the work is still running after this call.
            return true;
        } catch (Throwable thrown) {
            // Anything caught, including a checked JSONException from put, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule a job that was stopped.
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
