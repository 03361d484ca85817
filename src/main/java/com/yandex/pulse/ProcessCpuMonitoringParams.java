package com.yandex.pulse;

import java.util.Map;

/**
 * Which processes the CPU monitor samples, the histogram base name of each, and how often it
 * samples in the foreground and in the background.
 */
public class ProcessCpuMonitoringParams {
    public final Map<String, String> processToHistogramBaseName;
    public final long foregroundIntervalMilliseconds;
    public final long backgroundIntervalMilliseconds;

    public ProcessCpuMonitoringParams(Map<String, String> processToHistogramBaseName,
            long foregroundIntervalMilliseconds,
            long backgroundIntervalMilliseconds) {
        this.processToHistogramBaseName = processToHistogramBaseName;
        this.foregroundIntervalMilliseconds = foregroundIntervalMilliseconds;
        this.backgroundIntervalMilliseconds = backgroundIntervalMilliseconds;
    }
}
