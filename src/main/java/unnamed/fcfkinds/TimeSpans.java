// Named only by FrameCallbackFactory kind 24, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public final class TimeSpans {
    private TimeSpans() {
    }

    public static long of(long amount, DurationScale scale) {
        throw new UnsupportedOperationException("FrameCallbackFactory kind 24: TimeSpans.of body not in the tree");
    }
}
