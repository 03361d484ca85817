package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class PlainFeature {
    public static final PlainFeature INSTANCE = new PlainFeature();

    private PlainFeature() {
    }
}
