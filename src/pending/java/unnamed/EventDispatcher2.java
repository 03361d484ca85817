/*
 * Fans media-loading events out to registered listeners. Util.postOrRun runs each notification on
 * its entry's handler thread, either directly when already on that thread or by posting it. Each
 * notify method iterates a CopyOnWriteArrayList snapshot, so listeners added or removed during a
 * dispatch do not affect it. The listener, this dispatcher and the event data go into a
 * byte-tagged task.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher2 {
   public final MediaPeriodId2 mediaSource;
   public final CopyOnWriteArrayList listeners;
   public final int windowStartTimeMs;
   public final long mediaTimeOffsetUs;

   /**
    * Starts with no listeners, a window start of 0, no media source and zero offset, so
    * notifyUpstreamDiscarded throws on an instance built this way.
    */
   public EventDispatcher2() {
      this(new CopyOnWriteArrayList(), 0, null, 0L);
   }

   public EventDispatcher2(CopyOnWriteArrayList listeners, int windowStartTimeMs, MediaPeriodId2 mediaSource, long mediaTimeOffsetUs) {
      this.listeners = listeners;
      this.windowStartTimeMs = windowStartTimeMs;
      this.mediaSource = mediaSource;
      this.mediaTimeOffsetUs = mediaTimeOffsetUs;
   }

   /**
    * usToMs divides by 1000, and then mediaTimeOffsetUs is added unchanged: time 5,000,000 with
    * offset 200 gives 5200. The unset marker is returned without the offset.
    */
   public final long getPeriodTimeUs(long time) {
      long converted = androidx.media3.common.util.Util.usToMs(time);
      // -9223372036854775807L marks an unset time
      if (converted == -9223372036854775807L) {
         return -9223372036854775807L;
      }
      return this.mediaTimeOffsetUs + converted;
   }

   public final void notifyDownstreamFormatChanged(LoadData data) {
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
         MediaEventListener listener = entry.listener;
         androidx.media3.common.util.Util.postOrRun(entry.handler, new DownstreamFormatChangedTask(this, listener, data, (byte) 18));
      }
   }

   public final void notifyLoadCompleted(IdGenerator event, LoadData data) {
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
         MediaEventListener listener = entry.listener;
         // Tag 0 here, 1 for canceled and 2 for aborted tell apart the three uses of
         // DispatchRunnable2.
         androidx.media3.common.util.Util.postOrRun(entry.handler, new DispatchRunnable2(this, listener, event, data, (byte) 0));
      }
   }

   public final void notifyLoadError(IdGenerator event, LoadData data, IOException error, boolean wasCanceled) {
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
         MediaEventListener listener = entry.listener;
         androidx.media3.common.util.Util.postOrRun(entry.handler, new EventRunnable(this, listener, event, data, error, wasCanceled, (byte) 2));
      }
   }

   public final void notifyUpstreamDiscarded(LoadData data) {
      MediaPeriodId2 mediaPeriod = this.mediaSource;
      // The check comes before the loop, so a missing media source fails before any listener is
      // notified.
      Objects.requireNonNull(mediaPeriod);
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
         MediaEventListener listener = entry.listener;
         androidx.media3.common.util.Util.postOrRun(entry.handler, new ListenerTask(this, listener, mediaPeriod, data, (byte) 7));
      }
   }

   public final void notifyLoadCanceled(IdGenerator event, LoadData data) {
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
         MediaEventListener listener = entry.listener;
         androidx.media3.common.util.Util.postOrRun(entry.handler, new DispatchRunnable2(this, listener, event, data, (byte) 1));
      }
   }

   public final void notifyLoadAborted(IdGenerator event, LoadData data) {
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
         MediaEventListener listener = entry.listener;
         androidx.media3.common.util.Util.postOrRun(entry.handler, new DispatchRunnable2(this, listener, event, data, (byte) 2));
      }
   }
}
