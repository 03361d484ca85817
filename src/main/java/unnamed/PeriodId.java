/*
 * An immutable identifier made of a value, ad group and ad indices, a time and a track index,
 * where -1 marks an absent index. The shorter constructors fill the ad indices with -1, so isAd is
 * false for them. equals and hashCode compare all five fields.
 */
package unnamed;

public class PeriodId {

  public final Object value;

  public final int adGroupIndex;

  public final int adIndexInAdGroup;

  public final long timeUs;

  public final int trackIndex;

  public PeriodId(long windowSequenceNumber, Object periodUid) {
    // The window sequence number lands in timeUs. For example, PeriodId(5L, uid) gives (uid, -1,
    // -1, 5, -1).
    this(periodUid, -1, -1, windowSequenceNumber, -1);
  }

  public PeriodId(Object value, int adGroupIndex, int adIndexInAdGroup, long timeUs,
                  int trackIndex) {
    this.value = value;
    this.adGroupIndex = adGroupIndex;
    this.adIndexInAdGroup = adIndexInAdGroup;
    this.timeUs = timeUs;
    this.trackIndex = trackIndex;
  }

  public PeriodId(Object periodUid) {
    this(-1L, periodUid);
  }

  public PeriodId(int trackIndex, long windowSequenceNumber, Object value) {
    this(value, -1, -1, windowSequenceNumber, trackIndex);
  }

  /** Returns this identifier if the value is equal, else a copy with the new value. */
  public PeriodId withValue(Object newValue) {
    return value.equals(newValue) ? this
        : new PeriodId(newValue, adGroupIndex, adIndexInAdGroup, timeUs, trackIndex);
  }

  public boolean isAd() {
    return adGroupIndex != -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PeriodId)) {
      return false;
    }

    PeriodId periodId = (PeriodId) obj;
    return value.equals(periodId.value) && adGroupIndex == periodId.adGroupIndex
        && adIndexInAdGroup == periodId.adIndexInAdGroup
        && timeUs == periodId.timeUs
        && trackIndex == periodId.trackIndex;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + value.hashCode();
    result = 31 * result + adGroupIndex;
    result = 31 * result + adIndexInAdGroup;
    // The cast keeps only the low 32 bits of timeUs. Times that differ by a multiple of 2^32
    // therefore hash alike but still compare unequal.
    result = 31 * result + (int) timeUs;
    result = 31 * result + trackIndex;
    return result;
  }
}
