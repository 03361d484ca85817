/*
 * Caches the runtime's processor count once, so later changes are not seen.
 */
package com.yandex.pulse.metrics;

final class SysUtils$CpuCountHolder {
    static final int cpuCount = Runtime.getRuntime().availableProcessors();
}
