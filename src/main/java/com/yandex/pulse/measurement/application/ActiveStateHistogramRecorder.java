/*
 * Creates four count histograms when constructed and passes each recorded value to one of them
 * through add; it keeps no other state, so each method only forwards its argument.
 */
package com.yandex.pulse.measurement.application;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

import java.util.concurrent.TimeUnit;

/**
 * Histograms of how long the application stays in the foreground and background (in seconds) and
 * how often it switches between them.
 */
class ActiveStateHistogramRecorder {
  /**
   * 24 hours is 86,400 seconds, the top of both time histograms' range, which start at 1 second
   * with 100 buckets.
   */
  private static final int MAX_TIME_SECONDS = (int) TimeUnit.HOURS.toSeconds(24);

  private final HistogramBase foregroundTimeHistogram =
      Histograms.createCountHistogram("ApplicationForegroundTime", 1, MAX_TIME_SECONDS, 100);
  private final HistogramBase backgroundTimeHistogram =
      Histograms.createCountHistogram("ApplicationBackgroundTime", 1, MAX_TIME_SECONDS, 100);
  /**
   * State changes per hour and hours without changes share a range of 1 to 1000 in 50 buckets,
   * coarser than the time histograms.
   */
  private final HistogramBase stateChangesPerHourHistogram =
      Histograms.createCountHistogram("ApplicationStateChangesPerHour", 1, 1000, 50);
  private final HistogramBase hoursWithoutChangesHistogram =
      Histograms.createCountHistogram("ApplicationHoursWithoutStateChanges", 1, 1000, 50);

  void recordForegroundTime(int seconds) {
    foregroundTimeHistogram.add(seconds);
  }

  void recordBackgroundTime(int seconds) {
    backgroundTimeHistogram.add(seconds);
  }

  void recordStateChangesPerHour(int count) {
    stateChangesPerHourHistogram.add(count);
  }

  void recordHoursWithoutChanges(int hours) {
    hoursWithoutChangesHistogram.add(hours);
  }
}
