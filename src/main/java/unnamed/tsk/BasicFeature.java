package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class BasicFeature {
    public static final BasicFeature INSTANCE = new BasicFeature();

    private BasicFeature() {
    }
}
