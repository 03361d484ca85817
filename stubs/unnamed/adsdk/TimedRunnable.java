// Stands in for the ads SDK task NativeAdHelper.postTimed posts on the main thread with the time and two state snapshots; not unnamed.TimedRunnable. Reports nothing when it runs.
package unnamed.adsdk;

public final class TimedRunnable implements Runnable {
    public final long time;
    public final StateSnapshot low;
    public final StateSnapshot high;
    public final int kind;

    public TimedRunnable(long time, StateSnapshot low, StateSnapshot high, byte kind) {
        this.time = time;
        this.low = low;
        this.high = high;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
