// Named only by FrameCallbackFactory kind 28 (and unlisted kinds), which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public final class SpanSource {
    public static final SpanSource DEFAULT = new SpanSource();

    private SpanSource() {
    }
}
