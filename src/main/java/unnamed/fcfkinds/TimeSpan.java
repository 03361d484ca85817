// Named only by FrameCallbackFactory kind 24, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public final class TimeSpan {
    public TimeSpan(long duration) {
    }
}
