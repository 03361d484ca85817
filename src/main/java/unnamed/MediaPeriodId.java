package unnamed;

import java.util.Objects;

/**
 * Identifies a media period: the uid of its timeline period and, for an ad, the ad group and the
 * index of the ad in it (-1 when it is no ad).
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Returns this id, or a copy with the given period uid and everything else unchanged.
     */
    public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        if (this.periodUid.equals(newPeriodUid)) {
            return this;
        }
        return new MediaPeriodId(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public boolean isAd() {
        return this.adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId that = (MediaPeriodId) other;
        return this.periodUid.equals(that.periodUid) && this.adGroupIndex == that.adGroupIndex
                && this.adIndexInAdGroup == that.adIndexInAdGroup && this.windowSequenceNumber == that.windowSequenceNumber
                && this.nextAdGroupIndex == that.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }
}
