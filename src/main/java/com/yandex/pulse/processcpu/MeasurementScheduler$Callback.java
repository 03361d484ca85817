/*
 * Invoked by MeasurementScheduler each time a scheduled tick fires.
 */
package com.yandex.pulse.processcpu;

public interface MeasurementScheduler$Callback {
    void onScheduled();
}
