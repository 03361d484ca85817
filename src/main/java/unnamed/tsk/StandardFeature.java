package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constant it reads, no body known. */
public final class StandardFeature {
    public static final StandardFeature INSTANCE = new StandardFeature();

    private StandardFeature() {
    }
}
