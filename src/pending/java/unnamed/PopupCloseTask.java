package unnamed;

/**
 * The delayed close of a PopupPositionTracker (TaggedRunnable's former tag 18, which only the
 * tracker built): posted once after 1000 ms, removed again by close().
 */
public final class PopupCloseTask implements Runnable {
    public final Object target;

    public PopupCloseTask(PopupPositionTracker tracker) {
        this.target = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((PopupPositionTracker) this.target).close();
    }
}
