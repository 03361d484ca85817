/*
 * Runs tasks from LogTag queues on a shared cached thread pool. A queue with pending futureTasks
 * sits in queues; when nextTask takes its head task, the queue moves to runningQueues with
 * activeTask set. completeTask later removes it, may reschedule the task, and puts the queue back
 * if work remains. nextTask, completeTask and scheduleQueue edit shared lists and call
 * wait/notify, so callers must hold this runner's monitor; newQueue and runTask lock it
 * themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.internal.Util;

public final class TaskRunner {
    public static final TaskRunner INSTANCE;
    public static final Logger LOGGER;
    public final TaskRunnerBackend backend;
    /**
     * System.nanoTime value at which the thread waiting in nextTask plans to wake; new deadlines
     * are compared against it to decide whether to notify that thread.
     */
    public long awaitDeadline;
    public int nextQueueId;
    public final DispatchTask runnable;
    public final ArrayList queues;
    public final ArrayList runningQueues;
    /**
     * True while one thread is parked in nextTask's wait; scheduleQueue then notifies it instead
     * of submitting another worker.
     */
    public boolean waiting;

    static {
        String threadName = Util.okHttpName + " TaskRunner";
        ThreadFactory threadFactory = Util.threadFactory(threadName, true);
        TaskRunnerBackend bridge = new TaskRunnerBackend();
        // A core size of 0, no upper bound and a SynchronousQueue mean each execute hands the
        // runnable to an idle thread or creates a new daemon thread; idle threads exit after 60
        // seconds.
        bridge.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
        INSTANCE = new TaskRunner(bridge);
        LOGGER = Logger.getLogger(TaskRunner.class.getName());
    }

    public TaskRunner(TaskRunnerBackend backend) {
        this.backend = backend;
        this.nextQueueId = 10000;
        this.runningQueues = new ArrayList();
        this.queues = new ArrayList();
        this.runnable = new DispatchTask(this, (byte) 9);
    }

    public final void completeTask(Task task, long delayNanos) {
        byte[] buffer = Util.EMPTY_BYTE_ARRAY;
        LogTag logTag = task.queue;
        // If the task is not its queue's activeTask, it is reported and nothing else changes.
        if (logTag.activeTask != task) {
            ErrorReporter.report("Check failed.");
            return;
        }
        // The cancel flag is read and then cleared, so a cancellation during the run stops only
        // this one reschedule.
        boolean wasCancelled = logTag.cancelled;
        logTag.cancelled = false;
        logTag.activeTask = null;
        this.runningQueues.remove(logTag);
        // A delayNanos of -1 means no repeat; otherwise the task goes back to its queue via
        // retireTask, unless the queue was cancelled or shut down meanwhile.
        if (delayNanos != -1 && !wasCancelled && !logTag.shutdown) {
            logTag.retireTask(task, delayNanos, true);
        }
        // The queue returns to the ready list only if it still holds tasks, including a
        // rescheduled one.
        if (!logTag.futureTasks.isEmpty()) {
            this.queues.add(logTag);
        }
    }

    public final Task nextTask() {
        long minDelayNanos;
        Task task;
        byte[] buffer = Util.EMPTY_BYTE_ARRAY;
        while (true) {
            ArrayList readyQueues = this.queues;
            if (readyQueues.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            Iterator it = readyQueues.iterator();
            minDelayNanos = Long.MAX_VALUE;
            Task found = null;
            boolean multipleReady = false;
            while (true) {
                task = found;
                if (!it.hasNext()) {
                    break;
                }
                // Only the first entry of each ready queue's futureTasks is examined.
                Task candidate = (Task) ((LogTag) it.next()).futureTasks.get(0);
                long max = Math.max(0L, candidate.nextFire - nanoTime);
                // Delays are clamped at 0. A due head is kept if none was found yet; a second due
                // head ends the scan and sets multipleReady. Example: heads due in 0 and 5 ms
                // yield the first task and a minDelayNanos of 5 ms.
                if (max > 0) {
                    minDelayNanos = Math.min(max, minDelayNanos);
                } else if (task != null) {
                    multipleReady = true;
                    found = task;
                    break;
                } else {
                    found = candidate;
                }
            }
            ArrayList busyQueues = this.runningQueues;
            if (task != null) {
                byte[] sameBuffer = Util.EMPTY_BYTE_ARRAY;
                // The task leaves futureTasks and its queue moves from ready to running, so no
                // other thread takes from that queue until completeTask.
                task.nextFire = -1L;
                LogTag logTag = task.queue;
                logTag.futureTasks.remove(task);
                readyQueues.remove(logTag);
                logTag.activeTask = task;
                busyQueues.add(logTag);
                // Another worker is started when a second task is already due, or when no thread
                // is waiting and other queues still need someone to watch their delays.
                if (multipleReady || (!this.waiting && !readyQueues.isEmpty())) {
                    ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
                }
                return task;
            }
            // Another thread is already waiting: it is woken only if this scan found an earlier
            // deadline than the one it sleeps toward, and this caller returns null.
            if (this.waiting) {
                if (minDelayNanos < this.awaitDeadline - nanoTime) {
                    notify();
                }
                return null;
            }
            this.waiting = true;
            this.awaitDeadline = nanoTime + minDelayNanos;
            try {
                // The delay is split for Object.wait(millis, nanos); 2,500,000 ns becomes 2 ms
                // plus 500,000 ns, which keeps nanos within 0 to 999,999.
                long millis = minDelayNanos / 1000000;
                int nanos = (int) (minDelayNanos - (millis * 1000000));
                if (millis > 0 || minDelayNanos > 0) {
                    wait(millis, nanos);
                }
            } catch (InterruptedException unused) {
                for (int size = busyQueues.size() - 1; -1 < size; size--) {
                    ((LogTag) busyQueues.get(size)).cancelAll();
                }
                for (int size = readyQueues.size() - 1; -1 < size; size--) {
                    LogTag readyQueue = (LogTag) readyQueues.get(size);
                    readyQueue.cancelAll();
                    if (readyQueue.futureTasks.isEmpty()) {
                        readyQueues.remove(size);
                    }
                }
            } finally {
                this.waiting = false;
            }
        }
    }

    public final void scheduleQueue(LogTag logTag) {
        byte[] buffer = Util.EMPTY_BYTE_ARRAY;
        // A queue with a running task is kept off the ready list here; completeTask re-adds it
        // when that task ends.
        if (logTag.activeTask == null) {
            boolean hasTasks = !logTag.futureTasks.isEmpty();
            ArrayList readyQueues = this.queues;
            if (hasTasks) {
                if (!readyQueues.contains(logTag)) {
                    readyQueues.add(logTag);
                }
            } else {
                readyQueues.remove(logTag);
            }
        }
        // Either wakes the waiting thread so it rescans with the changed queue, or submits the
        // runnable so some thread does.
        if (this.waiting) {
            notify();
        } else {
            ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
        }
    }

    public final LogTag newQueue() {
        int i;
        synchronized (this) {
            int i2 = this.nextQueueId;
            this.nextQueueId = i2 + 1;
            i = i2;
        }
        return new LogTag(this, CommonHelpers.concatIntSuffix(i, "Q"));
    }

    public final void runTask(Task task) {
        byte[] buffer = Util.EMPTY_BYTE_ARRAY;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        // The worker thread carries the task's name while the task runs and gets its old name back
        // afterward.
        currentThread.setName(task.name);
        long delayNanos;
        try {
            delayNanos = task.execute();
        } catch (Throwable error) {
            synchronized (this) {
                completeTask(task, -1L);
            }
            currentThread.setName(name);
            throw error;
        }
        synchronized (this) {
            completeTask(task, delayNanos);
        }
        currentThread.setName(name);
    }
}
