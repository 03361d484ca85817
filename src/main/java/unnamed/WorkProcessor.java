/*
 * Tracks running work by id in two maps, foreground and regular, and starts work by posting a
 * DispatchRunnable to the task executor's serial executor. getWork and removeWork check the
 * foreground map first. When removeWork takes away the last foreground entry, the processor starts
 * the intent from ForegroundIntents.createStopIntent and releases its wake lock, both under lock.
 * markInterrupted fails a runner's job with the stop reason.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import unnamed.worklog.AlignmentCenter;
import unnamed.workstart.DispatchRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class WorkProcessor {
    static {
        AlignmentCenter.tagWithPrefix("Processor");
    }

    public final HashMap workerIds;

    public final HashMap foregroundWorkers;

    public final HashMap workers;

    public final HashSet tags;

    public final ArrayList executionListeners;

    public final Context appContext;

    /**
     * Guards executionListeners, and also the empty-foreground check together with the wake lock
     * release. getWork and the map removals in removeWork run without it.
     */
    public final Object lock;

    public final WorkConfiguration scheduler;

    public final WorkDatabase database;

    public final WorkTaskExecutor workTaskExecutor;

    /**
     * Null until assigned elsewhere; removeWork releases it and sets it back to null once no
     * foreground work remains.
     */
    public PowerManager.WakeLock wakeLock;

    public WorkProcessor(Context context, WorkConfiguration configuration, WorkTaskExecutor workTaskExecutor, WorkDatabase workDatabase) {
        foregroundWorkers = new HashMap();
        workers = new HashMap();
        tags = new HashSet();
        executionListeners = new ArrayList();
        wakeLock = null;
        lock = new Object();
        workerIds = new HashMap();
        appContext = context;
        scheduler = configuration;
        this.workTaskExecutor = workTaskExecutor;
        database = workDatabase;
    }

    public final void addExecutionListener(WorkExecutionListener executionListener) {
        synchronized (lock) {
            executionListeners.add(executionListener);
        }
    }

    public final WorkRunner getWork(String id) {
        WorkRunner wrapper;
        wrapper = (WorkRunner) foregroundWorkers.get(id);
        if (wrapper == null) {
            wrapper = (WorkRunner) workers.get(id);
        }
        return wrapper;
    }

    public final WorkRunner removeWork(String id) {
        WorkRunner wrapper;
        boolean isForeground;
        wrapper = (WorkRunner) foregroundWorkers.remove(id);
        isForeground = wrapper != null;
        if (!isForeground) {
            wrapper = (WorkRunner) workers.remove(id);
        }
        // The id is dropped from workerIds whichever map held it, even when neither did.
        workerIds.remove(id);
        if (isForeground) {
            synchronized (lock) {
                if (foregroundWorkers.isEmpty()) {
                    Intent stopIntent = ForegroundIntents.createStopIntent(appContext);
                    try {
                        // A failure to start the service is swallowed, and the wake lock is still
                        // released after it.
                        appContext.startService(stopIntent);
                    } catch (Throwable t) {
                        AlignmentCenter.get().getClass();
                    }
                    if (wakeLock != null) {
                        wakeLock.release();
                        wakeLock = null;
                    }
                }
            }
        }
        return wrapper;
    }

    public final void startWork(WorkToken startStopToken) {
        // Returns before the work starts: the start itself runs later, when the serial executor
        // runs DispatchRunnable kind 4.
        workTaskExecutor.serialExecutor.execute(new DispatchRunnable(this, startStopToken, (byte) 4));
    }

    public static boolean markInterrupted(WorkRunner wrapper, int reason) {
        if (wrapper != null) {
            // Returns true after failing the runner's job with WorkStoppedException(reason); a
            // null runner gives false and changes nothing.
            wrapper.workerJob.completeExceptionally(new WorkStoppedException(reason));
            AlignmentCenter.get().getClass();
            return true;
        }
        AlignmentCenter.get().getClass();
        return false;
    }
}
