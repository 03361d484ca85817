package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class CommonFeature {
    public static final CommonFeature INSTANCE = new CommonFeature();

    private CommonFeature() {
    }
}
