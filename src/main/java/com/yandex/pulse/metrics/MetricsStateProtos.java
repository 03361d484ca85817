/*
 * Declares an empty public interface with no methods, constants or nested types.
 */
package com.yandex.pulse.metrics;

public interface MetricsStateProtos {
}
