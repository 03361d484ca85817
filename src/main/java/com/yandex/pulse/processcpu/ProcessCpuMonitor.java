/*
 * Periodically samples CPU ticks, thread count and private memory of configured processes and
 * records them into histograms. Each scheduler tick starts a MeasurementTask on the executor. Its
 * completion callback stores the reported names and pids, records CPU use as the tick difference
 * from the previous sample, and records thread count and memory directly. The foreground or
 * background state picks the interval and histogram suffix. A state change drops the previous
 * sample, so no CPU delta spans both states. Sampling starts only after refresh or a state change.
 */
package com.yandex.pulse.processcpu;

import android.content.Context;
import android.support.v4.util.ArraySet;

import com.yandex.pulse.ProcessCpuMonitoringParams;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ProcessCpuMonitor implements MeasurementScheduler$Callback,
        MeasurementTask$Callback {

    private final Context context;
    private final Executor executor;
    private final MeasurementScheduler scheduler;
    private final ProcessCpuMonitoringParams params;
    private final TicksHistogramRecorder ticksRecorder;
    private final ThreadCountHistogramRecorder threadCountRecorder;
    private final ProcessMemoryHistogramRecorder memoryRecorder;

    /**
     * Starts as the configured names and is then replaced by each completed task's set.
     */
    private Set<String> processNames = new ArraySet<>();
    private Map<String, Integer> processPids = Collections.emptyMap();
    /**
     * An empty map together with lastTimestamp -1 means there is no baseline yet.
     */
    private Map<String, ProcessStats> lastStats = Collections.emptyMap();

    private MeasurementTask currentTask;
    private long lastTimestamp = -1L;
    private boolean foreground = true;

    public ProcessCpuMonitor(
            Context context,
            Executor executor,
            ProcessCpuMonitoringParams params) {
        this.context = context;
        this.scheduler = new MeasurementScheduler(this);
        this.ticksRecorder = new TicksHistogramRecorder();
        this.threadCountRecorder = new ThreadCountHistogramRecorder();
        this.memoryRecorder = new ProcessMemoryHistogramRecorder();
        this.executor = executor;
        this.params = params;

        initProcessNames();
    }

    public void refresh() {
        scheduleNextMeasurement();
    }

    public void onBackground() {
        // Repeated calls in the same state are ignored, so the baseline isn't reset.
        if (!foreground) return;

        foreground = false;
        resetMeasurement();
        scheduleNextMeasurement();
    }

    public void onForeground() {
        if (foreground) return;

        foreground = true;
        resetMeasurement();
        scheduleNextMeasurement();
    }

    @Override
    public void onMeasurementComplete(
            Set<String> processNames,
            Map<String, Integer> processPids,
            Map<String, ProcessStats> stats,
            long timestampMillis) {
        currentTask = null;
        this.processNames = processNames;
        this.processPids = processPids;

        // The first sample only sets the baseline; a delta also needs valid ticks in both samples,
        // where -1 marks a failed read.
        if (lastTimestamp != -1L) {
            for (Map.Entry<String, ProcessStats> stat : stats.entrySet()) {
                final String processName = stat.getKey();
                final ProcessStats lastStat = lastStats.get(processName);
                if (lastStat != null
                        && lastStat.cpuTicks != -1L
                        && stat.getValue().cpuTicks != -1L) {
                    recordTicks(processName, lastStat.cpuTicks, stat.getValue().cpuTicks, timestampMillis);
                }
            }
        }

        // Thread count and memory are point values, so they are recorded on every sample,
        // including the first.
        for (Map.Entry<String, ProcessStats> stat : stats.entrySet()) {
            if (stat.getValue().threadCount != -1) {
                final String baseName = params.processToHistogramBaseName.get(stat.getKey());
                threadCountRecorder.recordThreadCount(baseName, stat.getValue().threadCount);
            }
            // Long.MIN_VALUE marks memory that couldn't be computed.
            if (stat.getValue().privateMemoryBytes != Long.MIN_VALUE) {
                final String baseName = params.processToHistogramBaseName.get(stat.getKey());
                memoryRecorder.recordPrivateMemory(baseName, stat.getValue().privateMemoryBytes);
            }
        }

        lastStats = stats;
        lastTimestamp = timestampMillis;
    }

    @Override
    public void onScheduled() {
        // A task left from the previous tick is cancelled, so only one is in flight.
        cancelCurrentTask();
        currentTask = createTask(this.processNames, this.processPids);
        currentTask.start(executor);
    }

    private void initProcessNames() {
        for (String name : params.processToHistogramBaseName.keySet()) {
            processNames.add(name);
        }
    }

    private void recordTicks(final String processName,
            final long lastProcessCpuValue,
            final long processCpuValue,
            final long timestampMillis) {
        // For example, 50 ticks over 30000 ms in the foreground at 100 ticks per second give 1000
        // ms of CPU per minute.
        final long fullCpuTicks = processCpuValue - lastProcessCpuValue;
        final long wallTimeDeltaMillis = timestampMillis - lastTimestamp;
        // Scaled per minute in the foreground and per hour in the background.
        final long scaleTime = foreground ? 1000 * 60 : 1000 * 3600;
        final String histogramBaseName = params.processToHistogramBaseName.get(processName);
        final String suffix = foreground ? "Foreground" : "Background";
        ticksRecorder.recordCpuTime(
                String.format("%s.%s", histogramBaseName, suffix),
                fullCpuTicks,
                wallTimeDeltaMillis,
                scaleTime
        );
    }

    private void scheduleNextMeasurement() {
        // Every reschedule waits 2 seconds for the first sample, then repeats at the current
        // state's interval.
        final long firstDelayMillis = 2000;
        long intervalMillis = foreground
                ? params.foregroundIntervalMilliseconds
                : params.backgroundIntervalMilliseconds;

        scheduler.schedule(firstDelayMillis, intervalMillis);
    }

    private void resetMeasurement() {
        cancelCurrentTask();
        lastTimestamp = -1L;
        lastStats = Collections.emptyMap();
    }

    private void cancelCurrentTask() {
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }

    MeasurementTask createTask(Set<String> processNames,
            Map<String, Integer> processPids) {
        return new MeasurementTask(
                context,
                this,
                processNames,
                processPids
        );
    }
}
