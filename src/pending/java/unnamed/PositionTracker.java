/*
 * Tracks one keyed position (a window index, a time offset and, for ad periods, the starting media
 * period) and decides whether a given period comes after it. isSuperseded first compares window
 * indexes when the candidate has no period. Otherwise it compares start time, then the order of
 * periods in the timeline, and finally ad group and ad index.
 */
package unnamed;

public final class PositionTracker
{
    public final Lock2 owner;
    public final String key;

    public int index;
    public long offset;
    public MediaPeriodId2 bestMatch;

    public boolean finished;
    public boolean exhausted;

    public PositionTracker( Lock2 owner, String key, int index, MediaPeriodId2 initialPeriodId ) {
        this.owner = owner;
        this.key = key;
        this.index = index;
        // -1 marks an unknown offset, and isSuperseded then returns false for every candidate.
        this.offset = initialPeriodId == null ? -1L : initialPeriodId.timeUs;
        if (initialPeriodId != null && initialPeriodId.isAd()) {
            this.bestMatch = initialPeriodId;
        }
    }

    public final boolean isSuperseded(CountContextB periodId) {
        if (offset == -1L) {
            return false;
        }
        PeriodIdBase periods = periodId.period;
        MediaSourceWrapper timeline = periodId.timeline;

        if (periods == null) {
            // Without a period only the window index is compared, so any different index, lower or
            // higher, counts as superseding.
            return index != periodId.windowIndex;
        }
        // A candidate that starts after the tracked offset wins at once, before bestMatch is
        // consulted.
        if (periods.timeUs > offset) {
            return true;
        }
        if (bestMatch == null) {
            return false;
        }

        int oldAdGroupIndex = bestMatch.adGroupIndex;
        int periodIndex = timeline.indexOfPeriod(periods.periodUid);
        int oldPeriodIndex = timeline.indexOfPeriod(bestMatch.periodUid);
        // Example: with the candidate's period at timeline index 2 and bestMatch at 3 the result
        // is false, at 4 it is true, and at an equal index the ad checks below decide.
        if (periods.timeUs < bestMatch.timeUs || periodIndex < oldPeriodIndex) {
            return false;
        }
        if (periodIndex > oldPeriodIndex) {
            return true;
        }
        if (periods.isAd()) {
            int adGroupIndex = periods.adGroupIndex;
            int adIndex = periods.adIndex;
            return adGroupIndex > oldAdGroupIndex
                || (adGroupIndex == oldAdGroupIndex && adIndex > bestMatch.adIndex);
        } else {
            // -1 means there is no following ad group
            int nextAdGroupIndex = periods.nextAdGroupIndex;
            // Example: with bestMatch in group 1, a next group of 2 gives true and a next group of
            // 1 gives false.
            return nextAdGroupIndex == -1 || nextAdGroupIndex > oldAdGroupIndex;
        }
    }
}
