package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class StaticFeature {
    public static final StaticFeature INSTANCE = new StaticFeature();

    private StaticFeature() {
    }
}
