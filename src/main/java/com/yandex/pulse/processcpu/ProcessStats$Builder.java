package com.yandex.pulse.processcpu;

/**
 * Collects the values of a ProcessStats; fields left unset keep their "missing" markers.
 */
final class ProcessStats$Builder {
    long cpuTicks = -1L;
    int threadCount = -1;
    long privateMemoryBytes = Long.MIN_VALUE;

    ProcessStats build() {
        return new ProcessStats(cpuTicks, threadCount, privateMemoryBytes);
    }
}
