/*
 * Tracks the app's foreground and background switches using uptime. Each switch records the
 * seconds spent in the state just left and counts switches within hour-long windows. init() must
 * run first to set the starting state and both clocks. A call that reports the state already held
 * is ignored.
 */
package com.yandex.pulse.measurement.application;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class ActiveStateMonitor {
  private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

  private final ActiveStateHistogramRecorder recorder =
      new ActiveStateHistogramRecorder();
  private boolean foreground;
  private int hourlyCount;
  private long lastTimestamp;
  private long hourStart;

  void init(boolean foreground) {
    this.foreground = foreground;
    hourlyCount = 0;
    lastTimestamp = SystemClock.uptimeMillis();
    hourStart = lastTimestamp;
  }

  void onBackground() {
    if (!foreground) {
      return;
    }
    long timestamp = SystemClock.uptimeMillis();
    recordElapsed(timestamp);
    recordHourBoundary(timestamp, false);
    foreground = false;
  }

  void onForeground() {
    if (foreground) {
      return;
    }
    long timestamp = SystemClock.uptimeMillis();
    recordElapsed(timestamp);
    recordHourBoundary(timestamp, false);
    foreground = true;
  }

  private void recordElapsed(long timestamp) {
    long elapsed = timestamp - lastTimestamp;
    if (foreground) {
      // Elapsed milliseconds are truncated to whole seconds before recording.
      recorder.recordForegroundTime((int) (elapsed / 1000L));
    } else {
      recorder.recordBackgroundTime((int) (elapsed / 1000L));
    }
    lastTimestamp = timestamp;
  }

  /**
   * Example: a switch 2.5 hours after hourStart gives multiplier 2. The window's count is
   * reported, one hour without changes is recorded, hourStart moves forward 2 hours, and the new
   * window's count starts at 1 for this switch.
   */
  private void recordHourBoundary(long timestamp, boolean force) {
    long elapsed = timestamp - hourStart;
    if (elapsed >= ONE_HOUR_MILLIS || force) {
      recorder.recordStateChangesPerHour(hourlyCount);
      int multiplier = (int) (elapsed / ONE_HOUR_MILLIS);
      if (multiplier > 1) {
        recorder.recordHoursWithoutChanges(multiplier - 1);
      }
      hourStart += multiplier * ONE_HOUR_MILLIS;
      hourlyCount = 1;
      return;
    }
    hourlyCount += 1;
  }
}
