/*
 * Receives player, media-source and session callbacks and stamps each one with a
 * MediaPlaybackSnapshot of where playback stands. It then forwards the event under an integer id
 * through a ListenerRegistry. eventTimeFor builds each snapshot from a timeline, a window index
 * and an optional period id. mediaPeriodEventTime and windowEventTime pick that timeline, using
 * the tracker's per-period timeline map when it knows the period. Every callback reads player, so
 * setPlayer must run before any event arrives. eventTimes keeps the latest snapshot for each event
 * id.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector implements PlaybackListener, MediaSourceListener, SessionEventListener {
   /**
    * setPlayer uses it to create the handler. eventTimeFor null-checks it but reads realtime from
    * SystemClock.
    */
   public final androidx.media3.common.util.Clock clock;
   /**
    * Holds the current, playing and reading period ids, the period queue and a map from period id
    * to timeline. Every snapshot reads it, and discontinuities and timeline changes update it.
    */
   public final EntryIndex mediaPeriodQueueTracker;
   /**
    * Scratch holder passed to getPeriod in mediaPeriodEventTime. Each lookup overwrites its
    * contents.
    */
   public final AdPlaybackInfo window;
   /**
    * Scratch holder passed to getWindow in eventTimeFor. Each lookup overwrites its contents.
    */
   public final WindowInfo period;
   /**
    * Maps each event id to its latest snapshot. sendEvent writes it before dispatching.
    */
   public final SparseArray<MediaPlaybackSnapshot> eventTimes;
   /**
    * Starts bound to the constructing thread's looper; setPlayer replaces it.
    */
   public ListenerRegistry listeners;
   /**
    * Null until setPlayer is called.
    */
   public ExoPlayerCompat player;
   public LooperHandler handler;

   public AnalyticsCollector(androidx.media3.common.util.Clock clock) {
      clock.getClass();
      this.clock = clock;
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      // A thread without a looper falls back to the main looper, so the initial registry always
      // gets one.
      Looper myLooper = Looper.myLooper();
      Looper looper = myLooper;
      if (myLooper == null) {
         looper = Looper.getMainLooper();
      }

      IterationHandler iterationHandler = new IterationHandler((byte)11);
      this.listeners = new ListenerRegistry(looper, clock, iterationHandler);
      this.window = new AdPlaybackInfo();
      this.period = new WindowInfo();
      // The tracker starts with an empty queue and an empty timeline map. Until the first timeline
      // change, every period lookup misses and the player's current timeline is used.
      EntryIndex tracker = new EntryIndex(0);
      tracker.period = this.window;
      SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
      tracker.queue = ImmutableList.of();
      tracker.timelines = ImmutableHashMap.EMPTY;
      this.mediaPeriodQueueTracker = tracker;
      this.eventTimes = new SparseArray<MediaPlaybackSnapshot>();
   }

   @Override
   public final void onAvailableCommandsChanged(PlayerCommands commands) {
      this.sendEvent(this.currentPlaybackEventTime(), 13, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onMetadata(EntryList metadata) {
      this.sendEvent(this.currentPlaybackEventTime(), 28, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onMediaItemTransition(MediaEntry mediaItem, int reason) {
      this.sendEvent(this.currentPlaybackEventTime(), 1, new CueBundleConverter((byte)11));
   }

   public final MediaPlaybackSnapshot mediaPeriodEventTime(PeriodId mediaPeriodId) {
      this.player.getClass();
      PlaybackTimeline knownTimeline;
      if (mediaPeriodId == null) {
         knownTimeline = null;
      } else {
         knownTimeline = (PlaybackTimeline)((ImmutableHashMap)this.mediaPeriodQueueTracker.timelines).get(mediaPeriodId);
      }

      // For a known period, the timeline comes from the tracker. The window index is found by
      // resolving the period's value through getPeriod, not from the player's current window.
      if (mediaPeriodId != null && knownTimeline != null) {
         return this.eventTimeFor(knownTimeline, knownTimeline.getPeriod(mediaPeriodId.value, this.window).windowIndex, mediaPeriodId);
      } else {
         int windowIndex = this.player.getCurrentWindowIndex();
         PlaybackTimeline timeline = this.player.getCurrentTimeline();
         // An index past the current timeline's windows swaps in EMPTY, for example index 3 on a
         // 2-window timeline. This keeps eventTimeFor from looking up a window that does not
         // exist.
         if (windowIndex >= timeline.getWindowCount()) {
            timeline = PlaybackTimeline.EMPTY;
         }

         return this.eventTimeFor(timeline, windowIndex, null);
      }
   }

   public final MediaPlaybackSnapshot eventTimeFor(PlaybackTimeline timeline, int windowIndex, PeriodId mediaPeriodId) {
      PeriodId periodId = mediaPeriodId;
      // No period can be located in an empty timeline, so the snapshot carries no period id.
      if (timeline.isEmpty()) {
         periodId = null;
      }

      this.clock.getClass();
      long realtimeMs = SystemClock.elapsedRealtime();
      boolean isCurrent;
      // isCurrent means the event refers to the timeline and window the player is on now. Live
      // player positions apply only in that case.
      if (timeline.equals(this.player.getCurrentTimeline()) && windowIndex == this.player.getCurrentWindowIndex()) {
         isCurrent = true;
      } else {
         isCurrent = false;
      }

      long positionMs = 0L;
      // An ad period takes the player's live position only if the player is playing that exact ad
      // (same group and same index). Any other ad gets 0.
      if (periodId != null && periodId.isAd()) {
         if (isCurrent && this.player.getCurrentAdGroupIndex() == periodId.adGroupIndex && this.player.getCurrentAdIndexInAdGroup() == periodId.adIndexInAdGroup) {
            positionMs = this.player.getCurrentPosition();
         }
      } else if (isCurrent) {
         ExoPlayerCompat currentPlayer = this.player;
         currentPlayer.verifyApplicationThread();
         // Content in the current window reports the player's content position, read from its
         // playback info.
         positionMs = currentPlayer.getContentPosition(currentPlayer.playbackInfo);
      } else if (!timeline.isEmpty()) {
         // A different window reports its default start, converted from microseconds: 5,000,000 µs
         // gives 5000 ms. An empty timeline leaves the position at 0.
         positionMs = androidx.media3.common.util.Util.usToMs(timeline.getWindow(windowIndex, this.period, 0L).defaultPositionUs);
      }

      // The second half of the snapshot always describes the player's actual current state,
      // whatever timeline or window the event concerned. Listeners can compare the two halves.
      PeriodId currentPeriodId = (PeriodId)this.mediaPeriodQueueTracker.currentPeriodId;
      PlaybackTimeline currentTimeline = this.player.getCurrentTimeline();
      int currentWindowIndex = this.player.getCurrentWindowIndex();
      long currentPositionMs = this.player.getCurrentPosition();
      ExoPlayerCompat player = this.player;
      player.verifyApplicationThread();
      long bufferedDurationMs = androidx.media3.common.util.Util.usToMs(player.playbackInfo.totalBufferedDurationUs);
      return new MediaPlaybackSnapshot(realtimeMs, timeline, windowIndex, periodId, positionMs, currentTimeline, currentWindowIndex, currentPeriodId, currentPositionMs, bufferedDurationMs);
   }

   public final MediaPlaybackSnapshot windowEventTime(int windowIndex, PeriodId mediaPeriodId) {
      this.player.getClass();
      if (mediaPeriodId != null) {
         // A period with no known timeline is stamped against EMPTY, and eventTimeFor then also
         // drops its period id.
         return (PlaybackTimeline)((ImmutableHashMap)this.mediaPeriodQueueTracker.timelines).get(mediaPeriodId) != null ? this.mediaPeriodEventTime(mediaPeriodId) : this.eventTimeFor(PlaybackTimeline.EMPTY, windowIndex, mediaPeriodId);
      } else {
         PlaybackTimeline timeline = this.player.getCurrentTimeline();
         if (windowIndex >= timeline.getWindowCount()) {
            timeline = PlaybackTimeline.EMPTY;
         }

         return this.eventTimeFor(timeline, windowIndex, null);
      }
   }

   public final MediaPlaybackSnapshot currentMediaEventTime() {
      // Media-level events (volume, surface size, video size, skip silence) are stamped at the
      // reading period. currentPlaybackEventTime uses the current period instead.
      return this.mediaPeriodEventTime((PeriodId)this.mediaPeriodQueueTracker.readingPeriodId);
   }

   public final void sendEvent(MediaPlaybackSnapshot eventTime, int eventId, ByteConsumer event) {
      // The snapshot is stored before dispatch and replaces any earlier one with the same id.
      this.eventTimes.put(eventId, eventTime);
      this.listeners.send(eventId, event);
   }

   public final void setPlayer(ExoPlayerCompat player, Looper applicationLooper) {
      boolean valid;
      // Setting a player is allowed only when none is set yet or the tracker's queue is empty. The
      // result goes to requireValid.
      if (this.player != null && !((ImmutableSequence)this.mediaPeriodQueueTracker.queue).isEmpty()) {
         valid = false;
      } else {
         valid = true;
      }

      ComposeComponents.requireValid(valid);
      player.getClass();
      this.player = player;
      this.handler = this.clock.createHandler(applicationLooper, null);
      ListenerRegistry current = this.listeners;
      PlaybackEventsFlush adapter = new PlaybackEventsFlush(this, player);
      androidx.media3.common.util.Clock registryClock = (androidx.media3.common.util.Clock)current.clock;
      // The new registry keeps the same listener set, clock and thread-check setting. Listeners
      // added before setPlayer are still notified, now on applicationLooper and through the new
      // adapter.
      this.listeners = new ListenerRegistry((CopyOnWriteArraySet)current.listeners, applicationLooper, registryClock, adapter, current.checkThread);
   }

   public final MediaPlaybackSnapshot currentPlaybackEventTime() {
      return this.mediaPeriodEventTime((PeriodId)this.mediaPeriodQueueTracker.currentPeriodId);
   }

   @Override
   public final void onVolumeChanged(float volume) {
      this.sendEvent(this.currentMediaEventTime(), 22, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPlaybackSuppressionReasonChanged(int state) {
      this.sendEvent(this.currentPlaybackEventTime(), 6, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onIsLoadingChanged(boolean isLoading) {
      this.sendEvent(this.currentPlaybackEventTime(), 3, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPlayWhenReadyChanged(int oldRepeatMode, boolean shuffleModeEnabled) {
      this.sendEvent(this.currentPlaybackEventTime(), 5, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPlaybackStateChanged(int playbackState) {
      this.sendEvent(this.currentPlaybackEventTime(), 4, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
      this.sendEvent(this.currentMediaEventTime(), 23, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onCues(List list) {
      // Uses id 27, the same as onCueGroup, so eventTimes keeps whichever of the two arrived last.
      this.sendEvent(this.currentPlaybackEventTime(), 27, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPlayerStateChanged(int state, boolean oldRepeatMode) {
      // Uses id -1, outside the range of the other event ids.
      this.sendEvent(this.currentPlaybackEventTime(), -1, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData) {
      // Load and format events carry their own window index and period. They are stamped through
      // windowEventTime rather than at the player's current period.
      MediaPlaybackSnapshot eventTime = this.windowEventTime(windowIndex, mediaPeriodId);
      this.sendEvent(eventTime, 1004, new DispatchAdapter(eventTime, mediaLoadData, (byte)4));
   }

   @Override
   public final void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData) {
      this.sendEvent(this.windowEventTime(windowIndex, mediaPeriodId), 1005, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onSurfaceSizeChanged(int width, int height) {
      this.sendEvent(this.currentMediaEventTime(), 24, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onIsPlayingChanged(boolean shuffleModeEnabled) {
      this.sendEvent(this.currentPlaybackEventTime(), 7, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPositionDiscontinuity(EventRecord oldPosition, EventRecord newPosition, int reason) {
      ExoPlayerCompat player = this.player;
      player.getClass();
      EntryIndex tracker = this.mediaPeriodQueueTracker;
      // currentPeriodId is recomputed before the snapshot, so the event is stamped at the position
      // after the jump.
      tracker.currentPeriodId = EntryIndex.findCurrentPeriodId(player, (ImmutableSequence)tracker.queue, (PeriodId)tracker.playingPeriodId, (AdPlaybackInfo)tracker.period);
      MediaPlaybackSnapshot eventTime = this.currentPlaybackEventTime();
      this.sendEvent(eventTime, 11, new DiscontinuityEvent((byte)0, reason, eventTime, oldPosition, newPosition));
   }

   @Override
   public final void onVideoSizeChanged(Request2 audioAttributes) {
      MediaPlaybackSnapshot eventTime = this.currentMediaEventTime();
      this.sendEvent(eventTime, 25, new VideoSizeEvent(eventTime, audioAttributes));
   }

   @Override
   public final void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
      this.sendEvent(this.windowEventTime(windowIndex, mediaPeriodId), 1000, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
      this.sendEvent(this.windowEventTime(windowIndex, mediaPeriodId), 1002, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
      this.sendEvent(this.windowEventTime(windowIndex, mediaPeriodId), 1001, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
      MediaPlaybackSnapshot eventTime = this.windowEventTime(windowIndex, mediaPeriodId);
      this.sendEvent(eventTime, 1003, new CallbackDispatcher2(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
   }

   @Override
   public final void onCueGroup(CueBatch trackGroups) {
      this.sendEvent(this.currentPlaybackEventTime(), 27, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPlayerError(PlaybackError error) {
      PeriodId periodId;
      MediaPlaybackSnapshot eventTime;
      // A PlayerFailure that names a media period is stamped at that period. Any other error is
      // stamped at the current period.
      if (error instanceof PlayerFailure && (periodId = ((PlayerFailure)error).mediaPeriodId) != null) {
         eventTime = this.mediaPeriodEventTime(periodId);
      } else {
         eventTime = this.currentPlaybackEventTime();
      }

      this.sendEvent(eventTime, 10, new CallbackDispatcher2(eventTime, error, (byte)13));
   }

   @Override
   public final void onTracksChanged(TrackSelectionState trackInfo) {
      this.sendEvent(this.currentPlaybackEventTime(), 2, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPlayerErrorChanged(PlaybackError error) {
      PeriodId periodId;
      MediaPlaybackSnapshot eventTime;
      if (error instanceof PlayerFailure && (periodId = ((PlayerFailure)error).mediaPeriodId) != null) {
         eventTime = this.mediaPeriodEventTime(periodId);
      } else {
         eventTime = this.currentPlaybackEventTime();
      }

      // Uses id 10, the same as onPlayerError, but the payload does not carry the error.
      this.sendEvent(eventTime, 10, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onTimelineChanged(int reason) {
      ExoPlayerCompat player = this.player;
      player.getClass();
      EntryIndex tracker = this.mediaPeriodQueueTracker;
      // The order matters. The current period is recomputed first, then the timeline map is
      // refreshed from the new timeline, and only then is the snapshot taken, so it resolves
      // against the new timeline.
      tracker.currentPeriodId = EntryIndex.findCurrentPeriodId(player, (ImmutableSequence)tracker.queue, (PeriodId)tracker.playingPeriodId, (AdPlaybackInfo)tracker.period);
      tracker.updateTimelines(player.getCurrentTimeline());
      MediaPlaybackSnapshot eventTime = this.currentPlaybackEventTime();
      this.sendEvent(eventTime, 0, new TimelineEvent(eventTime, reason));
   }

   @Override
   public final void onMediaMetadataChanged(MediaInfo playlistMetadata) {
      this.sendEvent(this.currentPlaybackEventTime(), 14, new CueBundleConverter((byte)11));
   }

   @Override
   public final void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
      this.sendEvent(this.currentPlaybackEventTime(), 12, new CueBundleConverter((byte)11));
   }
}
