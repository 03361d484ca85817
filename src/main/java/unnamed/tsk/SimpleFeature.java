package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class SimpleFeature {
    public static final SimpleFeature INSTANCE = new SimpleFeature();

    private SimpleFeature() {
    }
}
