/*
 * A one-shot tick that forwards to its scheduler unless cancelled; each scheduling step creates a
 * fresh instance.
 */
package com.yandex.pulse.processcpu;

class MeasurementScheduler$SchedulingTask implements Runnable {
    private boolean cancelled;
    final MeasurementScheduler scheduler;

    MeasurementScheduler$SchedulingTask(MeasurementScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }

        scheduler.onTick();
    }
}
