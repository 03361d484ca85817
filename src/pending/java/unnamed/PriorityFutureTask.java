/*
 * FutureTask that wraps a job with no result. Tasks are ordered so higher-priority jobs come first
 * and equal priorities keep their sequence order.
 */
package unnamed;

import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask<Void> implements Comparable {
    public final Job2 task;

    public PriorityFutureTask(Job2 job2) {
        super(job2, null);
        this.task = job2;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        Job2 job2 = this.task;
        if (job2.priority == priorityFutureTask.task.priority) {
            // With equal priority, the lower sequence number sorts first.
            return job2.sequence - priorityFutureTask.task.sequence;
        }
        // The ordinal difference is reversed, so a job with priority ordinal 2 sorts before one
        // with ordinal 0.
        return JsonHelper.ordinalOf(priorityFutureTask.task.priority) - JsonHelper.ordinalOf(job2.priority);
    }
}
