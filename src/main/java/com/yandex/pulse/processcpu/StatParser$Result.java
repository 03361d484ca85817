/*
 * CPU ticks and thread count from a stat line; EMPTY, with both at -1, marks a failed parse.
 */
package com.yandex.pulse.processcpu;

final class StatParser$Result {
    public final static StatParser$Result EMPTY =
            new StatParser$Result(-1L, -1);

    public final long cpuTicks;
    public final int threadCount;

    StatParser$Result(long cpuTicks, int threadCount) {
        this.cpuTicks = cpuTicks;
        this.threadCount = threadCount;
    }
}
