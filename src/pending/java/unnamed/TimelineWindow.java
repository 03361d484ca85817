/*
 * Mutable description of one playback window: setWindow fills all the fields at once, equals and
 * hashCode cover every field it sets except manifest and hasLiveConfiguration, and
 * hasConsistentLiveConfig checks that the live flag matches the live settings. A shared default
 * media entry is built once in the static block and used whenever setWindow gets no media item;
 * new windows start with it and with DEFAULT_UID.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow implements Config {

   /**
    * Sentinel objects compared only by identity; uid starts as DEFAULT_UID, and ALTERNATE_UID is a
    * second, distinct sentinel.
    */
   public static final Object DEFAULT_UID = new Object();
   public static final Object ALTERNATE_UID = new Object();
   public long defaultPositionUs;
   public long durationUs;
   public long elapsedRealtimeMs;
   public int firstPeriodIndex;
   public boolean hasLiveConfiguration;
   public boolean isDynamic;
   public boolean isPlaceholder;
   public boolean isSeekable;
   public int lastPeriodIndex;
   public LiveSettings liveConfiguration;
   public Object manifest;
   /**
    * The static block runs before any instance is created, so DEFAULT_TIMELINE is already set when
    * this initializer runs.
    */
   public MediaEntry mediaItem = DEFAULT_TIMELINE;
   public long positionInFirstPeriodUs;
   public long presentationStartTimeMs;
   public Object tag;

   public long windowStartTimeMs;
   public Object uid = DEFAULT_UID;

   public static final MediaEntry DEFAULT_TIMELINE;

   static {
      ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
      com.google.common.collect.ImmutableList emptyIterator = com.google.common.collect.ImmutableList.of();
      List emptyList = Collections.EMPTY_LIST;
      com.google.common.collect.ImmutableList emptyTable = com.google.common.collect.ImmutableList.of();
      RequestInfo requestInfo = RequestInfo.EMPTY;
      Uri uri = Uri.EMPTY;
      MediaItemHolder holder;
      // Uri.EMPTY is a non-null constant, so the holder is always created here.
      if (uri != null) {
         holder = new MediaItemHolder(uri, null, null, emptyList, null, emptyTable, null);
      } else {
         holder = null;
      }

      MediaEntry defaultEntry = new MediaEntry("com.monetization.ads.exoplayer2.Timeline", new ClipSettings(clipBuilder), holder, new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F), MediaDetails.EMPTY, requestInfo);
      DEFAULT_TIMELINE = defaultEntry;
   }


   public final void setWindow(
           Object uid,
           MediaEntry mediaItem,
           Object tag,
           long presentationStartTimeMs,
           long windowStartTimeMs,
           long elapsedRealtimeMs,
           boolean isSeekable,
           boolean isDynamic,
           LiveSettings liveConfiguration,
           long defaultPositionUs,
           long durationUs,
           int firstPeriodIndex,
           int lastPeriodIndex,
           long positionInFirstPeriodUs
   ) {

      this.uid = uid;
      MediaEntry entry;
      // A null mediaItem stores DEFAULT_TIMELINE, so this field is non-null after setWindow and
      // hashCode can call it directly.
      if (mediaItem != null) {
         entry = mediaItem;
      } else {
         entry = DEFAULT_TIMELINE;
      }

      this.mediaItem = entry;
      Object manifest = null;
      // manifest is read from the argument, not from the default entry, so a null mediaItem or a
      // null holder leaves manifest null.
      if (mediaItem != null) {
         MediaItemHolder holder = mediaItem.holder;
         if (holder != null) {
            manifest = holder.manifest;
         }
      }

      this.manifest = manifest;
      this.tag = tag;
      this.presentationStartTimeMs = presentationStartTimeMs;
      this.windowStartTimeMs = windowStartTimeMs;
      this.elapsedRealtimeMs = elapsedRealtimeMs;
      this.isSeekable = isSeekable;
      this.isDynamic = isDynamic;
      boolean hasLive;
      // The flag mirrors whether live settings were given, which hasConsistentLiveConfig checks
      // later.
      if (liveConfiguration != null) {
         hasLive = true;
      } else {
         hasLive = false;
      }

      this.hasLiveConfiguration = hasLive;
      this.liveConfiguration = liveConfiguration;
      this.defaultPositionUs = defaultPositionUs;
      this.durationUs = durationUs;
      this.firstPeriodIndex = firstPeriodIndex;
      this.lastPeriodIndex = lastPeriodIndex;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      // Every call clears isPlaceholder, so a window filled through setWindow is never marked as a
      // placeholder.
      this.isPlaceholder = false;
   }


   public final boolean hasConsistentLiveConfig() {

      boolean hasLive = this.hasLiveConfiguration;
      LiveSettings live = this.liveConfiguration;
      boolean result;
      // Gives true only when the flag and the settings agree and settings exist; since both fields
      // are public they can drift apart, and a mismatch is reported and gives false.
      if(hasLive == (live != null)) {
         if(live != null) {
            result = true;
         } else {
            result = false;
         }
      } else {
         ErrorReporter.report();
         result = false;
      }

      return result;
   }


   @Override
   public final boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if(other != null && TimelineWindow.class.equals(other.getClass())) {
         TimelineWindow that = (TimelineWindow)other;
         if (IoUtil.objectsEqual(this.uid, that.uid) && IoUtil.objectsEqual(this.mediaItem, that.mediaItem) && IoUtil.objectsEqual(this.tag, that.tag) && IoUtil.objectsEqual(this.liveConfiguration, that.liveConfiguration) && this.presentationStartTimeMs == that.presentationStartTimeMs && this.windowStartTimeMs == that.windowStartTimeMs && this.elapsedRealtimeMs == that.elapsedRealtimeMs && this.isSeekable == that.isSeekable && this.isDynamic == that.isDynamic && this.isPlaceholder == that.isPlaceholder && this.defaultPositionUs == that.defaultPositionUs && this.durationUs == that.durationUs && this.firstPeriodIndex == that.firstPeriodIndex && this.lastPeriodIndex == that.lastPeriodIndex && this.positionInFirstPeriodUs == that.positionInFirstPeriodUs) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }


   @Override
   public final int hashCode() {

      // 217 is 7 * 31, so the hash starts as if seeded with 7; each field is added and the total
      // multiplied by 31. uid and mediaItem are hashed without null checks, unlike tag and
      // liveConfiguration, so both must be non-null.
      int result = (this.uid.hashCode() + 217) * 31;
      result = (this.mediaItem.hashCode() + result) * 31;
      Object tag = this.tag;
      result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
      LiveSettings live = this.liveConfiguration;
      result = (result + (live != null ? live.hashCode() : 0)) * 31;
      long presentationStart = this.presentationStartTimeMs;
      long windowStart = this.windowStartTimeMs;
      long elapsed = this.elapsedRealtimeMs;
      // Each long is folded to int as (int)(v ^ v >>> 32), the same mix Long.hashCode uses, and
      // booleans count as 1 or 0.
      result = ((((((result + (int)(presentationStart ^ presentationStart >>> 32)) * 31 + (int)(windowStart ^ windowStart >>> 32)) * 31 + (int)(elapsed ^ elapsed >>> 32)) * 31
              + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
      long defaultPosition = this.defaultPositionUs;
      long duration = this.durationUs;
      result = ((((result + (int)(defaultPosition ^ defaultPosition >>> 32)) * 31 + (int)(duration ^ duration >>> 32)) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
      long positionInFirst = this.positionInFirstPeriodUs;
      return result + (int)(positionInFirst ^ positionInFirst >>> 32);
   }
}
