package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class DefaultFeature {
    public static final DefaultFeature INSTANCE = new DefaultFeature();

    private DefaultFeature() {
    }
}
