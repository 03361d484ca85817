package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the constant it compares with, no body known; only DEFAULT builds a URI. */
public final class TargetKind {
    public static final TargetKind DEFAULT = new TargetKind();

    private TargetKind() {
    }
}
