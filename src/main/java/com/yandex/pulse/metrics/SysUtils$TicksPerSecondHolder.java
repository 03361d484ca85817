/*
 * Caches the clock ticks per second, queried once on first access.
 */
package com.yandex.pulse.metrics;

final class SysUtils$TicksPerSecondHolder {
    static final long ticksPerSecond = SysUtils.queryTicksPerSecond();
}
