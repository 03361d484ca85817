package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the constant it reads, no body known. */
public final class DisplayModeNone implements DisplayMode {
    public static final DisplayModeNone INSTANCE = new DisplayModeNone();

    private DisplayModeNone() {
    }
}
