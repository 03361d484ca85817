// Stand-in for the handler callback of the maker's performance-metrics library (pulse) that its
// responsiveness (kind 0) and time-to-interactive (kind 1) trackers post to; nothing is measured
// or reported when it runs.
package unnamed;

public final class TrackerHandlerCallback implements Callback3 {
    public final Object tracker;
    public final byte kind;

    public TrackerHandlerCallback(Object tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
    }
}
