package com.yandex.pulse.measurement.application;

import com.yandex.pulse.measurement.MeasurementScheduler;

public class ApplicationMonitor {
  private final ActiveStateMonitor activeStateMonitor = new ActiveStateMonitor();
  private final TrafficStatsMonitor trafficStatsMonitor;
  private boolean initialized;

  public ApplicationMonitor(
      MeasurementScheduler measurementScheduler) {
    trafficStatsMonitor = new TrafficStatsMonitor(
        measurementScheduler);
  }

  public void onVisibilityChanged(boolean visible) {
    // The state monitor and traffic baseline are set up on the first visibility change only;
    // later changes are tracked through onForeground/onBackground.
    if (initialized) {
      return;
    }
    initialized = true;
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
