/*
 * Timeline exposing exactly one window and one period over a single media item, with fixed
 * durations and an optional live configuration taken from that item. Window and period lookups
 * check the index against a count of 1, and the period is identified by the shared PERIOD_UID
 * object.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

// A timeline with a single period and a single window.
public final class SinglePeriodTimeline2 extends MediaSourceWrapper {

  /**
   * Identity sentinel: getIndexOfPeriod compares with ==, so only this exact object maps to index
   * 0, and anything else gives -1.
   */
  public static final Object PERIOD_UID = new Object();
  public final long durationUs;
  public final long windowDurationUs;
  public final boolean isDynamic;
  public final MediaSourceFactory2 mediaItem;
  public final LivePlaybackConfig manifest;

  static {
    FixedListState initialState = FixedList.INITIAL_STATE;
    ArrayFixedList emptyList = ArrayFixedList.EMPTY;
    List list = Collections.EMPTY_LIST;
    ArrayFixedList emptyList2 = ArrayFixedList.EMPTY;
    FixedListConfig config = FixedListConfig.DEFAULT;
    if (Uri.EMPTY != null) {
      Checks.checkNonNegative(4, "initialCapacity");
      Object[] elements = new Object[4];
      if (emptyList2.size > 0) {
        ElementChecks.checkElement(emptyList2.get(0));
        throw null;
      }
      FixedList.wrap(0, elements);
    }
    Object emptyItem = MediaSourceFactory2.EMPTY;
    Object clipping = ClippingDefaults.DEFAULT;
    MetadataDefaults metadata = MetadataDefaults.EMPTY;
  }

  public SinglePeriodTimeline2(
      long durationUs,
      long windowDurationUs,
      boolean isDynamic,
      boolean populateManifest,
      MediaSourceFactory2 mediaItem) {
    super();
    // The live config is read from mediaItem only when populateManifest is true; otherwise
    // manifest stays null.
    LivePlaybackConfig manifest = populateManifest ? mediaItem.liveConfig : null;
    this.durationUs = durationUs;
    this.windowDurationUs = windowDurationUs;
    this.isDynamic = isDynamic;
    this.mediaItem = mediaItem;
    this.manifest = manifest;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return PERIOD_UID == uid ? 0 : -1;
  }

  @Override
  public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    EmojiFactory.checkIndex(periodIndex, 1);
    // With setIds false the period's uid is null instead of PERIOD_UID; the passed period object
    // is filled in place and returned.
    Object uid = setIds ? PERIOD_UID : null;
    period.set(null, uid, 0, durationUs, 0L, AdPlaybackInfo.NONE, false);
    return period;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    EmojiFactory.checkIndex(periodIndex, 1);
    return PERIOD_UID;
  }

  @Override
  public TimelineWindow getWindow(int windowIndex, TimelineWindow window,
                          long defaultPositionProjectionUs) {
    EmojiFactory.checkIndex(windowIndex, 1);
    // The passed window is filled in place with windowDurationUs, which may differ from the
    // period's durationUs, together with the item, the isDynamic flag and the possibly null
    // manifest.
    window.setWindow(
        TimelineWindow.UNSET_TAG,
        mediaItem,
        null,
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        isDynamic,
        false,
        manifest,
        0L,
        windowDurationUs,
        0,
        0,
        0L);
    return window;
  }
}
