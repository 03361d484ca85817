/*
 * Caches the device's total physical memory in bytes, computed once on first access.
 */
package com.yandex.pulse.metrics;

final class SysUtils$AmountOfPhysicalMemoryHolder {
    static final long physicalMemorySize = SysUtils.queryPhysicalMemorySize();
}
