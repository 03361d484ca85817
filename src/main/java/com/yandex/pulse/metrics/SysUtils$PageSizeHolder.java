/*
 * Caches the memory page size in bytes, queried once on first access.
 */
package com.yandex.pulse.metrics;

final class SysUtils$PageSizeHolder {
    static final long pageSize = SysUtils.queryPageSize();
}
