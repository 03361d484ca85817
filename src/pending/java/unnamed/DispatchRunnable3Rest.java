/*
 * Runs as a Handler task that reads the current position and duration from whichever player a
 * VideoPlayerAdapter wraps, hands both to DispatchingListeners.dispatchTime, and may post itself
 * again to the same Handler. The TaggedHolder2 target supplies the player holder as first, the
 * listeners as second, the Handler as third, and the flag that keeps the loop going.
 */
package unnamed;

import android.os.Handler;

/**
 * Split off DispatchRunnable3: its kind 25 (reports an ad video's playback position and duration,
 * re-posting itself every 200 ms while tracking is on), which nothing in the tree builds; it pulled
 * VideoPlayerAdapter and AdPlaybackListener into the start. Same fields and kinds as
 * DispatchRunnable3.
 */
public final class DispatchRunnable3Rest implements Runnable {
   public final byte kind;
   public final Object target;

   public DispatchRunnable3Rest(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
      case 25: {
         // Report playback progress and re-post while tracking is on
         TaggedHolder2 progress = (TaggedHolder2) target;
         ResourceHolder3 playerHolder = (ResourceHolder3) progress.first;
         VideoPlayerAdapter positionAdapter = (VideoPlayerAdapter) playerHolder.adapter;
         long position;
         // Adapter kind 0 wraps a PlayerCore that gives the position directly. Any other kind
         // wraps an EmbeddedPlayer, whose position is read from its playback info in microseconds
         // and converted to milliseconds.
         switch (positionAdapter.kind) {
         case 0:
            position = ((PlayerCore) positionAdapter.player).getCurrentPosition();
            break;
         default: {
            EmbeddedPlayer player = (EmbeddedPlayer) positionAdapter.player;
            player.verifyThread();
            position = androidx.media3.common.util.Util.usToMs(player.getPositionUs(player.playbackInfo));
            break;
         }
         }

         VideoPlayerAdapter durationAdapter = (VideoPlayerAdapter) playerHolder.adapter;
         byte playerKind = durationAdapter.kind;
         // Stays at this value, one above Long.MIN_VALUE, when the timeline is empty. Otherwise it
         // becomes the ad's duration or the current window's duration, converted from microseconds
         // to milliseconds.
         long duration = -9223372036854775807L;
         switch (playerKind) {
         case 0: {
            PlayerCore player = (PlayerCore) durationAdapter.player;
            CorePeriod period = player.period;
            player.verifyThread();
            // While an ad plays, the period is looked up by the playing period's uid into the
            // player's reusable period object. The reported duration is then that of the ad at its
            // group and index, not that of the content window.
            if (player.isPlayingAd()) {
               CorePlaybackInfo info = player.playbackInfo;
               CorePeriodId periodId = info.periodId;
               info.timeline.getPeriodByUid(periodId.periodUid, period);
               duration = androidx.media3.common.util.Util.usToMs(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInGroup));
               break;
            }
            CoreTimeline timeline = player.getCurrentTimeline();
            if (timeline.isEmpty()) {
               break;
            }
            duration = androidx.media3.common.util.Util.usToMs(timeline.getWindow(player.getCurrentWindowIndex(), player.window, 0L).durationUs);
            break;
         }
         default: {
            EmbeddedPlayer player = (EmbeddedPlayer) durationAdapter.player;
            EmbeddedPeriod period = player.period;
            player.verifyThread();
            player.verifyThread();
            // In this branch the ad check is made on the period id in the playback info instead of
            // asking the player.
            if (player.playbackInfo.periodId.isAd()) {
               EmbeddedPlaybackInfo info = player.playbackInfo;
               EmbeddedPeriodId periodId = info.periodId;
               info.timeline.getPeriodByUid(periodId.periodUid, period);
               duration = androidx.media3.common.util.Util.usToMs(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInGroup));
               break;
            }
            player.verifyThread();
            EmbeddedTimeline timeline = player.playbackInfo.timeline;
            if (timeline.isEmpty()) {
               break;
            }
            duration = androidx.media3.common.util.Util.usToMs(timeline.getWindow(player.getCurrentWindowIndex(), player.window, 0L).durationUs);
            break;
         }
         }

         ((DispatchingListeners) progress.second).dispatchTime(duration, position);
         // Re-posts every 200 ms only while progress.flag is true.
         if (progress.flag) {
            ((Handler) progress.third).postDelayed(this, 200L);
         }
         return;
      }
      default:
         throw new IllegalStateException("DispatchRunnable3 kind " + kind + " is not in DispatchRunnable3Rest");
      }
   }
}
