package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class GeneralFeature {
    public static final GeneralFeature INSTANCE = new GeneralFeature();

    private GeneralFeature() {
    }
}
