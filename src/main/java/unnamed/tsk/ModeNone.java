package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class ModeNone implements ModeState {
    public static final ModeNone INSTANCE = new ModeNone();

    private ModeNone() {
    }
}
