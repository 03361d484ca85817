package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the constant it reads, no body known. */
public final class DisplayModeLong implements DisplayMode {
    public static final DisplayModeLong INSTANCE = new DisplayModeLong();

    private DisplayModeLong() {
    }
}
