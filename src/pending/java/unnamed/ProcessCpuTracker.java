/*
 * Holds a list of TaskEntry items and a RunnableScheduler that runs a BoundRunnable bound to this
 * tracker. When scheduler.d is set, resetTasks calls scheduler.a() and then resets the CpuMonitor
 * of each kind-0 entry.
 */
package unnamed;

import com.yandex.pulse.processcpu.MeasurementTask;
import com.yandex.pulse.utils.RunnableScheduler;

import java.util.ArrayList;

public final class ProcessCpuTracker {

    public final ArrayList tasks;
    public final RunnableScheduler scheduler;
    public long timestamp;

    public ProcessCpuTracker() {
        this.tasks = new ArrayList();
        this.scheduler = new RunnableScheduler(new BoundRunnable(this, (byte) 10));
    }

    public final void resetTasks() {
        RunnableScheduler scheduler = this.scheduler;
        if(scheduler.d) {
            scheduler.a();
            ArrayList tasks = this.tasks;
            int size = tasks.size();
            int i = 0;
            // The size is read once, so entries added during the loop are not visited.
            while(i < size) {
                Object item = tasks.get(i);
                i++;
                TaskEntry entry = (TaskEntry) item;
                switch(entry.kind) {
                    case 0: {
                        CpuMonitor monitor = (CpuMonitor) entry.target;
                        MeasurementTask task = monitor.measurementTask;
                        // A running measurement task gets its h flag set and is dropped, and the
                        // monitor goes back to lastMeasureTime -1 and an EMPTY snapshot; other
                        // kinds are skipped.
                        if(task != null) {
                            task.h.set(true);
                            monitor.measurementTask = null;
                        }

                        monitor.lastMeasureTime = -1L;
                        monitor.snapshot = CpuSnapshot.EMPTY;
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }
}
