package com.yandex.pulse.processcpu;

import java.util.Map;
import java.util.Set;

/**
 * Receives a finished measurement on the main thread.
 */
public interface MeasurementTask$Callback {
    void onMeasurementComplete(
            Set<String> processNames,
            Map<String, Integer> processPids,
            Map<String, ProcessStats> stats,
            long timestampMillis);
}
