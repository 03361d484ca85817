/*
 * Samples this app's received and sent byte counters and records traffic per 60-second period into
 * two count histograms, each spanning 0 to 10 MiB in 100 buckets. snapshotBaseline() sets the
 * starting counters and time. Each recordSample() then spreads the traffic since the last sample
 * evenly over the whole periods that have elapsed and advances the baseline by that many periods.
 */
package com.yandex.pulse.measurement.application;

import android.net.TrafficStats;
import android.os.SystemClock;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

import java.util.concurrent.TimeUnit;

class TrafficStatsHistogramRecorder {
  static final long SAMPLE_PERIOD_MS = TimeUnit.SECONDS.toMillis(60);
  static final long MIN_SAMPLE_MS = TimeUnit.SECONDS.toMillis(59);

  private int uid = android.os.Process.myUid();
  private long lastRxBytes;
  private long lastTxBytes;
  private long lastSampleTime;
  private HistogramBase receivedBytesHistogram =
      Histograms.createCountHistogram("ApplicationReceivedBytes", 0, 10 * 1024 * 1024, 100);
  private HistogramBase
      transmittedBytesHistogram =
      Histograms.createCountHistogram("ApplicationTransmittedBytes", 0, 10 * 1024 * 1024, 100);

  TrafficStatsHistogramRecorder() {
  }

  void snapshotBaseline() {
    lastRxBytes = TrafficStats.getUidRxBytes(uid);
    lastTxBytes = TrafficStats.getUidTxBytes(uid);
    lastSampleTime = SystemClock.uptimeMillis();
  }

  void recordSample() {
    // If the baseline reading was TrafficStats.UNSUPPORTED, every sample is skipped, and the
    // baseline is not retaken here.
    if (lastRxBytes == TrafficStats.UNSUPPORTED || lastTxBytes == TrafficStats.UNSUPPORTED) {
      return;
    }
    long currentTime = SystemClock.uptimeMillis();
    long elapsedTime = currentTime - lastSampleTime;
    // Samples less than 59 seconds after the last one are skipped. Samples from 59 up to 60
    // seconds are counted as one full period.
    if (elapsedTime < MIN_SAMPLE_MS) {
      return;
    }
    // Example: 150 seconds elapsed gives 2.5, truncated to a count of 2. Receiving 30000 bytes
    // becomes 12000 per period, added twice. The baseline then advances by 24000 bytes and 120
    // seconds, leaving the remaining 30 seconds for the next sample.
    float repeatCount = (float) elapsedTime / SAMPLE_PERIOD_MS;
    repeatCount = repeatCount < 1.0f ? 1L : repeatCount;
    int count = (int) (repeatCount);

    long currentRxBytes = TrafficStats.getUidRxBytes(uid);
    long currentTxBytes = TrafficStats.getUidTxBytes(uid);

    // Traffic normalized to one sample period
    long rxBytesPerPeriod = (currentRxBytes - lastRxBytes) * SAMPLE_PERIOD_MS / elapsedTime;
    long txBytesPerPeriod = (currentTxBytes - lastTxBytes) * SAMPLE_PERIOD_MS / elapsedTime;

    receivedBytesHistogram.addCount((int) rxBytesPerPeriod, count);
    transmittedBytesHistogram.addCount((int) txBytesPerPeriod, count);

    lastRxBytes += rxBytesPerPeriod * count;
    lastTxBytes += txBytesPerPeriod * count;
    lastSampleTime += SAMPLE_PERIOD_MS * count;

    // These clamps keep the advanced baseline from passing the current readings.
    if (lastRxBytes > currentRxBytes) {
      lastRxBytes = currentRxBytes;
    }
    if (lastTxBytes > currentTxBytes) {
      lastTxBytes = currentTxBytes;
    }
    if (lastSampleTime > currentTime) {
      lastSampleTime = currentTime;
    }
  }
}
