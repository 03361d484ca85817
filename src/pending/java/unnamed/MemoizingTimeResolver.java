/*
 * Wraps a MigrationRunner's offset computation in a one-entry memo keyed on start, zone and end,
 * so a repeated call with the same key skips the delegate.
 */
package unnamed;

public final class MemoizingTimeResolver implements TimeResolver {
    public Timestamp cachedStart;
    public ZoneMode cachedZone;
    public Timestamp cachedEnd;
    public ResolvedTime cachedResult;
    public final MigrationRunner delegate;

    public MemoizingTimeResolver(final MigrationRunner delegate) {
        this.delegate = delegate;
    }

    @Override
    public long resolve(final TimeWindow timeWindow, final long n, final ZoneMode cachedZone, final long n2) {
        final ResolvedTime cachedResult = this.cachedResult;
        // No cached result yet means the first call always computes.
        if (cachedResult != null) {
            final Timestamp cachedStart = this.cachedStart;
            final boolean b = false;
            boolean b2 = false;
            if (cachedStart != null) {
                b2 = Timestamp.sameValue(cachedStart.value, n);
            }
            // Zone is compared by reference; start and end by Timestamp.sameValue.
            if (b2 && this.cachedZone == cachedZone) {
                final Timestamp cachedEnd = this.cachedEnd;
                boolean b3 = b;
                if (cachedEnd != null) {
                    b3 = Timestamp.sameValue(cachedEnd.value, n2);
                }
                if (b3) {
                    return cachedResult.value;
                }
            }
        }
        final long computeOffset = this.delegate.computeOffset(timeWindow, n, cachedZone, n2);
        // Each miss overwrites the single entry: resolve(w, 100, Z, 200) stores it, a repeat
        // returns it, and resolve(w, 100, Z, 300) recomputes and replaces it.
        this.cachedStart = new Timestamp(n);
        this.cachedZone = cachedZone;
        this.cachedEnd = new Timestamp(n2);
        this.cachedResult = new ResolvedTime(computeOffset);
        return computeOffset;
    }
}
