package unnamed;

/**
 * A media source made of child sources. Events of a child are re-sent through this source's own
 * dispatchers after its window index, period id and media times are mapped to this source's; by
 * default they map to themselves.
 */
public abstract class CompositeSource {
    public MediaEventDispatcher eventDispatcher;
    public MediaEventDispatcher drmEventDispatcher;

    /**
     * Returns the period id in this source for a child's period id, or null when the child's period
     * has no counterpart here.
     */
    public MediaPeriodId resolvePeriodId(Object child, MediaPeriodId periodId) {
        return periodId;
    }

    public int resolveWindowIndex(int windowIndex, Object child) {
        return windowIndex;
    }

    public long resolveMediaTime(long mediaTimeMs, Object child) {
        return mediaTimeMs;
    }
}
