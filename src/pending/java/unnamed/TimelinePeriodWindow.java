/*
 * Presents one manifest as a timeline with a single window whose periods are the manifest's
 * periods. getWindow works out the window's default position: it applies a requested forward
 * projection and, for a dynamic manifest with a set duration and no availability start, aligns the
 * position using the first representation of the first type-2 adaptation set in the period that
 * contains it. getPeriod, getIndexOfPeriod and getUidOfPeriod share one mapping, in which a
 * period's uid is the Integer firstPeriodIndex plus its local index.
 */
package unnamed;

import java.util.List;

public final class TimelinePeriodWindow extends MediaTimeline {
   public final long presentationStartTimeMs;
   public final long windowStartTimeMs;
   public final long elapsedRealtimeEpochOffsetMs;
   public final int firstPeriodIndex;
   public final long positionInFirstPeriodUs;
   public final long windowDurationUs;
   public final long defaultPositionUs;
   public final Manifest manifest;
   public final MediaEntry mediaItem;
   public final LiveSettings liveConfiguration;

   public TimelinePeriodWindow(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodIndex, long positionInFirstPeriodUs, long windowDurationUs, long defaultPositionUs, Manifest manifest, MediaEntry mediaItem, LiveSettings liveConfiguration) {
      // A dynamic manifest must come with a live configuration and a static one must not; a
      // mismatch fails before any field is assigned.
      ComposeComponents.requireValid(manifest.isDynamic == (liveConfiguration != null));
      this.presentationStartTimeMs = presentationStartTimeMs;
      this.windowStartTimeMs = windowStartTimeMs;
      this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
      this.firstPeriodIndex = firstPeriodIndex;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      this.windowDurationUs = windowDurationUs;
      this.defaultPositionUs = defaultPositionUs;
      this.manifest = manifest;
      this.mediaItem = mediaItem;
      this.liveConfiguration = liveConfiguration;
   }

   @Override
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      // The range bound is 1, so index 0 is the only window index accepted.
      ComposeComponents.checkRange(windowIndex, 1);
      Manifest manifest = this.manifest;
      boolean isDynamic = manifest.isDynamic;
      long defaultPositionUs = this.defaultPositionUs;
      adjust: {
         // Adjustment runs only for a dynamic manifest whose duration is set and whose
         // availability start equals the Long.MIN_VALUE + 1 sentinel. Otherwise the stored default
         // position is used unchanged.
         if (isDynamic && manifest.durationUs != -9223372036854775807L && manifest.availabilityStartUs == -9223372036854775807L) {
            // Only a positive projection moves the position. If it passes the window duration, the
            // position becomes the sentinel and alignment is skipped. Example: a default of
            // 2,000,000 plus a projection of 5,000,000 gives 7,000,000, which is over a window of
            // 6,000,000, so the result is the sentinel.
            if (defaultPositionProjectionUs > 0L) {
               defaultPositionUs += defaultPositionProjectionUs;
               if (defaultPositionUs > this.windowDurationUs) {
                  defaultPositionUs = -9223372036854775807L;
                  break adjust;
               }
            }

            // The position is converted from window time to time within the first period by adding
            // the window's offset into that period.
            long positionUs = this.positionInFirstPeriodUs + defaultPositionUs;
            long periodDurationUs = manifest.getPeriodDurationUs(0);
            int periodIndex = 0;
            // Walks forward through the periods, subtracting each duration until the position fits
            // inside one. The last period takes any remainder. Example with three 4,000,000
            // periods and a position of 10,000,000: 10,000,000 becomes 6,000,000 in period 1, then
            // 2,000,000 in period 2.
            while (periodIndex < manifest.periods.size() - 1 && positionUs >= periodDurationUs) {
               positionUs -= periodDurationUs;
               periodIndex++;
               periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
            }

            ManifestPeriod period = manifest.getPeriod(periodIndex);
            List adaptationSets = period.adaptationSets;
            int size = adaptationSets.size();
            // index of the first adaptation set of type 2, or -1
            int videoAdaptationSetIndex = 0;
            // Linear scan for the first adaptation set whose type is 2; the loop ends with -1 when
            // none exists.
            while (true) {
               if (videoAdaptationSetIndex >= size) {
                  videoAdaptationSetIndex = -1;
                  break;
               }

               if (((AdaptationGroup)adaptationSets.get(videoAdaptationSetIndex)).type == 2) {
                  break;
               }

               videoAdaptationSetIndex++;
            }

            // With no type-2 set, or no usable index below, the projected position stays as it is.
            if (videoAdaptationSetIndex != -1) {
               TimeMath index = ((RepresentationEntry)((AdaptationGroup)period.adaptationSets.get(videoAdaptationSetIndex)).representations.get(0)).getIndex();
               // The index's in-period result is shifted by defaultPositionUs - positionUs, which
               // is the distance from the window start to the start of the found period, so the
               // new default position is again in window time.
               if (index != null && index.negateLong(periodDurationUs) != 0L) {
                  defaultPositionUs = index.apply(index.addLong(positionUs, periodDurationUs)) + defaultPositionUs - positionUs;
               }
            }
         }
      }

