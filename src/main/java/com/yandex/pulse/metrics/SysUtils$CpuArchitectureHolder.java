/*
 * Caches the machine architecture string, computed once on first access.
 */
package com.yandex.pulse.metrics;

final class SysUtils$CpuArchitectureHolder {
    static final String cpuArchitecture = SysUtils.getMachineArchitecture();
}
