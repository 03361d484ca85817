/*
 * Holds this process's uid and two histograms for the bytes the app received and transmitted. Both
 * are created by CoroutineFlows.newHistogram with the arguments 0, 10485760 (10 MiB) and 100. The
 * three long counters start at zero.
 */
package unnamed;

import com.yandex.pulse.histogram.HistogramBase;

public final class TrafficCounters {
   public final int uid;
   public final HistogramBase receivedBytesCounter;
   public final HistogramBase transmittedBytesCounter;
   public long lastReceivedBytes;
   public long lastTransmittedBytes;
   public long pendingBytes;

   public TrafficCounters() {
      this.uid = android.os.Process.myUid();
      this.receivedBytesCounter = CoroutineFlows.newHistogram("ApplicationReceivedBytes", 0, 10485760, 100);
      this.transmittedBytesCounter = CoroutineFlows.newHistogram("ApplicationTransmittedBytes", 0, 10485760, 100);
   }
}
