package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class ModeDefault implements ModeState {
    public static final ModeDefault INSTANCE = new ModeDefault();

    private ModeDefault() {
    }
}
