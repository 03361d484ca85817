/*
 * Connects the traffic recorder to the shared measurement scheduler. start() takes the byte
 * baseline and then registers an observer, so each scheduled measurement records a traffic sample.
 * Cancellation notifications reach onIdle, which does nothing.
 */
package com.yandex.pulse.measurement.application;

import com.yandex.pulse.measurement.MeasurementScheduler;
import com.yandex.pulse.measurement.MeasurementState;

class TrafficStatsMonitor {
  private final TrafficStatsHistogramRecorder recorder;
  private final MeasurementScheduler scheduler;
  private final MeasurementScheduler.Observer observer = new MeasurementScheduler.Observer() {
    @Override
    public void onMeasure(MeasurementState state) {
      recordTraffic();
    }

    @Override
    public void onCancel() {
      onIdle();
    }
  };

  TrafficStatsMonitor(
      MeasurementScheduler scheduler) {
    this.scheduler = scheduler;
    recorder = new TrafficStatsHistogramRecorder();
  }

  private void recordTraffic() {
    recorder.recordSample();
  }

  void start() {
    // The baseline is taken before registering, so the first tick already has a reference point.
    recorder.snapshotBaseline();
    scheduler.addObserver(observer);
  }

  private void onIdle() {
  }
}
