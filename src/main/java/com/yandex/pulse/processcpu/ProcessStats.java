package com.yandex.pulse.processcpu;

/**
 * One sample of a process's stats. A value that could not be read is -1 (cpuTicks, threadCount)
 * or Long.MIN_VALUE (privateMemoryBytes).
 */
final class ProcessStats {
    final long cpuTicks;
    final int threadCount;
    final long privateMemoryBytes;

    ProcessStats(long cpuTicks, int threadCount, long privateMemoryBytes) {
        this.cpuTicks = cpuTicks;
        this.threadCount = threadCount;
        this.privateMemoryBytes = privateMemoryBytes;
    }
}
