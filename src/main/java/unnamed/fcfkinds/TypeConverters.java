// Named only by FrameCallbackFactory kind 28 (and unlisted kinds), which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public final class TypeConverters {
    private TypeConverters() {
    }

    public static long pack(SpanSource source) {
        throw new UnsupportedOperationException("FrameCallbackFactory kind 28: TypeConverters.pack body not in the tree");
    }
}