      Object defaultUid = TimelineWindow.DEFAULT_UID;
      // isLive repeats the same three-part condition that gates the adjustment above.
      boolean isLive = manifest.isDynamic && manifest.durationUs != -9223372036854775807L && manifest.availabilityStartUs == -9223372036854775807L;
      // The window ends at the manifest's last period; an empty period list would make this -1.
      int lastPeriodIndex = this.getPeriodCount() - 1;
      long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
      window.set(this.mediaItem, manifest, this.presentationStartTimeMs, this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs, true, isLive, this.liveConfiguration, defaultPositionUs, this.windowDurationUs, lastPeriodIndex, positionInFirstPeriodUs);
      return window;
   }

   @Override
   public final int getPeriodCount() {
      return this.manifest.periods.size();
   }

   @Override
   public final AdPlaybackInfo getPeriod(int periodIndex, AdPlaybackInfo period, boolean setIds) {
      ComposeComponents.checkRange(periodIndex, this.getPeriodCount());
      Manifest manifest = this.manifest;
      // Id and uid are filled only when setIds is true; otherwise both are null.
      String id = setIds ? manifest.getPeriod(periodIndex).id : null;
      // The uid is the absolute period number. getIndexOfPeriod subtracts the same offset to map
      // it back.
      Integer periodUid = setIds ? Integer.valueOf(this.firstPeriodIndex + periodIndex) : null;
      long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
      // Position in the window is this period's start minus period 0's start, converted by msToUs,
      // minus the window's offset into period 0. Period 0 therefore gets a negative offset
      // whenever positionInFirstPeriodUs is positive.
      long positionInWindowUs = AudioVersion.msToUs(manifest.getPeriod(periodIndex).startTimeMs - manifest.getPeriod(0).startTimeMs) - this.positionInFirstPeriodUs;
      PeriodFlags sharedMutablePeriods = PeriodFlags.EMPTY;
      period.setValues(id, periodUid, 0, periodDurationUs, positionInWindowUs, false);
      return period;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      // Any uid that is not an Integer, including null, is reported as not found.
      if (!(uid instanceof Integer)) {
         return -1;
      }

      // Example: with firstPeriodIndex 5 and three periods, uid 7 maps to index 2, while uid 4
      // (index -1) or uid 8 (index 3) gives -1.
      int periodIndex = ((Integer)uid).intValue() - this.firstPeriodIndex;
      if (periodIndex >= 0 && periodIndex < this.getPeriodCount()) {
         return periodIndex;
      }

      return -1;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      ComposeComponents.checkRange(periodIndex, this.getPeriodCount());
      // Returns the absolute period number, boxed as an Integer to match what getIndexOfPeriod
      // accepts.
      return this.firstPeriodIndex + periodIndex;
   }
}
