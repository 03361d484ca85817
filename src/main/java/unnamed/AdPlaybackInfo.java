/*
 * Holds six ad playback values for one media period and answers position, duration and count
 * questions about its ad groups using media3 conventions: an unset time is Long.MIN_VALUE + 1,
 * Long.MIN_VALUE marks the end of the source, and a group count of -1 means the count is unknown.
 * equals and hashCode cover the six values in the same order. Instances filled by identical
 * setValues calls therefore compare equal and hash alike.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import com.google.common.primitives.ImmutableIntArray;
import java.util.Objects;

/**
 * The fields are set only through setValues. Ad group lookups always go to AdPlaybackState.NONE,
 * never to these fields.
 */
public final class AdPlaybackInfo {

    /**
     * Compared with Objects.equals and hashed as 0 when null, so null is an allowed value.
     */
    public Object adGroupTimesUs;
    public boolean isLive;
    public long contentDurationUs;
    public int adGroupCount;
    /**
     * getAdGroupIndexBeforeUs also uses this as an upper bound. Positions at or past it give -1
     * unless it holds the unset time Long.MIN_VALUE + 1.
     */
    public long adResumePositionUs;
    public Object adsId;

    static {
        ImmutableIntArray.of(0, 1, 2, 3, 4);
    }

    public AdPlaybackInfo() {
        final AdPlaybackState state = AdPlaybackState.NONE;
    }

    /**
     * Reads the ad's duration from the group's durationsUs array, so adIndexInAdGroup must lie
     * within that array. When the group's count is -1 (unknown), no durations exist yet and the
     * unset time is returned instead.
     */
    public final long getAdDurationUs(final int adGroupIndex, final int adIndexInAdGroup) {
        final AdPlaybackState.AdGroup adGroup = AdPlaybackState.NONE.getAdGroup(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    /**
     * Scans groups from index 0 and returns the first one that still has an ad to play. It returns
     * -1 at once for the end-of-source position, or when a resume position is set and the position
     * is at or after it. For example, resume 5000000 with position 6000000 gives -1. A group
     * qualifies only when the position is negative.
     */
    public final int getAdGroupIndexBeforeUs(final long nPeriodDurationUs) {
        final AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        final long periodDurationUs = this.adResumePositionUs;
        final int count = adPlaybackState.adGroupCount;
        if (nPeriodDurationUs == Long.MIN_VALUE || (periodDurationUs != -9223372036854775807L && nPeriodDurationUs >= periodDurationUs)) {
            return -1;
        }
        int index;
        for (index = 0; index < count; ++index) {
            // Each group must exist.
            adPlaybackState.getAdGroup(index).getClass();
            adPlaybackState.getAdGroup(index).getClass();
            if (0L > nPeriodDurationUs) {
                final AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(index);
                final int adCount = adGroup.count;
                // getNextAdIndexToPlay(-1) gives the first ad still to play. A result equal to
                // adCount means nothing in the group is left, so the scan moves on.
                if (adCount == -1 || adGroup.getNextAdIndexToPlay(-1) < adCount) {
                    break;
                }
            }
        }
        // The loop leaves index equal to count when no group qualified.
        if (index < count) {
            return index;
        }
        return -1;
    }

    /**
     * Walks back from the last group and stops at the end-of-source position or at a non-negative
     * one. A negative position walks past every group to -1. The chosen group is returned when its
     * count is unknown or when any of its ads is still unavailable or available.
     */
    public final int getAdGroupIndexAfterUs(long nPeriodDurationUs) {
        final AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        int i = adPlaybackState.adGroupCount - 1;
        adPlaybackState.getAdGroup(i);
        while (i >= 0) {
            if (nPeriodDurationUs == Long.MIN_VALUE) {
                break;
            }
            adPlaybackState.getAdGroup(i).getClass();
            if (nPeriodDurationUs >= 0L) {
                break;
            }
            i -= 1;
        }

        if (i >= 0) {
            final AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(i);
            final int adCount = adGroup.count;
            if (adCount != -1) {
                int j = 0;
                while (j < adCount) {
                    final int state = adGroup.states[j];
                    // States 0 and 1 are media3's unavailable and available ad states, meaning the
                    // ad has not been played, skipped or failed.
                    if (state == 0 || state == 1) {
                        return i;
                    }
                    ++j;
                }
                return -1;
            }
            return i;
        }

        return -1;
    }

    public final long getAdGroupTimeUs(final int n) {
        AdPlaybackState.NONE.getAdGroup(n).getClass();
        return 0L;
    }

    /**
     * Returns the index of the next ad to play, not the stored count. The two match only once
     * every ad in the group has been played or skipped.
     */
    public final int getAdCountInGroup(final int adGroupIndex) {
        return AdPlaybackState.NONE.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !AdPlaybackInfo.class.equals(obj.getClass())) {
            return false;
        }
        final AdPlaybackInfo adPlaybackInfo = (AdPlaybackInfo) obj;
        // adsId and adGroupTimesUs are compared null-tolerantly; the four primitive fields are
        // compared directly.
        boolean b = Objects.equals(this.adsId, adPlaybackInfo.adsId) && Objects.equals(this.adGroupTimesUs, adPlaybackInfo.adGroupTimesUs) && this.adGroupCount == adPlaybackInfo.adGroupCount && this.adResumePositionUs == adPlaybackInfo.adResumePositionUs && this.contentDurationUs == adPlaybackInfo.contentDurationUs && this.isLive == adPlaybackInfo.isLive;

        final AdPlaybackState state = AdPlaybackState.NONE;
        return b && state.equals(state);
    }

    public final boolean removeLastAdGroup(final int adGroupIndex) {
        final AdPlaybackState state = AdPlaybackState.NONE;
        if (adGroupIndex == state.adGroupCount - 1) {
            state.getAdGroup(adGroupIndex);
        }
        return false;
    }

    public final boolean isAdGroupPlayed(final int n) {
        AdPlaybackState.NONE.getAdGroup(n).getClass();
        return false;
    }

    public final void setValues(final Object adsId, final Object adGroupTimesUs, final int adGroupCount, final long adResumePositionUs, final long contentDurationUs, final boolean isLive) {
        final AdPlaybackState state = AdPlaybackState.NONE;
        this.adsId = adsId;
        this.adGroupTimesUs = adGroupTimesUs;
        this.adGroupCount = adGroupCount;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.isLive = isLive;
    }

    @Override
    public final int hashCode() {
        final Object adsId = this.adsId;
        int hashCode2;
        if (adsId == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = adsId.hashCode();
        }
        // Starts from 7 (217 is 31 * 7) and folds in each field with multiplier 31, in the same
        // order as equals. With adsId null this step gives 31 * 217 = 6727. Each long is folded by
        // xor of its high and low 32 bits, as Long.hashCode does.
        int hashCode = 31 * (217 + hashCode2);
        final Object adGroupTimesUs = this.adGroupTimesUs;
        hashCode = ((hashCode + (adGroupTimesUs != null ? adGroupTimesUs.hashCode() : 0)) * 31 + this.adGroupCount) * 31;

        final long adResumePositionUs = this.adResumePositionUs;
        final long contentDurationUs = this.contentDurationUs;
        hashCode = (((hashCode + (int) (adResumePositionUs ^ adResumePositionUs >>> 32)) * 31 + (int) (contentDurationUs ^ contentDurationUs >>> 32)) * 31 + (this.isLive ? 1 : 0)) * 31;
        // NONE's hash is the same for every instance, so adding it keeps equal objects hashing
        // alike.
        return AdPlaybackState.NONE.hashCode() + hashCode;
    }
}
