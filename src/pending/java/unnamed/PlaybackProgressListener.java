/*
 * Reports the player volume and current position to the sink once, on the first progress update
 * with a positive duration while the clock task is active; the started flag suppresses every later
 * report.
 */
package unnamed;

public final class PlaybackProgressListener implements ProgressListener {
   public final ProgressSink sink;
   public final HandlerTask clock;
   public final ResourceHolder3 bridge;
   public boolean started;

   public PlaybackProgressListener(ResourceHolder3 clockSource, ProgressSink sink, ResourceHolder3 bridge) {
      this.clock = new HandlerTask(clockSource, (byte) 1);
      this.sink = sink;
      this.bridge = bridge;
   }

   @Override
   public final void onProgress(long currentPositionMs, long durationMs) {
      if (!this.started && durationMs > 0L && this.clock.isActive()) {
         this.started = true;
         float volume = ((VideoPlayerAdapter) this.bridge.value).getVolume();
         this.sink.report(volume, currentPositionMs);
      }

   }
}
