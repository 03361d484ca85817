package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the constant it reads, no body known. */
public final class DisplayModeShort implements DisplayMode {
    public static final DisplayModeShort INSTANCE = new DisplayModeShort();

    private DisplayModeShort() {
    }
}
