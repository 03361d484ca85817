// Stand-in for the pending-touch entry of the maker's performance-metrics library (pulse): when a
// pointer went down.
package unnamed;

public final class PendingTouch {
    public final TimePoint downTime;

    public PendingTouch(TimePoint downTime) {
        this.downTime = downTime;
    }
}
