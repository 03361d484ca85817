/*
 * Resident and shared memory in bytes; EMPTY, with both at -1, marks a failed parse.
 */
package com.yandex.pulse.processcpu;

final class StatmParser$Result {
    public final static StatmParser$Result EMPTY = new StatmParser$Result(-1, -1);

    public final long residentBytes;
    public final long sharedBytes;

    StatmParser$Result(long residentBytes, long sharedBytes) {
        this.residentBytes = residentBytes;
        this.sharedBytes = sharedBytes;
    }
}
