// Stand-in for the tracker tasks of the maker's SDKs (pulse responsiveness frame callback, kind 1;
// ads video-load progress tick, kind 9) posted to a Handler; nothing is measured when it runs.
package unnamed;

public final class TrackerTask implements Runnable {
    public final Object tracker;
    public final byte kind;

    public TrackerTask(Object tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
