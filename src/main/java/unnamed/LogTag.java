package unnamed;

import java.util.ArrayList;
import java.util.logging.Level;

/**
 * A TaskRunner queue: runs at most one task at a time, and keeps its waiting tasks in futureTasks
 * ordered by fire time. Callers hold the runner's monitor.
 */
public final class LogTag {
    public final TaskRunner taskRunner;
    public final String name;
    public boolean shutdown;
    public Task activeTask;
    // Set when the running task is cancelled: TaskRunner then does not put it back.
    public boolean cancelled;
    public final ArrayList futureTasks = new ArrayList();

    public LogTag(TaskRunner taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    /**
     * Schedules task to fire delayNanos from now. A task already waiting to fire sooner is left as
     * it is. Returns true if the task is now the first one of this queue.
     */
    public final boolean retireTask(Task task, long delayNanos, boolean recurrence) {
        task.queue = this;
        long now = System.nanoTime();
        long fireTime = now + delayNanos;
        int existingIndex = this.futureTasks.indexOf(task);
        if (existingIndex != -1) {
            if (task.nextFire <= fireTime) {
                log(task, "already scheduled");
                return false;
            }
            this.futureTasks.remove(existingIndex);
        }
        task.nextFire = fireTime;
        log(task, (recurrence ? "run again after " : "scheduled after ") + SharedHelpers.formatDuration(fireTime - now));
        int insertAt = this.futureTasks.size();
        for (int i = 0; i < this.futureTasks.size(); i++) {
            if (((Task) this.futureTasks.get(i)).nextFire - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        this.futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /** Drops every cancelable waiting task and marks a cancelable running task as cancelled. */
    public final void cancelAll() {
        synchronized (this.taskRunner) {
            Task active = this.activeTask;
            if (active != null && active.cancelable) {
                this.cancelled = true;
            }
            boolean tasksCanceled = false;
            for (int i = this.futureTasks.size() - 1; i >= 0; i--) {
                Task task = (Task) this.futureTasks.get(i);
                if (task.cancelable) {
                    log(task, "canceled");
                    tasksCanceled = true;
                    this.futureTasks.remove(i);
                }
            }
            if (tasksCanceled) {
                this.taskRunner.scheduleQueue(this);
            }
        }
    }

    private void log(Task task, String message) {
        if (TaskRunner.LOGGER.isLoggable(Level.FINE)) {
            SharedHelpersRest.logFormattedRecord(task, this, message);
        }
    }

    public String toString() {
        return this.name;
    }
}
