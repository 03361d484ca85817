package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class FixedFeature {
    public static final FixedFeature INSTANCE = new FixedFeature();

    private FixedFeature() {
    }
}
