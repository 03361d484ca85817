package com.yandex.pulse.measurement.application;

import com.yandex.pulse.measurement.MeasurementScheduler;

public class ApplicationMonitor {
  private final ActiveStateMonitor activeStateMonitor = new ActiveStateMonitor();
  private final TrafficStatsMonitor trafficStatsMonitor;

  public ApplicationMonitor(
      MeasurementScheduler measurementScheduler) {
    trafficStatsMonitor = new TrafficStatsMonitor(
        measurementScheduler);
  }

  public void onVisibilityChanged(boolean visible) {
    // Every visibility change resets the state monitor and re-baselines traffic; the observer is
    // still added only once.
    activeStateMonitor.init(visible);
    trafficStatsMonitor.start();
  }

  public void onBackground() {
    activeStateMonitor.onBackground();
  }

  public void onForeground() {
    activeStateMonitor.onForeground();
  }
}
