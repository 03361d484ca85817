/*
 * Takes one sample of the named processes off the main thread and delivers the result on the main
 * thread. start submits the task to an executor. run resolves a pid for each name through
 * findPids, reads a ProcessStats for each found pid through ProcNode, stamps the result with
 * elapsed realtime and posts the callback to the main looper. cancel may be called from any
 * thread. The volatile flag is checked before the work starts and again on the main thread just
 * before delivery, so cancelling before either check suppresses the callback.
 */
package com.yandex.pulse.processcpu;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One measurement of the named processes, run on an executor. Pids known from the previous
 * measurement are kept while the process still runs under its name; the others are looked up
 * among the application's running processes. The result is delivered on the main thread unless
 * the task was cancelled.
 */
class MeasurementTask implements Runnable {
    private final Context context;
    private final MeasurementTask$Callback callback;
    private final Set<String> processNames;
    /**
     * Pids from the previous measurement, keyed by process name; they are only read here, as hints
     * that findPids checks before reuse.
     */
    private final Map<String, Integer> processPids;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because cancel runs on the caller's thread, while run reads the flag on the
     * executor thread and the posted runnable reads it on the main thread.
     */
    private volatile boolean cancelled;

    MeasurementTask(Context context,
            MeasurementTask$Callback callback,
            Set<String> processNames,
            Map<String, Integer> processPids) {
        this.context = context;
        this.callback = callback;
        this.processNames = processNames;
        this.processPids = processPids;
    }

    void start(Executor executor) {
        executor.execute(this);
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        // A task cancelled before the executor picks it up reads nothing and posts nothing.
        if (cancelled) {
            return;
        }
        final Map<String, Integer> pids = findPids();
        final Map<String, ProcessStats> stats = new ArrayMap<>();
        for (Map.Entry<String, Integer> entry : pids.entrySet()) {
            stats.put(entry.getKey(), new ProcNode(entry.getValue()).getStats());
        }
        // elapsedRealtime is monotonic and includes deep sleep, so timestamps of successive
        // measurements can be subtracted even when the wall clock changes.
        final long timestampMillis = SystemClock.elapsedRealtime();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again here because cancel may have been called while the stats were
                // being read; in that case the results are dropped.
                if (!cancelled) {
                    callback.onMeasurementComplete(processNames, pids, stats, timestampMillis);
                }
            }
        });
    }

    /**
     * Resolves names to pids in two stages. A remembered pid is kept only if its process is alive
     * and its cmdline equals the name, so a pid now used by another process is rejected. If any
     * name is still unresolved, ActivityManager's running app processes supply a pid for each
     * wanted name not found yet. Example: for names {a, b} and remembered {a: 100}, if 100 is
     * alive with cmdline a, then a keeps 100 and b is looked up by name. Names found in neither
     * stage are left out of the result.
     */
    private Map<String, Integer> findPids() {
        final Map<String, Integer> pids = new ArrayMap<>();
        for (String name : processNames) {
            final Integer pid = processPids.get(name);
            if (pid != null) {
                final ProcNode node = new ProcNode(pid);
                if (node.isAlive() && name.equals(node.getCmdline())) {
                    pids.put(name, pid);
                }
            }
        }
        if (pids.size() < processNames.size()) {
            final ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningAppProcessInfo> processes =
                    activityManager == null ? null : activityManager.getRunningAppProcesses();
            // The service may be missing and the process list may be null; in both cases the
            // first-stage result is returned unchanged.
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (processNames.contains(process.processName) && !pids.containsKey(process.processName)) {
                        pids.put(process.processName, process.pid);
                    }
                }
            }
        }
        return pids;
    }
}
